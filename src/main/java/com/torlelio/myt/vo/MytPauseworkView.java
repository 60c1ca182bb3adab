/*
 * Holds the optional filters of a pause-list query. Each field stays null until it is set, and no
 * setter trims or checks its value.
 */
package com.torlelio.myt.vo;

/**
 * Filter of the pause list: province, office and a part of the doctor's name.
 */
public class MytPauseworkView {
    /**
     * The province filter is an Integer, while the office filter below is text.
     */
    private Integer orgid;
    private String hospofficeid;
    private String doctorname;

    public Integer getOrgid() {
        return orgid;
    }

    public void setOrgid(Integer orgid) {
        this.orgid = orgid;
    }

    public String getHospofficeid() {
        return hospofficeid;
    }

    public void setHospofficeid(String hospofficeid) {
        this.hospofficeid = hospofficeid;
    }

    public String getDoctorname() {
        return doctorname;
    }

    public void setDoctorname(String doctorname) {
        this.doctorname = doctorname;
    }
}
