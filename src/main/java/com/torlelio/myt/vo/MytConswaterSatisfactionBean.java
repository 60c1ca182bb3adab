/*
 * Holds one satisfaction entry with its reason, outcome and operator values, as a plain bean that
 * stores each value as given.
 */
package com.torlelio.myt.vo;

import java.sql.Timestamp;

/**
 * A satisfaction rating of a consultation record, keyed to it by fkconswaterid.
 */
public class MytConswaterSatisfactionBean {
    /**
     * fkconswaterid is a String, which is the type of MytConswaterBean.conswaterid rather than of
     * the Integer pkconswaterid.
     */
    private String fkconswaterid;
    private String custphone;
    private String remark;
    private String reason;
    /**
     * procresult and recvstatus are Strings, so their allowed values are not fixed or checked
     * here.
     */
    private String procresult;
    private String recvstatus;
    /**
     * operatorid is an Integer, while MytConsenrolBean holds operatorid as a String, so values
     * moved between them need conversion.
     */
    private Integer operatorid;
    private String operatorname;
    /**
     * The setter keeps the given Timestamp itself, so a caller that later changes that object also
     * changes this bean's opertime.
     */
    private Timestamp opertime;

    public String getFkconswaterid() {
        return fkconswaterid;
    }

    public void setFkconswaterid(String fkconswaterid) {
        this.fkconswaterid = fkconswaterid;
    }

    public String getCustphone() {
        return custphone;
    }

    public void setCustphone(String custphone) {
        this.custphone = custphone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getProcresult() {
        return procresult;
    }

    public void setProcresult(String procresult) {
        this.procresult = procresult;
    }

    public String getRecvstatus() {
        return recvstatus;
    }

    public void setRecvstatus(String recvstatus) {
        this.recvstatus = recvstatus;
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

    public Timestamp getOpertime() {
        return opertime;
    }

    public void setOpertime(Timestamp opertime) {
        this.opertime = opertime;
    }
}
