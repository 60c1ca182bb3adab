/*
 * Four SqlNameEnum constants for AssayResultMain: count and list queries by condition, insert,
 * conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

public enum AssayResultMainSqlNameEnum implements SqlNameEnum {

 queryAssayResultMainCountByCondition
 ,  queryAssayResultMainListByCondition
 ,  insertAssayResultMain
 ,  updateAssayResultMainByCondition
}
