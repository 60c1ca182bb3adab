/*
 * Holds one schedule slot of a doctor config as a plain bean. It has the same property names and
 * types as MytArraworkWBean, except that it lacks checkId.
 */
package com.torlelio.myt.vo;

/**
 * One weekly schedule slot of a doctor in MYT_ARRAWORK: weekday dateweek (0 = Sunday .. 6) from
 * starttime to endtime ("HH:mm").
 */
public class MytArraworkBean {
    private Integer arraworkid;
    private Integer operconfid;
    private String doctorname;
    /**
     * dateweek is an Integer here but a String in MytBookenrolView, so a value passed between the
     * two needs conversion.
     */
    private Integer dateweek;
    /**
     * starttime and endtime are Strings with no format check. Nothing checks that endtime comes
     * after starttime.
     */
    private String starttime;
    private String endtime;
    /**
     * state starts null and has no constraint on its range. Compare it with equals, not ==.
     */
    private Integer state;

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
