/*
 * Four SqlNameEnum constants for DoctorAccount_More: count and list by condition, insert,
 * conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

public enum DoctorAccount_MoreSqlNameEnum implements SqlNameEnum {

 queryDoctorAccount_MoreCountByCondition
 ,  queryDoctorAccount_MoreListByCondition
 ,  insertDoctorAccount_More
 ,  updateDoctorAccount_MoreByCondition
}
