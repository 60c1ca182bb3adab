package com.torlelio.myt.service.service.impl;

import com.coreframework.db.JdbcConnection;
import com.torlelio.myt.service.service.IFavoritesService;
import com.torlelio.myt.vo.FavoritesVo;

import java.util.List;

public class FavoritesService implements IFavoritesService {

	@Override
	public Integer queryFavoritesCountByCondition(FavoritesVo condition) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public List<FavoritesVo> queryFavoritesListByCondition(FavoritesVo condition) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public void insertFavorites(FavoritesVo favoritesVo) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public void updateFavoritesByCondition(FavoritesVo favoritesVo, JdbcConnection conn) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}
}
