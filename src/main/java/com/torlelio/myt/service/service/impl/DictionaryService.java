/*
 * Reads, counts, adds and edits dictionary rows in BaseInfo through the named templates of
 * DictionarySqlNameEnum. For both queries, filter fills the @condition placeholder; the list also
 * empties @page. The update builds its SET text one field at a time. Values bind in the order they
 * are added, so each template's placeholders must follow that order.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.DictionarySqlNameEnum;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.service.service.IDictionaryService;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.DictionaryVo;

import java.util.List;

/**
 * The first-level dictionary in the BaseInfo database; the count and the list filter on the parent
 * entry (ParentSn).
 */
public class DictionaryService implements IDictionaryService {

	/**
	 * The count and the list filter alike, so the count matches the list.
	 */
	private static void filter(Sql sql, DictionaryVo vo) {
		StringBuilder condition = new StringBuilder();
		// A null ParentSn adds no text and no parameter. @condition stays empty, so every row is
		// counted or listed.
		if (vo.getParentSn() != null) {
			condition.append(" and ParentSn = ?");
			sql.addParamValue(vo.getParentSn());
		}
		sql.addVar("@condition", condition.toString());
	}

	@Override
	public Integer queryDictionaryCountByCondition(DictionaryVo vo) throws Exception {
		Sql sql = DB.me().createSql(DictionarySqlNameEnum.queryDictionaryCountByCondition);
		filter(sql, vo);
		return DB.me().queryForInteger(MyDatabaseEnum.BaseInfo, sql);
	}

	@Override
	public List<DictionaryVo> queryDictionaryListByCondition(DictionaryVo vo) throws Exception {
		Sql sql = DB.me().createSql(DictionarySqlNameEnum.queryDictionaryListByCondition);
		filter(sql, vo);
		// An empty @page adds no paging text, so the whole filtered list comes back.
		sql.addVar("@page", "");
		return DB.me().queryForBeanList(MyDatabaseEnum.BaseInfo, sql, DictionaryVo.class);
	}

	@Override
	public void insertDictionary(DictionaryVo vo) throws Exception {
		Sql sql = DB.me().createSql(DictionarySqlNameEnum.insertDictionary);
		// These four values must be added in the same order as the insert template's placeholders.
		sql.addParamValue(vo.getDictSn());
		sql.addParamValue(vo.getDictName());
		sql.addParamValue(vo.getParentSn());
		sql.addParamValue(vo.getBuType());
		DB.me().insert(MyDatabaseEnum.BaseInfo, sql);
	}

	/**
	 * Sets each non-empty field on the row of DictSn, on the caller's connection, which the caller
	 * commits.
	 */
	@Override
	public void updateDictionaryByCondition(DictionaryVo vo, JdbcConnection conn) throws Exception {
		Sql sql = DB.me().createSql(DictionarySqlNameEnum.updateDictionaryByCondition);
		// The check runs before any parameter is added, so a missing vo or DictSn throws without
		// touching the database.
		if (vo == null || StringUtil.isEmpty(vo.getDictSn())) {
			throw new Exception(" 不能为空或者 主键id 不能为空");
		}
		StringBuilder condition = new StringBuilder();
		if (StringUtil.isNotEmpty(vo.getDictName())) {
			condition.append(" DictName=?,");
			sql.addParamValue(vo.getDictName());
		}
		if (StringUtil.isNotEmpty(vo.getParentSn())) {
			condition.append(" ParentSn=?,");
			sql.addParamValue(vo.getParentSn());
		}
		if (StringUtil.isNotEmpty(vo.getBuType())) {
			condition.append(" BuType=?,");
			sql.addParamValue(vo.getBuType());
		}
		if (condition.length() == 0) {
			throw new Exception("未有更新SQL被执行！");
		}
		// Drops the trailing comma: with DictName and BuType set, " DictName=?, BuType=?," becomes
		// " DictName=?, BuType=?".
		condition.deleteCharAt(condition.length() - 1);
		sql.addVar("@condition", condition.toString());
		// The key is bound after every SET value, so its placeholder must follow @condition in the
		// template.
		sql.addParamValue(vo.getDictSn());
		DB.me().update(conn, sql);
	}
}
