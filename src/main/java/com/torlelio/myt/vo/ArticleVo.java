/*
 * A plain bean for one article: its id, the doctor's id, a title and the content.
 */
package com.torlelio.myt.vo;

/**
 * 咨询问答
 */
public class ArticleVo {
    /**
     * The ids are Integer, not int, so an unset id stays null rather than 0.
     */
    private Integer ART_ID;
    private Integer ASK_DoctorID;
    private String ART_Title;
    private String ART_Content;

    /**
     * The getters keep the field case, so by JavaBeans rules the property is named ART_ID itself.
     */
    public Integer getART_ID() {
        return ART_ID;
    }

    public void setART_ID(Integer ART_ID) {
        this.ART_ID = ART_ID;
    }

    public Integer getASK_DoctorID() {
        return ASK_DoctorID;
    }

    public void setASK_DoctorID(Integer ASK_DoctorID) {
        this.ASK_DoctorID = ASK_DoctorID;
    }

    public String getART_Title() {
        return ART_Title;
    }

    public void setART_Title(String ART_Title) {
        this.ART_Title = ART_Title;
    }

    public String getART_Content() {
        return ART_Content;
    }

    public void setART_Content(String ART_Content) {
        this.ART_Content = ART_Content;
    }
}
