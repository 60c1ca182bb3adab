/*
 * Gathers one record's values and its search bounds into a single flat mutable bean. It holds no
 * logic, so no value is checked or derived here.
 */
package com.torlelio.myt.vo;

import java.sql.Timestamp;

/**
 * A consultation record (咨询流水). operconfids, mindatetime and maxdatetime are query filters
 * only (a comma list of configs and the start-time range).
 */
public class MytConswaterBean {
    /**
     * Two ids sit side by side: pkconswaterid is an Integer and conswaterid is a String. They are
     * set separately and nothing keeps them in step. ConsWaterQualityVo.cWaterID shares the
     * Integer type, and MytConswaterSatisfactionBean.fkconswaterid shares the String type.
     */
    private Integer pkconswaterid;
    private String conswaterid;
    /**
     * operconfid holds one Integer and operconfids holds one String, and setting either leaves the
     * other unchanged.
     */
    private Integer operconfid;
    private String operconfids;
    private String cardid;
    /**
     * custphone, hotline, meetid and the doctor and office text fields are free Strings with no
     * format or length checks, so null and an empty string are both accepted.
     */
    private String custphone;
    private String hotline;
    private String meetid;
    /**
     * orgid, provinceId and hospitalid are separate boxed Integers, and nothing here checks that
     * they agree with one another.
     */
    private Integer orgid;
    private Integer provinceId;
    private Integer hospitalid;
    private String hospofficeid;
    private String hospofficename;
    private String doctorname;
    private String doctorphone;
    /**
     * doctorlevel is a String here but an Integer in MytDoctorViewBean, so values passed between
     * the two need conversion.
     */
    private String doctorlevel;
    private String sevendoctorid;
    private String tendoctorid;
    /**
     * startdatetime and enddatetime are mutable Timestamps stored by reference. Nothing checks
     * that the end comes after the start.
     */
    private Timestamp startdatetime;
    private Timestamp enddatetime;
    /**
     * mindatetime and maxdatetime are separate from the record's own start and end times. Either
     * may be null, and no order between them is enforced.
     */
    private Timestamp mindatetime;
    private Timestamp maxdatetime;
    /**
     * consmin is stored as given and is never computed from startdatetime and enddatetime, so the
     * two can disagree. For example, a record running from 10:00 to 10:30 can still carry a
     * consmin of 0.
     */
    private Integer consmin;
    /**
     * charge and score are boxed Integers with no unit or range shown. null marks them as unset,
     * and unboxing null throws NullPointerException.
     */
    private Integer charge;
    private String mytfeename;
    /**
     * filepath is a plain String, and nothing checks that it names an existing file.
     */
    private String filepath;
    private Integer score;
    /**
     * state starts null. Compare it with equals, because == on Integer compares references outside
     * the cached small range.
     */
    private Integer state;
    private String remark;
    /**
     * operatorid is an Integer here, while MytConsenrolBean keeps its operatorid as a String.
     */
    private Integer operatorid;
    private String operatorname;

    public Integer getPkconswaterid() {
        return pkconswaterid;
    }

    public void setPkconswaterid(Integer pkconswaterid) {
        this.pkconswaterid = pkconswaterid;
    }

    public String getConswaterid() {
        return conswaterid;
    }

    public void setConswaterid(String conswaterid) {
        this.conswaterid = conswaterid;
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

    public String getCardid() {
        return cardid;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public String getCustphone() {
        return custphone;
    }

    public void setCustphone(String custphone) {
        this.custphone = custphone;
    }

    public String getHotline() {
        return hotline;
    }

    public void setHotline(String hotline) {
        this.hotline = hotline;
    }

    public String getMeetid() {
        return meetid;
    }

    public void setMeetid(String meetid) {
        this.meetid = meetid;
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

    public Integer getHospitalid() {
        return hospitalid;
    }

    public void setHospitalid(Integer hospitalid) {
        this.hospitalid = hospitalid;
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

    public String getDoctorname() {
        return doctorname;
    }

    public void setDoctorname(String doctorname) {
        this.doctorname = doctorname;
    }

    public String getDoctorphone() {
        return doctorphone;
    }

    public void setDoctorphone(String doctorphone) {
        this.doctorphone = doctorphone;
    }

    public String getDoctorlevel() {
        return doctorlevel;
    }

    public void setDoctorlevel(String doctorlevel) {
        this.doctorlevel = doctorlevel;
    }

    public String getSevendoctorid() {
        return sevendoctorid;
    }

    public void setSevendoctorid(String sevendoctorid) {
        this.sevendoctorid = sevendoctorid;
    }

    public String getTendoctorid() {
        return tendoctorid;
    }

    public void setTendoctorid(String tendoctorid) {
        this.tendoctorid = tendoctorid;
    }

    public Timestamp getStartdatetime() {
        return startdatetime;
    }

    public void setStartdatetime(Timestamp startdatetime) {
        this.startdatetime = startdatetime;
    }

    public Timestamp getEnddatetime() {
        return enddatetime;
    }

    public void setEnddatetime(Timestamp enddatetime) {
        this.enddatetime = enddatetime;
    }

    public Timestamp getMindatetime() {
        return mindatetime;
    }

    public void setMindatetime(Timestamp mindatetime) {
        this.mindatetime = mindatetime;
    }

    public Timestamp getMaxdatetime() {
        return maxdatetime;
    }

    public void setMaxdatetime(Timestamp maxdatetime) {
        this.maxdatetime = maxdatetime;
    }

    public Integer getConsmin() {
        return consmin;
    }

    public void setConsmin(Integer consmin) {
        this.consmin = consmin;
    }

    public Integer getCharge() {
        return charge;
    }

    public void setCharge(Integer charge) {
        this.charge = charge;
    }

    public String getMytfeename() {
        return mytfeename;
    }

    public void setMytfeename(String mytfeename) {
        this.mytfeename = mytfeename;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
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

    public Integer getOperatorid() {
        return operatorid;
    }

    public void setOperatorid(Integer operatorid) {
        this.operatorid = operatorid;
    }

    public String getOperatorname() {
        return operatorname;
    }

    public void setOperatorname(String operatorname) {
        this.operatorname = operatorname;
    }
}
