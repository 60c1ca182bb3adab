/*
 * Four SqlNameEnum constants for CreditsRecord: count and list queries by condition, insert,
 * conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 积分记录
 */
public enum CreditsRecordSqlNameEnum implements SqlNameEnum {

 queryCreditsRecordCountByCondition
 ,  queryCreditsRecordListByCondition
 ,  insertCreditsRecord
 ,  updateCreditsRecordByCondition
}
