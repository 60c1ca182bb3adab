package com.torlelio.myt.vo;

/**
 * A row of MYT_OPERCONFIG, keyed by OPERCONFID.
 */
public class OperconfigVo {
    private Integer OPERCONFID;

    public Integer getOPERCONFID() {
        return OPERCONFID;
    }

    public void setOPERCONFID(Integer OPERCONFID) {
        this.OPERCONFID = OPERCONFID;
    }
}
