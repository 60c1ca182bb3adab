package com.torlelio.myt.vo;

/**
 * A row of MYT_OPERCONFIG, keyed by OPERCONFID.
 */
public class OperconfigVo {
    private Integer OPERCONFID;
    private String DOCTORNAME;
    private Integer STATE;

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
}
