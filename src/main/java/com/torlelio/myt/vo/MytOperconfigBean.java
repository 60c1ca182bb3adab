/*
 * Pairs a numeric config id with a text doctor id. Both start null and are stored exactly as the
 * setters receive them.
 */
package com.torlelio.myt.vo;

/**
 * A doctor's consultation config row in MYT_OPERCONFIG.
 */
public class MytOperconfigBean {
    private Integer operconfid;
    private String doctorid;

    public Integer getOperconfid() {
        return operconfid;
    }

    public void setOperconfid(Integer operconfid) {
        this.operconfid = operconfid;
    }

    public String getDoctorid() {
        return doctorid;
    }

    public void setDoctorid(String doctorid) {
        this.doctorid = doctorid;
    }
}
