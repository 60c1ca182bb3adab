/*
 * Four SqlNameEnum constants for DoctorClick: count and list queries by condition, insert,
 * conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 每个医生发布的内容每天点击量
 */
public enum DoctorClickSqlNameEnum implements SqlNameEnum {

 queryDoctorClickCountByCondition
 ,  queryDoctorClickListByCondition
 ,  insertDoctorClick
 ,  updateDoctorClickByCondition
}
