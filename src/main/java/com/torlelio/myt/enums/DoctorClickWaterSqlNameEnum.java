/*
 * Four SqlNameEnum constants for DoctorClickWater: count and list queries by condition, insert and
 * conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 医生点击互联网传播信息
 */
public enum DoctorClickWaterSqlNameEnum implements SqlNameEnum {

 queryDoctorClickWaterCountByCondition
 ,  queryDoctorClickWaterListByCondition
 ,  insertDoctorClickWater
 ,  updateDoctorClickWaterByCondition
}
