/*
 * Four SqlNameEnum constants for AskSmsRecord: count and list queries by condition, insert,
 * conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 赠送短信更新日志
 */
public enum AskSmsRecordSqlNameEnum implements SqlNameEnum {

 queryAskSmsRecordCountByCondition
 ,  queryAskSmsRecordListByCondition
 ,  insertAskSmsRecord
 ,  updateAskSmsRecordByCondition
}
