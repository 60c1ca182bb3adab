/*
 * Holds a doctor account's id, owner and balance as boxed Integers with no checks.
 */
package com.torlelio.myt.vo;

/**
 * 医生账户
 */
public class DoctorAccountBean {
    private Integer da_id;
    private Integer doctorUid;
    /**
     * balance is an Integer that is null until set, and the setter accepts any value, including
     * negatives.
     */
    private Integer balance;

    public Integer getDa_id() {
        return da_id;
    }

    public void setDa_id(Integer da_id) {
        this.da_id = da_id;
    }

    public Integer getDoctorUid() {
        return doctorUid;
    }

    public void setDoctorUid(Integer doctorUid) {
        this.doctorUid = doctorUid;
    }

    public Integer getBalance() {
        return balance;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }
}
