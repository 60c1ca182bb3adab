/*
 * Flattens a doctor config together with its organisation and office names into one plain bean
 * with no logic.
 */
package com.torlelio.myt.vo;

/**
 * A doctor's config as seen with its hospital (orgname) and office.
 */
public class MytDoctorViewBean {
    /**
     * operconfid is an Integer, the same type as operconfid in the schedule, booking and record
     * beans.
     */
    private Integer operconfid;
    private String doctorname;
    /**
     * doctorlevel is an Integer here but a String in MytConswaterBean, so copying it between the
     * two needs conversion.
     */
    private Integer doctorlevel;
    /**
     * orgid and orgname, and also hospofficeid and hospofficename, are set independently, so
     * nothing keeps a name in step with its id.
     */
    private Integer orgid;
    private String orgname;
    private String hospofficeid;
    private String hospofficename;
    /**
     * state starts null, and unboxing it before it is set throws NullPointerException.
     */
    private Integer state;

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

    public Integer getDoctorlevel() {
        return doctorlevel;
    }

    public void setDoctorlevel(Integer doctorlevel) {
        this.doctorlevel = doctorlevel;
    }

    public Integer getOrgid() {
        return orgid;
    }

    public void setOrgid(Integer orgid) {
        this.orgid = orgid;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public String getHospofficeid() {
        return hospofficeid;
    }

    public void setHospofficeid(String hospofficeid) {
        this.hospofficeid = hospofficeid;
    }

    public String getHospofficename() {
        return hospofficename;
    }

    public void setHospofficename(String hospofficename) {
        this.hospofficename = hospofficename;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
