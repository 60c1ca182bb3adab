/*
 * Holds one reply template row: title, body, file name, type and status, the user who inserted it,
 * and whether it is a system template. Every field is stored and returned as given.
 */
package com.torlelio.myt.vo;

/**
 * A reply template (预约模板). InsertTime is text.
 */
public class ReplyModelVo {
    private Integer modelID;
    private String title;
    /**
     * The template body as plain text. No placeholders are filled in or checked here.
     */
    private String template;
    private String fileName;
    private Integer modeType;
    private Integer status;
    /**
     * Stored as a String, so it is never parsed. Whatever date format the caller supplies passes
     * through unchanged.
     */
    private String insertTime;
    private Integer modelUserID;
    /**
     * An Integer rather than a boolean, so it may be null or any number the source holds.
     */
    private Integer ifSystem;

    public Integer getModelID() {
        return modelID;
    }

    public void setModelID(Integer modelID) {
        this.modelID = modelID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Integer getModeType() {
        return modeType;
    }

    public void setModeType(Integer modeType) {
        this.modeType = modeType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public Integer getModelUserID() {
        return modelUserID;
    }

    public void setModelUserID(Integer modelUserID) {
        this.modelUserID = modelUserID;
    }

    public Integer getIfSystem() {
        return ifSystem;
    }

    public void setIfSystem(Integer ifSystem) {
        this.ifSystem = ifSystem;
    }
}
