/*
 * A plain bean with no logic: each field is read and written only through its getter and setter.
 */
package com.torlelio.myt.vo;

/**
 * A list of assay results: one item (name, result) of an assay main record (ARM_ID).
 */
public class AssayResultListVo {
    private Integer ARL_ID;
    /**
     * ARM_ID ties many result lines to one main record; the line's own key is ARL_ID.
     */
    private Integer ARM_ID;
    private String ARL_ProName;
    /**
     * The result is text, not a number, so it can hold values that are not numeric.
     */
    private String ARL_ProResult;

    public Integer getARL_ID() {
        return ARL_ID;
    }

    public void setARL_ID(Integer ARL_ID) {
        this.ARL_ID = ARL_ID;
    }

    public Integer getARM_ID() {
        return ARM_ID;
    }

    public void setARM_ID(Integer ARM_ID) {
        this.ARM_ID = ARM_ID;
    }

    public String getARL_ProName() {
        return ARL_ProName;
    }

    public void setARL_ProName(String ARL_ProName) {
        this.ARL_ProName = ARL_ProName;
    }

    public String getARL_ProResult() {
        return ARL_ProResult;
    }

    public void setARL_ProResult(String ARL_ProResult) {
        this.ARL_ProResult = ARL_ProResult;
    }
}
