/*
 * Mirrors MYT_OPERCONFIG, with fields named exactly like its upper-case columns, so the accessors
 * read getOPERCONFID and so on. Each value is an Integer or a String and stays null until it is
 * set.
 */
package com.torlelio.myt.vo;

/**
 * A row of MYT_OPERCONFIG, keyed by OPERCONFID.
 */
public class OperconfigVo {
    /**
     * The key of the row. The gateway test uses it to look up rows for the doctor list and for the
     * call-back count.
     */
    private Integer OPERCONFID;
    private String DOCTORNAME;
    private Integer STATE;
    /** 回拨电话次数: the doctor's call-back phone count. */
    private Integer HBPHONECOUNT;

    public Integer getOPERCONFID() {
        return OPERCONFID;
    }

    public void setOPERCONFID(Integer OPERCONFID) {
        this.OPERCONFID = OPERCONFID;
    }

    public String getDOCTORNAME() {
        return DOCTORNAME;
    }

    public void setDOCTORNAME(String DOCTORNAME) {
        this.DOCTORNAME = DOCTORNAME;
    }

    public Integer getSTATE() {
        return STATE;
    }

    public void setSTATE(Integer STATE) {
        this.STATE = STATE;
    }

    public Integer getHBPHONECOUNT() {
        return HBPHONECOUNT;
    }

    public void setHBPHONECOUNT(Integer HBPHONECOUNT) {
        this.HBPHONECOUNT = HBPHONECOUNT;
    }
}
