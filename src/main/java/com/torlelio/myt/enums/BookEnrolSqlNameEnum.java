/*
 * Six SqlNameEnum constants for BookEnrol: a count, three list queries (one for sending messages),
 * insert and update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

public enum BookEnrolSqlNameEnum implements SqlNameEnum {

 queryBookEnrolCountByCondition
    ,queryBookEnrolList
 ,  queryBookEnrolListByCondition
    ,getBookEnrolListForSendMsg
 ,  insertBookEnrol
 ,  updateBookEnrolByCondition
}
