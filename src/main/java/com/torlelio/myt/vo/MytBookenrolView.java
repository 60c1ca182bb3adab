/*
 * Gathers booking, doctor and customer values into one flat mutable bean. It has no logic, so
 * every value, filter fields included, is stored exactly as set.
 */
package com.torlelio.myt.vo;

import java.sql.Timestamp;

/**
 * One booking as the booking lists show it. operconfids (comma list) and begOpertime/endOpertime
 * are query filters only.
 */
public class MytBookenrolView {
    private Integer bookenrolid;
    /**
     * operconfid and operconfids are independent, so setting one never changes the other.
     * operconfids is a single String whose list form is not parsed or checked here.
     */
    private Integer operconfid;
    private String operconfids;
    private Integer orgid;
    private String doctorname;
    /**
     * cardid, custname, revertphone and revertresult are Strings with no format checks, so an
     * empty string and null are both possible and stay distinct.
     */
    private String cardid;
    private String custname;
    private String revertphone;
    private String revertresult;
    /**
     * dateweek, starttime and endtime are all Strings here, while MytArraworkBean holds dateweek
     * as an Integer. A copy by property between the two needs a conversion for dateweek.
     */
    private String dateweek;
    private String starttime;
    private String endtime;
    /**
     * state is boxed and starts null. Compare it with equals, because == on Integer compares
     * references outside the cached small range.
     */
    private Integer state;
    private String remark;
    private String operatorname;
    /**
     * opertime, begOpertime and endOpertime are mutable Timestamps stored by reference. Any of
     * them may be null, and nothing checks that begOpertime is not after endOpertime.
     */
    private Timestamp opertime;
    private Timestamp begOpertime;
    private Timestamp endOpertime;

    public Integer getBookenrolid() {
        return bookenrolid;
    }

    public void setBookenrolid(Integer bookenrolid) {
        this.bookenrolid = bookenrolid;
    }

    public Integer getOperconfid() {
        return operconfid;
    }

    public void setOperconfid(Integer operconfid) {
        this.operconfid = operconfid;
    }

    public String getOperconfids() {
        return operconfids;
    }

    public void setOperconfids(String operconfids) {
        this.operconfids = operconfids;
    }

    public Integer getOrgid() {
        return orgid;
    }

    public void setOrgid(Integer orgid) {
        this.orgid = orgid;
    }

    public String getDoctorname() {
        return doctorname;
    }

    public void setDoctorname(String doctorname) {
        this.doctorname = doctorname;
    }

    public String getCardid() {
        return cardid;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public String getCustname() {
        return custname;
    }

    public void setCustname(String custname) {
        this.custname = custname;
    }

    public String getRevertphone() {
        return revertphone;
    }

    public void setRevertphone(String revertphone) {
        this.revertphone = revertphone;
    }

    public String getRevertresult() {
        return revertresult;
    }

    public void setRevertresult(String revertresult) {
        this.revertresult = revertresult;
    }

    public String getDateweek() {
        return dateweek;
    }

    public void setDateweek(String dateweek) {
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public Timestamp getBegOpertime() {
        return begOpertime;
    }

    public void setBegOpertime(Timestamp begOpertime) {
        this.begOpertime = begOpertime;
    }

    public Timestamp getEndOpertime() {
        return endOpertime;
    }

    public void setEndOpertime(Timestamp endOpertime) {
        this.endOpertime = endOpertime;
    }
}
