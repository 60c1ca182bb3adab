/*
 * Holds doctor, organisation, result and operator values with a text date range, as a plain bean
 * with no logic.
 */
package com.torlelio.myt.vo;

/**
 * A consultation turned into a booking (转预约). minDateTime and maxDateTime are the
 * "yyyy-MM-dd" bounds of a query, as the request gives them.
 */
public class MytConsenrolBean {
    private String doctorname;
    private Integer orgid;
    private Integer provinceId;
    /**
     * turnresult and constype are Strings, so their allowed values are not fixed or checked here.
     */
    private String turnresult;
    private String constype;
    private Integer state;
    /**
     * minDateTime and maxDateTime stay as text. Nothing parses them or checks that the minimum is
     * not after the maximum, and a malformed string is kept unchanged.
     */
    private String minDateTime;
    private String maxDateTime;
    /**
     * operatorid is a String here but an Integer in MytConswaterBean and
     * MytConswaterSatisfactionBean. Moving it between these beans needs conversion, and a property
     * copy that requires matching types will not carry it.
     */
    private String operatorid;
    private String operatorname;

    public String getDoctorname() {
        return doctorname;
    }

    public void setDoctorname(String doctorname) {
        this.doctorname = doctorname;
    }

    public Integer getOrgid() {
        return orgid;
    }

    public void setOrgid(Integer orgid) {
        this.orgid = orgid;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public String getTurnresult() {
        return turnresult;
    }

    public void setTurnresult(String turnresult) {
        this.turnresult = turnresult;
    }

    public String getConstype() {
        return constype;
    }

    public void setConstype(String constype) {
        this.constype = constype;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getMinDateTime() {
        return minDateTime;
    }

    public void setMinDateTime(String minDateTime) {
        this.minDateTime = minDateTime;
    }

    public String getMaxDateTime() {
        return maxDateTime;
    }

    public void setMaxDateTime(String maxDateTime) {
        this.maxDateTime = maxDateTime;
    }

    public String getOperatorid() {
        return operatorid;
    }

    public void setOperatorid(String operatorid) {
        this.operatorid = operatorid;
    }

    public String getOperatorname() {
        return operatorname;
    }

    public void setOperatorname(String operatorname) {
        this.operatorname = operatorname;
    }
}
