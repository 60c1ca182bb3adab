/*
 * Holds one revisit note: the booking it belongs to, the note text, who wrote it and when. The
 * getters and setters do nothing else.
 */
package com.torlelio.myt.vo;

import java.sql.Timestamp;

/**
 * One revisit note (回访) of a booking.
 */
public class MytRevertBean {
    /**
     * Ties the note to its booking by id. Nothing here makes this value unique, so several notes
     * can carry the same booking.
     */
    private Integer bookenrolid;
    private String remark;
    private String operatorname;
    private Timestamp opertime;

    public Integer getBookenrolid() {
        return bookenrolid;
    }

    public void setBookenrolid(Integer bookenrolid) {
        this.bookenrolid = bookenrolid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOperatorname() {
        return operatorname;
    }

    public void setOperatorname(String operatorname) {
        this.operatorname = operatorname;
    }

    public Timestamp getOpertime() {
        return opertime;
    }

    public void setOpertime(Timestamp opertime) {
        this.opertime = opertime;
    }
}
