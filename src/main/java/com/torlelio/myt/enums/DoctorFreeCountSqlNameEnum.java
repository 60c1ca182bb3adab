/*
 * Six SqlNameEnum constants for DoctorFreeCount: count, conditional and plain list queries,
 * insert, conditional update and an initialization update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

public enum DoctorFreeCountSqlNameEnum implements SqlNameEnum {

 queryDoctorFreeCountCountByCondition
 ,  queryDoctorFreeCountListByCondition
    ,  queryDoctorFreeCountList
 ,  insertDoctorFreeCount
 ,  updateDoctorFreeCountByCondition
    ,  updateDoctorFreeCountInitialization
}
