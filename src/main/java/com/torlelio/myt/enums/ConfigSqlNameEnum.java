/*
 * Four SqlNameEnum constants for Config: count and list by condition, insert, update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

public enum ConfigSqlNameEnum implements SqlNameEnum {

 queryConfigCountByCondition
 ,  queryConfigListByCondition
 ,  insertConfig
 ,  updateConfigByCondition
}
