package com.torlelio.myt.vo;

/**
 * A doctor's service fee config, found by its fee template.
 */
public class DoctorServiceFeeConfigBean {
    private Integer feeTemplateId;

    public Integer getFeeTemplateId() {
        return feeTemplateId;
    }

    public void setFeeTemplateId(Integer feeTemplateId) {
        this.feeTemplateId = feeTemplateId;
    }
}
