/*
 * Links a fee template, a doctor, a service and a price as four boxed Integers, with no logic.
 */
package com.torlelio.myt.vo;

/**
 * A doctor's service fee config, found by its fee template.
 */
public class DoctorServiceFeeConfigBean {
    private Integer feeTemplateId;
    private Integer doctorUid;
    private Integer serviceId;
    /**
     * price is an Integer with no unit or range shown here. null means unset, and unboxing it in
     * that state throws NullPointerException.
     */
    private Integer price;

    public Integer getFeeTemplateId() {
        return feeTemplateId;
    }

    public void setFeeTemplateId(Integer feeTemplateId) {
        this.feeTemplateId = feeTemplateId;
    }

    public Integer getDoctorUid() {
        return doctorUid;
    }

    public void setDoctorUid(Integer doctorUid) {
        this.doctorUid = doctorUid;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }
}
