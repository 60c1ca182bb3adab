/*
 * A plain bean for one follow-up row, with no logic beyond its getters and setters.
 */
package com.torlelio.myt.vo;

/**
 * A follow-up (回访) of a consultation record. InputTime is text.
 */
public class ConsWaterFollowVo {
    /**
     * waterFollowID is this row's own key; consWaterID is the record it follows.
     */
    private Integer waterFollowID;
    private Integer consWaterID;
    /**
     * follwType and follwResult keep these spellings, so the getters are getFollwType and
     * getFollwResult, and any mapping must use those names too.
     */
    private Integer follwType;
    private String follwResult;
    /**
     * The entering user's id is text here, while the other ids are Integer.
     */
    private String inputUserID;
    private String inputUserName;
    private String inputTime;

    /**
     * By JavaBeans rules the properties keep the field names, such as waterFollowID, since only
     * the first letter is lowered.
     */
    public Integer getWaterFollowID() {
        return waterFollowID;
    }

    public void setWaterFollowID(Integer waterFollowID) {
        this.waterFollowID = waterFollowID;
    }

    public Integer getConsWaterID() {
        return consWaterID;
    }

    public void setConsWaterID(Integer consWaterID) {
        this.consWaterID = consWaterID;
    }

    public Integer getFollwType() {
        return follwType;
    }

    public void setFollwType(Integer follwType) {
        this.follwType = follwType;
    }

    public String getFollwResult() {
        return follwResult;
    }

    public void setFollwResult(String follwResult) {
        this.follwResult = follwResult;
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
