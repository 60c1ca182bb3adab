// Stand-in for the base-info system's BigDepartmentVo, which ICommonService hands on: a big
// department.
package com.torlelio.baseinfo.vo;

public class BigDepartmentVo {
    private Integer bigDeptSn;
    private String bigDeptName;

    public Integer getBigDeptSn() {
        return bigDeptSn;
    }

    public void setBigDeptSn(Integer bigDeptSn) {
        this.bigDeptSn = bigDeptSn;
    }

    public String getBigDeptName() {
        return bigDeptName;
    }

    public void setBigDeptName(String bigDeptName) {
        this.bigDeptName = bigDeptName;
    }
}
