/*
 * Four SqlNameEnum constants for DoctorLoginTime: count and list queries by condition, insert and
 * conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 存放医生版登录时间
 */
public enum DoctorLoginTimeSqlNameEnum implements SqlNameEnum {

 queryDoctorLoginTimeCountByCondition
 ,  queryDoctorLoginTimeListByCondition
 ,  insertDoctorLoginTime
 ,  updateDoctorLoginTimeByCondition
}
