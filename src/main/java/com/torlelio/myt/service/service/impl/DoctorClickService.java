/*
 * Reads, counts, adds and edits daily doctor click rows in YiHuNet2008 through the named templates
 * of DoctorClickSqlNameEnum. For both queries, the shared filter binds the optional doctor id and
 * fills @condition; the list also leaves @page empty. The update builds its SET text from the
 * fields that are set, binding each value as it goes and DC_ID last.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.DoctorClickSqlNameEnum;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.service.service.IDoctorClickService;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.DoctorClickVo;

import java.util.List;

/**
 * Daily clicks on what each doctor publishes, in YiHuNet2008; the count and the list filter on the
 * doctor (ASK_DoctorID).
 */
public class DoctorClickService implements IDoctorClickService {

	/**
	 * The count and the list filter alike, so the count matches the list.
	 */
	private static void filter(Sql sql, DoctorClickVo vo) {
		StringBuilder condition = new StringBuilder();
		// Without a doctor id the condition stays empty, and all rows are counted or listed. With
		// one, the text and its value are added together, so they stay paired.
		if (vo.getASK_DoctorID() != null) {
			condition.append(" and ASK_DoctorID = ?");
			sql.addParamValue(vo.getASK_DoctorID());
		}
		sql.addVar("@condition", condition.toString());
	}

	@Override
	public Integer queryDoctorClickCountByCondition(DoctorClickVo vo) throws Exception {
		Sql sql = DB.me().createSql(DoctorClickSqlNameEnum.queryDoctorClickCountByCondition);
		filter(sql, vo);
		return DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008, sql);
	}

	@Override
	public List<DoctorClickVo> queryDoctorClickListByCondition(DoctorClickVo vo) throws Exception {
		Sql sql = DB.me().createSql(DoctorClickSqlNameEnum.queryDoctorClickListByCondition);
		filter(sql, vo);
		// Nothing is put in for @page, so the list is not split into pages.
		sql.addVar("@page", "");
		return DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008, sql, DoctorClickVo.class);
	}

	@Override
	public void insertDoctorClick(DoctorClickVo vo) throws Exception {
		Sql sql = DB.me().createSql(DoctorClickSqlNameEnum.insertDoctorClick);
		// The order doctor, date, count must match the insert template's placeholders.
		sql.addParamValue(vo.getASK_DoctorID());
		sql.addParamValue(vo.getDC_Date());
		sql.addParamValue(vo.getDC_Count());
		DB.me().insert(MyDatabaseEnum.YiHuNet2008, sql);
	}

	/**
	 * Sets each non-empty field on the row of DC_ID, on the caller's connection, which the caller
	 * commits.
	 */
	@Override
	public void updateDoctorClickByCondition(DoctorClickVo vo, JdbcConnection conn) throws Exception {
		Sql sql = DB.me().createSql(DoctorClickSqlNameEnum.updateDoctorClickByCondition);
		// This is checked before any value is bound; a null vo or an empty DC_ID ends with an
		// exception.
		if (vo == null || StringUtil.isEmpty(vo.getDC_ID())) {
			throw new Exception(" 不能为空或者 主键id 不能为空");
		}
		StringBuilder condition = new StringBuilder();
		if (StringUtil.isNotEmpty(vo.getASK_DoctorID())) {
			condition.append(" ASK_DoctorID=?,");
			sql.addParamValue(vo.getASK_DoctorID());
		}
		if (StringUtil.isNotEmpty(vo.getDC_Date())) {
			condition.append(" DC_Date=?,");
			sql.addParamValue(vo.getDC_Date());
		}
		if (StringUtil.isNotEmpty(vo.getDC_Count())) {
			condition.append(" DC_Count=?,");
			sql.addParamValue(vo.getDC_Count());
		}
		// With no field set there is no SET text, so the method throws instead of running an empty
		// update.
		if (condition.length() == 0) {
			throw new Exception("未有更新SQL被执行！");
		}
		// Removes the last comma: if only DC_Count is set, " DC_Count=?," becomes " DC_Count=?".
		condition.deleteCharAt(condition.length() - 1);
		sql.addVar("@condition", condition.toString());
		// DC_ID is bound after all SET values, so its placeholder must follow @condition.
		sql.addParamValue(vo.getDC_ID());
		DB.me().update(conn, sql);
	}
}
