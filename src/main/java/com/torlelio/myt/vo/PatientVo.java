/*
 * Holds one patient and the id of the user it belongs to, in fields named like their columns. The
 * accessors only read and write them, and all start null.
 */
package com.torlelio.myt.vo;

/**
 * A patient of a user.
 */
public class PatientVo {
    private Integer PAT_ID;
    /**
     * The owning user's id, which links a patient back to its user.
     */
    private Integer ASK_UserID;
    private String PAT_Name;
    private Integer PAT_Sex;

    public Integer getPAT_ID() {
        return PAT_ID;
    }

    public void setPAT_ID(Integer PAT_ID) {
        this.PAT_ID = PAT_ID;
    }

    public Integer getASK_UserID() {
        return ASK_UserID;
    }

    public void setASK_UserID(Integer ASK_UserID) {
        this.ASK_UserID = ASK_UserID;
    }

    public String getPAT_Name() {
        return PAT_Name;
    }

    public void setPAT_Name(String PAT_Name) {
        this.PAT_Name = PAT_Name;
    }

    public Integer getPAT_Sex() {
        return PAT_Sex;
    }

    public void setPAT_Sex(Integer PAT_Sex) {
        this.PAT_Sex = PAT_Sex;
    }
}
