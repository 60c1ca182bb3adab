/*
 * Four SqlNameEnum constants for DoctorInfo: count and list by condition, insert, conditional
 * update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

public enum DoctorInfoSqlNameEnum implements SqlNameEnum {

 queryDoctorInfoCountByCondition
 ,  queryDoctorInfoListByCondition
 ,  insertDoctorInfo
 ,  updateDoctorInfoByCondition
}
