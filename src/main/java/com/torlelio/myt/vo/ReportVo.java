/*
 * Holds one report filed against a question: its id, the question id, the report text and a
 * status. The accessors do no checking.
 */
package com.torlelio.myt.vo;

/**
 * A report on a question.
 */
public class ReportVo {
    private Integer REP_ID;
    /**
     * Id of the reported question, the link from the report back to the question row.
     */
    private Integer ASK_QuesID;
    private String REP_Content;
    private Integer REP_Status;

    public Integer getREP_ID() {
        return REP_ID;
    }

    public void setREP_ID(Integer REP_ID) {
        this.REP_ID = REP_ID;
    }

    public Integer getASK_QuesID() {
        return ASK_QuesID;
    }

    public void setASK_QuesID(Integer ASK_QuesID) {
        this.ASK_QuesID = ASK_QuesID;
    }

    public String getREP_Content() {
        return REP_Content;
    }

    public void setREP_Content(String REP_Content) {
        this.REP_Content = REP_Content;
    }

    public Integer getREP_Status() {
        return REP_Status;
    }

    public void setREP_Status(Integer REP_Status) {
        this.REP_Status = REP_Status;
    }
}
