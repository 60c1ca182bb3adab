/*
 * Four SqlNameEnum constants for LoginPlatform: count and list by condition, insert, conditional
 * update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

public enum LoginPlatformSqlNameEnum implements SqlNameEnum {

 queryLoginPlatformCountByCondition
 ,  queryLoginPlatformListByCondition
 ,  insertLoginPlatform
 ,  updateLoginPlatformByCondition
}
