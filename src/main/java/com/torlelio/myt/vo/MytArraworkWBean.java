/*
 * Holds a schedule slot together with a review request id, as a plain bean with no logic.
 */
package com.torlelio.myt.vo;

/**
 * A schedule slot waiting for review in MYT_ARRAWORK_W, keyed by its checkId. The other
 * properties are those of MytArraworkBean, so BeanUtils.copyProperties carries them across.
 */
public class MytArraworkWBean {
    /**
     * checkId is the only property that MytArraworkBean lacks. A property copy into that class
     * drops checkId, and a copy from that class leaves this bean's checkId as it was.
     */
    private Integer checkId;
    /**
     * The remaining fields match MytArraworkBean by name and type (Integer ids, dateweek and
     * state, and String doctorname and times). Renaming or retyping one of them on only one side
     * makes a copy by property name miss it.
     */
    private Integer arraworkid;
    private Integer operconfid;
    private String doctorname;
    private Integer dateweek;
    private String starttime;
    private String endtime;
    private Integer state;

    public Integer getCheckId() {
        return checkId;
    }

    public void setCheckId(Integer checkId) {
        this.checkId = checkId;
    }

    public Integer getArraworkid() {
        return arraworkid;
    }

    public void setArraworkid(Integer arraworkid) {
        this.arraworkid = arraworkid;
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

    public Integer getDateweek() {
        return dateweek;
    }

    public void setDateweek(Integer dateweek) {
        this.dateweek = dateweek;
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

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
