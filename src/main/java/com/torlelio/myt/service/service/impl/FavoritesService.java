/*
 * Reads, counts, adds and edits favorite rows in YiHuNet2008 through the templates of
 * FavoritesSqlNameEnum. The queries share filter for the user condition, and the list fills @page
 * with nothing. The update writes only the non-empty fields and binds FAV_ID last.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.FavoritesSqlNameEnum;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.service.service.IFavoritesService;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.FavoritesVo;

import java.util.List;

/**
 * 病历收藏 in YiHuNet2008; the count and the list filter on the user (ASK_UserID).
 */
public class FavoritesService implements IFavoritesService {

	/**
	 * The count and the list filter alike, so the count matches the list.
	 */
	private static void filter(Sql sql, FavoritesVo vo) {
		StringBuilder condition = new StringBuilder();
		// A null user id means no filter, so every favorite is counted or listed.
		if (vo.getASK_UserID() != null) {
			condition.append(" and ASK_UserID = ?");
			sql.addParamValue(vo.getASK_UserID());
		}
		sql.addVar("@condition", condition.toString());
	}

	@Override
	public Integer queryFavoritesCountByCondition(FavoritesVo vo) throws Exception {
		Sql sql = DB.me().createSql(FavoritesSqlNameEnum.queryFavoritesCountByCondition);
		filter(sql, vo);
		return DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008, sql);
	}

	@Override
	public List<FavoritesVo> queryFavoritesListByCondition(FavoritesVo vo) throws Exception {
		Sql sql = DB.me().createSql(FavoritesSqlNameEnum.queryFavoritesListByCondition);
		filter(sql, vo);
		sql.addVar("@page", "");
		return DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008, sql, FavoritesVo.class);
	}

	@Override
	public void insertFavorites(FavoritesVo vo) throws Exception {
		Sql sql = DB.me().createSql(FavoritesSqlNameEnum.insertFavorites);
		// User, question and time go in this order to match the insert template.
		sql.addParamValue(vo.getASK_UserID());
		sql.addParamValue(vo.getASK_QuesID());
		sql.addParamValue(vo.getFAV_CreateTime());
		DB.me().insert(MyDatabaseEnum.YiHuNet2008, sql);
	}

	/**
	 * Sets each non-empty field on the row of FAV_ID, on the caller's connection, which the caller
	 * commits.
	 */
	@Override
	public void updateFavoritesByCondition(FavoritesVo vo, JdbcConnection conn) throws Exception {
		Sql sql = DB.me().createSql(FavoritesSqlNameEnum.updateFavoritesByCondition);
		// A missing vo or FAV_ID throws before any value is bound.
		if (vo == null || StringUtil.isEmpty(vo.getFAV_ID())) {
			throw new Exception(" 不能为空或者 主键id 不能为空");
		}
		StringBuilder condition = new StringBuilder();
		// isNotEmpty skips both null and empty text, so such a field keeps its stored value.
		if (StringUtil.isNotEmpty(vo.getASK_UserID())) {
			condition.append(" ASK_UserID=?,");
			sql.addParamValue(vo.getASK_UserID());
		}
		if (StringUtil.isNotEmpty(vo.getASK_QuesID())) {
			condition.append(" ASK_QuesID=?,");
			sql.addParamValue(vo.getASK_QuesID());
		}
		if (StringUtil.isNotEmpty(vo.getFAV_CreateTime())) {
			condition.append(" FAV_CreateTime=?,");
			sql.addParamValue(vo.getFAV_CreateTime());
		}
		// If all three fields are unset, the method throws rather than run an update with no SET
		// text.
		if (condition.length() == 0) {
			throw new Exception("未有更新SQL被执行！");
		}
		// Trims the last comma: " ASK_UserID=?, ASK_QuesID=?," becomes " ASK_UserID=?,
		// ASK_QuesID=?".
		condition.deleteCharAt(condition.length() - 1);
		sql.addVar("@condition", condition.toString());
		// The key is bound last, after the SET values.
		sql.addParamValue(vo.getFAV_ID());
		DB.me().update(conn, sql);
	}
}
