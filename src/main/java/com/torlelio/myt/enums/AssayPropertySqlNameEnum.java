/*
 * Four SqlNameEnum constants for AssayProperty: count and list queries by condition, insert,
 * conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 检验属性
 */
public enum AssayPropertySqlNameEnum implements SqlNameEnum {

 queryAssayPropertyCountByCondition
 ,  queryAssayPropertyListByCondition
 ,  insertAssayProperty
 ,  updateAssayPropertyByCondition
}
