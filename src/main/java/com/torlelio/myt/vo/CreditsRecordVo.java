/*
 * Carries the two identifiers of a credits record and nothing else. The accessors keep the
 * upper-case field names, so introspection sees the properties CR_ID and ASK_DoctorID.
 */
package com.torlelio.myt.vo;

/**
 * 积分记录
 */
public class CreditsRecordVo {
    private Integer CR_ID;
    private Integer ASK_DoctorID;

    public Integer getCR_ID() {
        return CR_ID;
    }

    public void setCR_ID(Integer CR_ID) {
        this.CR_ID = CR_ID;
    }

    public Integer getASK_DoctorID() {
        return ASK_DoctorID;
    }

    public void setASK_DoctorID(Integer ASK_DoctorID) {
        this.ASK_DoctorID = ASK_DoctorID;
    }
}
