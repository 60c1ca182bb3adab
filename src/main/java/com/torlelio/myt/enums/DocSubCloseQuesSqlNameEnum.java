/*
 * Four SqlNameEnum constants for DocSubCloseQues: count and list queries by condition, insert and
 * conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 中转的免费问题
 */
public enum DocSubCloseQuesSqlNameEnum implements SqlNameEnum {

 queryDocSubCloseQuesCountByCondition
 ,  queryDocSubCloseQuesListByCondition
 ,  insertDocSubCloseQues
 ,  updateDocSubCloseQuesByCondition
}
