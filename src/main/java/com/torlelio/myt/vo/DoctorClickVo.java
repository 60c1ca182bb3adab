package com.torlelio.myt.vo;

/**
 * 每个医生发布的内容每天点击量
 */
public class DoctorClickVo {
}
