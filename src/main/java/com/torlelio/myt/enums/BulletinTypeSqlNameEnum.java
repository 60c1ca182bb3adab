/*
 * Four SqlNameEnum constants for BulletinType: count and list queries by condition, insert,
 * conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 公告类型
 */
public enum BulletinTypeSqlNameEnum implements SqlNameEnum {

 queryBulletinTypeCountByCondition
 ,  queryBulletinTypeListByCondition
 ,  insertBulletinType
 ,  updateBulletinTypeByCondition
}
