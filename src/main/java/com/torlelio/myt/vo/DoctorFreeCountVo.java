/*
 * Holds one free-ask counter row for a user and a doctor as a plain bean. The setters assign the
 * capitalised fields directly, without using this.
 */
package com.torlelio.myt.vo;

/**
 * A doctor's free ask count: how many free questions the user (openId) may still ask the doctor,
 * and the count it starts from. A free question names its record in QD_DocFreeID.
 */
public class DoctorFreeCountVo {
    /**
     * The accessors give the properties docFreeID, freeCount, initCount and state, but the fields
     * start with a capital, so field-based and property-based mapping see different names.
     * ASK_DoctorID keeps its name because its first two letters are capitals.
     */
    private Integer DocFreeID;
    private String openId;
    private Integer ASK_DoctorID;
    /**
     * Nothing here ties FreeCount to InitCount or stops either from going below zero; the bean
     * stores whatever it is given.
     */
    private Integer FreeCount;
    private Integer InitCount;
    private Integer State;

    public Integer getDocFreeID() {
        return DocFreeID;
    }

    public void setDocFreeID(Integer docFreeID) {
        DocFreeID = docFreeID;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public Integer getASK_DoctorID() {
        return ASK_DoctorID;
    }

    public void setASK_DoctorID(Integer aSK_DoctorID) {
        ASK_DoctorID = aSK_DoctorID;
    }

    public Integer getFreeCount() {
        return FreeCount;
    }

    public void setFreeCount(Integer freeCount) {
        FreeCount = freeCount;
    }

    public Integer getInitCount() {
        return InitCount;
    }

    public void setInitCount(Integer initCount) {
        InitCount = initCount;
    }

    public Integer getState() {
        return State;
    }

    public void setState(Integer state) {
        State = state;
    }
}
