/*
 * Reads and writes assay result items in the YiHuNet2008 database through named SQL with
 * @condition and @page slots. The count and the list share one filter helper that fills @condition
 * and binds its value, so both see the same rows. The update builds a SET list from the non-empty
 * fields, binds the key ARL_ID last and runs on the caller's connection.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.AssayResultListSqlNameEnum;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.service.service.IAssayResultListService;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.AssayResultListVo;

import java.util.List;

/**
 * Assay result items in YiHuNet2008; the count and the list filter on the assay record (ARM_ID).
 */
public class AssayResultListService implements IAssayResultListService {

	/**
	 * The count and the list filter alike, so the count matches the list.
	 */
	private static void filter(Sql sql, AssayResultListVo vo) {
		StringBuilder condition = new StringBuilder();
		if (vo.getARM_ID() != null) {
			condition.append(" and ARM_ID = ?");
			sql.addParamValue(vo.getARM_ID());
		}
		// With no ARM_ID, @condition is empty text and no filter applies.
		sql.addVar("@condition", condition.toString());
	}

	@Override
	public Integer queryAssayResultListCountByCondition(AssayResultListVo vo) throws Exception {
		Sql sql = DB.me().createSql(AssayResultListSqlNameEnum.queryAssayResultListCountByCondition);
		filter(sql, vo);
		return DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008, sql);
	}

	@Override
	public List<AssayResultListVo> queryAssayResultListListByCondition(AssayResultListVo vo) throws Exception {
		Sql sql = DB.me().createSql(AssayResultListSqlNameEnum.queryAssayResultListListByCondition);
		filter(sql, vo);
		// @page always gets empty text, and the method takes no paging arguments.
		sql.addVar("@page", "");
		return DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008, sql, AssayResultListVo.class);
	}

	@Override
	public void insertAssayResultList(AssayResultListVo vo) throws Exception {
		Sql sql = DB.me().createSql(AssayResultListSqlNameEnum.insertAssayResultList);
		// Values are bound in the order ARM_ID, name, result, which the insert SQL's placeholders
		// must follow.
		sql.addParamValue(vo.getARM_ID());
		sql.addParamValue(vo.getARL_ProName());
		sql.addParamValue(vo.getARL_ProResult());
		DB.me().insert(MyDatabaseEnum.YiHuNet2008, sql);
	}

	/**
	 * Sets each non-empty field on the row of ARL_ID, on the caller's connection, which the caller
	 * commits.
	 */
	@Override
	public void updateAssayResultListByCondition(AssayResultListVo vo, JdbcConnection conn) throws Exception {
		Sql sql = DB.me().createSql(AssayResultListSqlNameEnum.updateAssayResultListByCondition);
		// A null vo or an empty ARL_ID throws before any value is bound, so no update runs without
		// its key.
		if (vo == null || StringUtil.isEmpty(vo.getARL_ID())) {
			throw new Exception(" 不能为空或者 主键id 不能为空");
		}
		StringBuilder condition = new StringBuilder();
		if (StringUtil.isNotEmpty(vo.getARM_ID())) {
			condition.append(" ARM_ID=?,");
			sql.addParamValue(vo.getARM_ID());
		}
		if (StringUtil.isNotEmpty(vo.getARL_ProName())) {
			condition.append(" ARL_ProName=?,");
			sql.addParamValue(vo.getARL_ProName());
		}
		if (StringUtil.isNotEmpty(vo.getARL_ProResult())) {
			condition.append(" ARL_ProResult=?,");
			sql.addParamValue(vo.getARL_ProResult());
		}
		// With no field to set, it throws instead of running an update with an empty SET list.
		if (condition.length() == 0) {
			throw new Exception("未有更新SQL被执行！");
		}
		// Drops the trailing comma: " ARM_ID=?, ARL_ProName=?," becomes " ARM_ID=?,
		// ARL_ProName=?".
		condition.deleteCharAt(condition.length() - 1);
		sql.addVar("@condition", condition.toString());
		// The key is bound after every SET value, so it fills the last placeholder.
		sql.addParamValue(vo.getARL_ID());
		DB.me().update(conn, sql);
	}
}
