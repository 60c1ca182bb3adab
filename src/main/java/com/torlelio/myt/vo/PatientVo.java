package com.torlelio.myt.vo;

/**
 * A patient.
 */
public class PatientVo {
}
