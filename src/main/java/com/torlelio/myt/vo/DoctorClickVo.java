/*
 * Holds one doctor's click count for one day as a plain bean.
 */
package com.torlelio.myt.vo;

/**
 * 每个医生发布的内容每天点击量
 */
public class DoctorClickVo {
    private Integer DC_ID;
    private Integer ASK_DoctorID;
    /**
     * DC_Date is a String, so no date format is enforced here.
     */
    private String DC_Date;
    /**
     * DC_Count is boxed and starts null. The bean only stores the count it is given and never adds
     * to it.
     */
    private Integer DC_Count;

    public Integer getDC_ID() {
        return DC_ID;
    }

    public void setDC_ID(Integer DC_ID) {
        this.DC_ID = DC_ID;
    }

    public Integer getASK_DoctorID() {
        return ASK_DoctorID;
    }

    public void setASK_DoctorID(Integer ASK_DoctorID) {
        this.ASK_DoctorID = ASK_DoctorID;
    }

    public String getDC_Date() {
        return DC_Date;
    }

    public void setDC_Date(String DC_Date) {
        this.DC_Date = DC_Date;
    }

    public Integer getDC_Count() {
        return DC_Count;
    }

    public void setDC_Count(Integer DC_Count) {
        this.DC_Count = DC_Count;
    }
}
