// Stand-in for the BOSS platform's logged-in operator, as the platform hands it to an action.
package com.boss.sdk;

public class OperatorInfo {
    private final int operatorID;
    private final String operatorName;
    private final int orgID;
    private int deptID;
    private String deptids;
    private String deptName;
    private boolean hasSIP;
    private String orgids;
    private String orgSEQ;

    public OperatorInfo(int operatorID, String operatorName, int orgID) {
        this.operatorID = operatorID;
        this.operatorName = operatorName;
        this.orgID = orgID;
    }

    public int getOperatorID() {
        return operatorID;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public int getOrgID() {
        return orgID;
    }

    public int getDeptID() {
        return deptID;
    }

    public String getDeptids() {
        return deptids;
    }

    public String getDeptName() {
        return deptName;
    }

    public boolean isHasSIP() {
        return hasSIP;
    }

    public String getOrgids() {
        return orgids;
    }

    public String getOrgSEQ() {
        return orgSEQ;
    }

    public String[] getOrgSEQArray() {
        return orgSEQ == null ? new String[0] : orgSEQ.split(",");
    }
}
