/*
 * Records one reviewer action by checkId, as a plain bean that stores each value as given.
 */
package com.torlelio.myt.vo;

import java.sql.Timestamp;

/**
 * One step of a review, in DATA_CHECKRESULT.
 */
public class DataCheckResultBean {
    /**
     * checkId has the same name and type as DataCheckBean.checkId, so a result can be matched to a
     * request by that value.
     */
    private Integer checkId;
    private Integer operatorId;
    private String operatorName;
    /**
     * The setter keeps the given Timestamp object and makes no copy, so one instance should not be
     * shared by several records.
     */
    private Timestamp opertime;
    /**
     * state starts null, and unboxing it before it is set throws NullPointerException.
     */
    private Integer state;
    private String remark;

    public Integer getCheckId() {
        return checkId;
    }

    public void setCheckId(Integer checkId) {
        this.checkId = checkId;
    }

    public Integer getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public Timestamp getOpertime() {
        return opertime;
    }

    public void setOpertime(Timestamp opertime) {
        this.opertime = opertime;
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
}
