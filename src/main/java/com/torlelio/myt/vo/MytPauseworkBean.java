/*
 * Carries one pause record between the database and its callers through plain getters and setters.
 * The doctor is held both as operconfid and as doctorid, and the operator who made the change is
 * kept by id and name next to opertime.
 */
package com.torlelio.myt.vo;

import java.sql.Timestamp;

/**
 * A doctor's pause (停诊) in MYT_PAUSEWORK. Dates are "yyyy-MM-dd" and times "HH:mm" text;
 * unset fields stay null and are left out of bean-built SQL.
 */
public class MytPauseworkBean {
    private Integer pauseid;
    private Integer operconfid;
    private String doctorid;
    private Integer state;
    /**
     * In the yyyy-MM-dd form, text order matches date order, so "2026-03-05" sorts before
     * "2026-03-10" as plain strings.
     */
    private String startdate;
    private String enddate;
    /**
     * No setter checks the format. A value such as "9:00" would be stored as given and would sort
     * after "10:00" as text.
     */
    private String starttime;
    private String endtime;
    private String remark;
    private String operatorid;
    private String operatorname;
    /**
     * The only field typed for the database clock, as java.sql.Timestamp. Every other date or time
     * field here is text.
     */
    private Timestamp opertime;

    public Integer getPauseid() {
        return pauseid;
    }

    public void setPauseid(Integer pauseid) {
        this.pauseid = pauseid;
    }

    public Integer getOperconfid() {
        return operconfid;
    }

    public void setOperconfid(Integer operconfid) {
        this.operconfid = operconfid;
    }

    public String getDoctorid() {
        return doctorid;
    }

    public void setDoctorid(String doctorid) {
        this.doctorid = doctorid;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public Timestamp getOpertime() {
        return opertime;
    }

    public void setOpertime(Timestamp opertime) {
        this.opertime = opertime;
    }
}
