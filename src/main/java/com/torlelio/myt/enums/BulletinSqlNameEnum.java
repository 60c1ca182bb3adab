/*
 * Four SqlNameEnum constants for Bulletin: count and list by condition, insert, conditional
 * update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 公告管理
 */
public enum BulletinSqlNameEnum implements SqlNameEnum {

 queryBulletinCountByCondition
 ,  queryBulletinListByCondition
 ,  insertBulletin
 ,  updateBulletinByCondition
}
