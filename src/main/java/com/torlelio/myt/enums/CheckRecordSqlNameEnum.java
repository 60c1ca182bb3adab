/*
 * Four SqlNameEnum constants for CheckRecord: count and list queries by condition, insert,
 * conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 医生结算记录
 */
public enum CheckRecordSqlNameEnum implements SqlNameEnum {

 queryCheckRecordCountByCondition
 ,  queryCheckRecordListByCondition
 ,  insertCheckRecord
 ,  updateCheckRecordByCondition
}
