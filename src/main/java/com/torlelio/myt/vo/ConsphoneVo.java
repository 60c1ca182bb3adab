/*
 * Holds five values of one record as a mutable bean with a getter and setter per field and no
 * other logic. The lower-case field names give bean properties of the same names, for example
 * consphoneid from getConsphoneid.
 */
package com.torlelio.myt.vo;

public class ConsphoneVo {
    private Integer consphoneid;
    private String doctorid;
    private String consphone;
    /**
     * This is an Integer that may be null, unlike the String STATE of BookEnrolVo, so unboxing an
     * unset value throws a NullPointerException.
     */
    private Integer state;
    private String opertime;

    public Integer getConsphoneid() {
        return consphoneid;
    }

    public void setConsphoneid(Integer consphoneid) {
        this.consphoneid = consphoneid;
    }

    public String getDoctorid() {
        return doctorid;
    }

    public void setDoctorid(String doctorid) {
        this.doctorid = doctorid;
    }

    public String getConsphone() {
        return consphone;
    }

    public void setConsphone(String consphone) {
        this.consphone = consphone;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getOpertime() {
        return opertime;
    }

    public void setOpertime(String opertime) {
        this.opertime = opertime;
    }
}
