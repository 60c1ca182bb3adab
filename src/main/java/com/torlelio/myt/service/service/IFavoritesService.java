/*
 * Declares count, list, insert and update operations on favorites records, each taking a
 * FavoritesVo; @By names FavoritesService.
 */
package com.torlelio.myt.service.service;

import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.FavoritesService;
import com.torlelio.myt.vo.FavoritesVo;

import java.util.List;

@By(FavoritesService.class)
public interface IFavoritesService {
	Integer queryFavoritesCountByCondition(FavoritesVo condition) throws Exception;

	List<FavoritesVo> queryFavoritesListByCondition(FavoritesVo condition) throws Exception;

	void insertFavorites(FavoritesVo favoritesVo) throws Exception;

	/**
	 * The update runs on a connection the caller supplies.
	 */
	void updateFavoritesByCondition(FavoritesVo favoritesVo,JdbcConnection conn) throws Exception;
}
