/*
 * Four SqlNameEnum constants for AnswerRecord: count and list queries by condition, insert,
 * update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

public enum AnswerRecordSqlNameEnum implements SqlNameEnum {

 queryAnswerRecordCountByCondition
 ,  queryAnswerRecordListByCondition
 ,  insertAnswerRecord
 ,  updateAnswerRecordByCondition
}
