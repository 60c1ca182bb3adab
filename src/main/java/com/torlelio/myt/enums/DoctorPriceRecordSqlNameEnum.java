/*
 * Four SqlNameEnum constants for DoctorPriceRecord: count and list queries by condition, insert
 * and conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 医生改价记录
 */
public enum DoctorPriceRecordSqlNameEnum implements SqlNameEnum {

 queryDoctorPriceRecordCountByCondition
 ,  queryDoctorPriceRecordListByCondition
 ,  insertDoctorPriceRecord
 ,  updateDoctorPriceRecordByCondition
}
