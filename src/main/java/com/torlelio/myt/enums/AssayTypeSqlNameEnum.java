/*
 * Four SqlNameEnum constants for AssayType: count and list by condition, insert, conditional
 * update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/*
* 检验类型
* */
public enum AssayTypeSqlNameEnum implements SqlNameEnum {

 queryAssayTypeCountByCondition
 ,  queryAssayTypeListByCondition
 ,  insertAssayType
 ,  updateAssayTypeByCondition
}
