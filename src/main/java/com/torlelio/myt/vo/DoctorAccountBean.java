package com.torlelio.myt.vo;

/**
 * 医生账户
 */
public class DoctorAccountBean {
}
