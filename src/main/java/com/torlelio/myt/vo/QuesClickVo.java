/*
 * Holds only the id of a click-count record. The count itself is not a field of this class.
 */
package com.torlelio.myt.vo;

/**
 * A question's click count.
 */
public class QuesClickVo {
    private Integer QUESCLICK_ID;

    public Integer getQUESCLICK_ID() {
        return QUESCLICK_ID;
    }

    public void setQUESCLICK_ID(Integer QUESCLICK_ID) {
        this.QUESCLICK_ID = QUESCLICK_ID;
    }
}
