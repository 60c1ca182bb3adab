/*
 * Four SqlNameEnum constants for Consphone: count and list by condition, insert, update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

public enum ConsphoneSqlNameEnum implements SqlNameEnum {

 queryConsphoneCountByCondition
 ,  queryConsphoneListByCondition
 ,  insertConsphone
 ,  updateConsphoneByCondition
}
