/*
 * Holds one quality-check result as a mutable JavaBean with only getters and setters, so every
 * value, including inputTime, is stored exactly as given with no parsing or checks.
 */
package com.torlelio.myt.vo;

/**
 * A quality check (质检) of a consultation record, linked to it by cWaterID. InputTime is text.
 */
public class ConsWaterQualityVo {
    private Integer qualityID;
    /**
     * cWaterID is an Integer, the same type as MytConswaterBean.pkconswaterid. Because the
     * accessor is getcWaterID, JavaBeans introspection names the property cWaterID, which matches
     * the field.
     */
    private Integer cWaterID;
    private Integer consType;
    /**
     * The spelling qualityReult carries into getQualityReult and setQualityReult, so any mapping
     * by property name must use qualityReult as written.
     */
    private Integer qualityReult;
    private String qualityMemo;
    private String inputUserID;
    private String inputUserName;
    private String inputTime;

    /**
     * Every Integer here starts as null rather than 0, so unboxing an unset value into an int
     * throws NullPointerException.
     */
    public Integer getQualityID() {
        return qualityID;
    }

    public void setQualityID(Integer qualityID) {
        this.qualityID = qualityID;
    }

    public Integer getcWaterID() {
        return cWaterID;
    }

    public void setcWaterID(Integer cWaterID) {
        this.cWaterID = cWaterID;
    }

    public Integer getConsType() {
        return consType;
    }

    public void setConsType(Integer consType) {
        this.consType = consType;
    }

    public Integer getQualityReult() {
        return qualityReult;
    }

    public void setQualityReult(Integer qualityReult) {
        this.qualityReult = qualityReult;
    }

    public String getQualityMemo() {
        return qualityMemo;
    }

    public void setQualityMemo(String qualityMemo) {
        this.qualityMemo = qualityMemo;
    }

    public String getInputUserID() {
        return inputUserID;
    }

    public void setInputUserID(String inputUserID) {
        this.inputUserID = inputUserID;
    }

    public String getInputUserName() {
        return inputUserName;
    }

    public void setInputUserName(String inputUserName) {
        this.inputUserName = inputUserName;
    }

    public String getInputTime() {
        return inputTime;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }
}
