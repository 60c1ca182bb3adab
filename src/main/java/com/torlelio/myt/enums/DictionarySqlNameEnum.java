/*
 * Four SqlNameEnum constants for Dictionary: count and list queries by condition, insert,
 * conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 云护士一级数据字典
 */
public enum DictionarySqlNameEnum implements SqlNameEnum {

 queryDictionaryCountByCondition
 ,  queryDictionaryListByCondition
 ,  insertDictionary
 ,  updateDictionaryByCondition
}
