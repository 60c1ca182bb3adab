/*
 * Links a user id to a question id, with a creation time, as a plain bean.
 */
package com.torlelio.myt.vo;

/**
 * 病历收藏
 */
public class FavoritesVo {
    private Integer FAV_ID;
    private Integer ASK_UserID;
    private Integer ASK_QuesID;
    /**
     * FAV_CreateTime is a String, so it is stored as given with no parsing. The accessors keep the
     * upper-case names, so introspection sees FAV_ID, ASK_UserID, ASK_QuesID and FAV_CreateTime.
     */
    private String FAV_CreateTime;

    public Integer getFAV_ID() {
        return FAV_ID;
    }

    public void setFAV_ID(Integer FAV_ID) {
        this.FAV_ID = FAV_ID;
    }

    public Integer getASK_UserID() {
        return ASK_UserID;
    }

    public void setASK_UserID(Integer ASK_UserID) {
        this.ASK_UserID = ASK_UserID;
    }

    public Integer getASK_QuesID() {
        return ASK_QuesID;
    }

    public void setASK_QuesID(Integer ASK_QuesID) {
        this.ASK_QuesID = ASK_QuesID;
    }

    public String getFAV_CreateTime() {
        return FAV_CreateTime;
    }

    public void setFAV_CreateTime(String FAV_CreateTime) {
        this.FAV_CreateTime = FAV_CreateTime;
    }
}
