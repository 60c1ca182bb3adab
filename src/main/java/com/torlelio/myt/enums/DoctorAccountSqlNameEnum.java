/*
 * Four SqlNameEnum constants for DoctorAccount: count and list queries by condition, insert,
 * conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 医生账户
 */
public enum DoctorAccountSqlNameEnum implements SqlNameEnum {

 queryDoctorAccountCountByCondition
 ,  queryDoctorAccountListByCondition
 ,  insertDoctorAccount
 ,  updateDoctorAccountByCondition
}
