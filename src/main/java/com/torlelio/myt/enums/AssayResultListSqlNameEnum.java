/*
 * Four SqlNameEnum constants for AssayResultList: count and list queries by condition, insert,
 * conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

public enum AssayResultListSqlNameEnum implements SqlNameEnum {

 queryAssayResultListCountByCondition
 ,  queryAssayResultListListByCondition
 ,  insertAssayResultList
 ,  updateAssayResultListByCondition
}
