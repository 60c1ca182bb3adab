/*
 * Four SqlNameEnum constants for Files: count and list by condition, insert, update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 目录
 */
public enum FilesSqlNameEnum implements SqlNameEnum {

 queryFilesCountByCondition
 ,  queryFilesListByCondition
 ,  insertFiles
 ,  updateFilesByCondition
}
