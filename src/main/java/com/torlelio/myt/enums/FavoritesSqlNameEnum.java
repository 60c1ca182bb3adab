/*
 * Four SqlNameEnum constants for Favorites: count and list by condition, insert, conditional
 * update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 病历收藏
 */
public enum FavoritesSqlNameEnum implements SqlNameEnum {

 queryFavoritesCountByCondition
 ,  queryFavoritesListByCondition
 ,  insertFavorites
 ,  updateFavoritesByCondition
}
