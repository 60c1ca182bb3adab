/*
 * Holds nine values of one record as a mutable bean whose only behaviour is its getter and setter
 * pairs. Each setter stores its argument as given and each getter returns it, with no validation,
 * defaults or derived fields, so every field is null until set.
 */
package com.torlelio.myt.vo;

public class AssayTypeVo {
    /**
     * Integer fields such as this one can hold null, so a caller that unboxes a getter's result to
     * int gets a NullPointerException on an unset record.
     */
    private Integer AT_ID;
    /**
     * Held as text rather than a date type, so no format is checked or parsed, and the getter
     * returns exactly the string last set.
     */
    private String AT_CreateTime;
    private Integer AT_Order;
    private Integer AT_Status;
    private Integer AT_OperatorID;
    private String AT_OperatorName;
    private String AT_Remark;
    private String AT_Name;
    private Integer AT_PID;

    public Integer getAT_ID() {
        return AT_ID;
    }

    public void setAT_ID(Integer AT_ID) {
        this.AT_ID = AT_ID;
    }

    public String getAT_CreateTime() {
        return AT_CreateTime;
    }

    public void setAT_CreateTime(String AT_CreateTime) {
        this.AT_CreateTime = AT_CreateTime;
    }

    public Integer getAT_Order() {
        return AT_Order;
    }

    public void setAT_Order(Integer AT_Order) {
        this.AT_Order = AT_Order;
    }

    public Integer getAT_Status() {
        return AT_Status;
    }

    public void setAT_Status(Integer AT_Status) {
        this.AT_Status = AT_Status;
    }

    public Integer getAT_OperatorID() {
        return AT_OperatorID;
    }

    public void setAT_OperatorID(Integer AT_OperatorID) {
        this.AT_OperatorID = AT_OperatorID;
    }

    public String getAT_OperatorName() {
        return AT_OperatorName;
    }

    public void setAT_OperatorName(String AT_OperatorName) {
        this.AT_OperatorName = AT_OperatorName;
    }

    public String getAT_Remark() {
        return AT_Remark;
    }

    public void setAT_Remark(String AT_Remark) {
        this.AT_Remark = AT_Remark;
    }

    public String getAT_Name() {
        return AT_Name;
    }

    public void setAT_Name(String AT_Name) {
        this.AT_Name = AT_Name;
    }

    public Integer getAT_PID() {
        return AT_PID;
    }

    public void setAT_PID(Integer AT_PID) {
        this.AT_PID = AT_PID;
    }
}
