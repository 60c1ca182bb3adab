/*
 * Reads and writes articles in the YiHuNet2008 database through named SQL with @condition and
 * @page slots. The count and the list share one filter helper that fills @condition and binds its
 * value, so both see the same rows. The update builds a SET list from the non-empty fields, binds
 * the key last and runs on the caller's connection.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.ArticleSqlNameEnum;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.service.service.IArticleService;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.ArticleVo;

import java.util.List;

/**
 * 咨询问答 in YiHuNet2008; the count and the list filter on the doctor (ASK_DoctorID).
 */
public class ArticleService implements IArticleService {

	/**
	 * The count and the list filter alike, so the count matches the list.
	 */
	private static void filter(Sql sql, ArticleVo vo) {
		StringBuilder condition = new StringBuilder();
		if (vo.getASK_DoctorID() != null) {
			condition.append(" and ASK_DoctorID = ?");
			sql.addParamValue(vo.getASK_DoctorID());
		}
		// With no doctor id, @condition is empty text and no filter applies.
		sql.addVar("@condition", condition.toString());
	}

	@Override
	public Integer queryArticleCountByCondition(ArticleVo vo) throws Exception {
		Sql sql = DB.me().createSql(ArticleSqlNameEnum.queryArticleCountByCondition);
		filter(sql, vo);
		return DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008, sql);
	}

	@Override
	public List<ArticleVo> queryArticleListByCondition(ArticleVo vo) throws Exception {
		Sql sql = DB.me().createSql(ArticleSqlNameEnum.queryArticleListByCondition);
		filter(sql, vo);
		// @page always gets empty text, and the method takes no paging arguments.
		sql.addVar("@page", "");
		return DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008, sql, ArticleVo.class);
	}

	@Override
	public void insertArticle(ArticleVo vo) throws Exception {
		Sql sql = DB.me().createSql(ArticleSqlNameEnum.insertArticle);
		// Values are bound in the order doctor, title, content, which the insert SQL's
		// placeholders must follow.
		sql.addParamValue(vo.getASK_DoctorID());
		sql.addParamValue(vo.getART_Title());
		sql.addParamValue(vo.getART_Content());
		DB.me().insert(MyDatabaseEnum.YiHuNet2008, sql);
	}

	/**
	 * Sets each non-empty field on the row of ART_ID, on the caller's connection, which the caller
	 * commits.
	 */
	@Override
	public void updateArticleByCondition(ArticleVo vo, JdbcConnection conn) throws Exception {
		Sql sql = DB.me().createSql(ArticleSqlNameEnum.updateArticleByCondition);
		// A null vo or an empty ART_ID throws before any value is bound, so no update runs without
		// its key.
		if (vo == null || StringUtil.isEmpty(vo.getART_ID())) {
			throw new Exception(" 不能为空或者 主键id 不能为空");
		}
		StringBuilder condition = new StringBuilder();
		if (StringUtil.isNotEmpty(vo.getASK_DoctorID())) {
			condition.append(" ASK_DoctorID=?,");
			sql.addParamValue(vo.getASK_DoctorID());
		}
		if (StringUtil.isNotEmpty(vo.getART_Title())) {
			condition.append(" ART_Title=?,");
			sql.addParamValue(vo.getART_Title());
		}
		if (StringUtil.isNotEmpty(vo.getART_Content())) {
			condition.append(" ART_Content=?,");
			sql.addParamValue(vo.getART_Content());
		}
		// With no field to set, it throws instead of running an update with an empty SET list.
		if (condition.length() == 0) {
			throw new Exception("未有更新SQL被执行！");
		}
		// Drops the trailing comma: " ASK_DoctorID=?, ART_Title=?," becomes " ASK_DoctorID=?,
		// ART_Title=?".
		condition.deleteCharAt(condition.length() - 1);
		sql.addVar("@condition", condition.toString());
		// The key is bound after every SET value, so it fills the last placeholder.
		sql.addParamValue(vo.getART_ID());
		DB.me().update(conn, sql);
	}
}
