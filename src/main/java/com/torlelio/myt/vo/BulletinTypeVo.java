/*
 * A plain bean with a single field, the BULLTYPE_ID key, which is null until set.
 */
package com.torlelio.myt.vo;

/**
 * A bulletin type.
 */
public class BulletinTypeVo {
    private Integer BULLTYPE_ID;

    public Integer getBULLTYPE_ID() {
        return BULLTYPE_ID;
    }

    public void setBULLTYPE_ID(Integer BULLTYPE_ID) {
        this.BULLTYPE_ID = BULLTYPE_ID;
    }
}
