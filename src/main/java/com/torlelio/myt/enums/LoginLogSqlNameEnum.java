/*
 * Four SqlNameEnum constants for LoginLog: count and list by condition, insert, update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

public enum LoginLogSqlNameEnum implements SqlNameEnum {

 queryLoginLogCountByCondition
 ,  queryLoginLogListByCondition
 ,  insertLoginLog
 ,  updateLoginLogByCondition
}
