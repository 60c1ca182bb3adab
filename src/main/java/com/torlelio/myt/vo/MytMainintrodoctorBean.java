/*
 * A plain holder for one main-introduction doctor row. Its getters and setters only read and write
 * the fields, and nothing is checked or defaulted, so any field may be null.
 */
package com.torlelio.myt.vo;

import java.sql.Timestamp;

/**
 * A doctor of the main introduction list (主推医生): the doctor config, its org, and state 1 while
 * in effect (0 once deleted).
 */
public class MytMainintrodoctorBean {
    /**
     * Identifier of this list entry. It is held apart from operconfid, which names the doctor
     * config the entry points at.
     */
    private Integer mainintrodoctorid;
    private Integer operconfid;
    private String doctorname;
    private Integer orgid;
    private Integer state;
    /**
     * Kept as java.sql.Timestamp, so it passes to and from the database time type without
     * conversion.
     */
    private Timestamp opertime;

    public Integer getMainintrodoctorid() {
        return mainintrodoctorid;
    }

    public void setMainintrodoctorid(Integer mainintrodoctorid) {
        this.mainintrodoctorid = mainintrodoctorid;
    }

    public Integer getOperconfid() {
        return operconfid;
    }

    public void setOperconfid(Integer operconfid) {
        this.operconfid = operconfid;
    }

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

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Timestamp getOpertime() {
        return opertime;
    }

    public void setOpertime(Timestamp opertime) {
        this.opertime = opertime;
    }
}
