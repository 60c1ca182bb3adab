package com.torlelio.myt.vo;

/**
 * A doctor's free ask count.
 */
public class DoctorFreeCountVo {
}
