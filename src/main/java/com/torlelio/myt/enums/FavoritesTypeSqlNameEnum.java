/*
 * Four SqlNameEnum constants for FavoritesType: count and list queries by condition, insert,
 * conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 病历收藏类别
 */
public enum FavoritesTypeSqlNameEnum implements SqlNameEnum {

 queryFavoritesTypeCountByCondition
 ,  queryFavoritesTypeListByCondition
 ,  insertFavoritesType
 ,  updateFavoritesTypeByCondition
}
