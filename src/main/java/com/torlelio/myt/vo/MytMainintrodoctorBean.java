package com.torlelio.myt.vo;

/**
 * A doctor of the main introduction list (主推医生).
 */
public class MytMainintrodoctorBean {
}
