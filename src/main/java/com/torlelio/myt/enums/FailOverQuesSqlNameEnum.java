/*
 * Four SqlNameEnum constants for FailOverQues: count and list queries by condition, insert,
 * conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 超时自动分配失败的用户问题
 */
public enum FailOverQuesSqlNameEnum implements SqlNameEnum {

 queryFailOverQuesCountByCondition
 ,  queryFailOverQuesListByCondition
 ,  insertFailOverQues
 ,  updateFailOverQuesByCondition
}
