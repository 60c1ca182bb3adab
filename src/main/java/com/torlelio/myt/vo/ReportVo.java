package com.torlelio.myt.vo;

/**
 * A report.
 */
public class ReportVo {
}
