/*
 * Keeps each user's free-question allowance per doctor in YiHuNet2008: the remaining FreeCount,
 * the InitCount it can return to, and a State. The queries share condition, which binds parameters
 * on the given Sql and also returns the text the caller puts into @condition. queryDoctorFreeCount
 * takes the first row of that list. Updates come three ways: field by field on the caller's
 * connection; FreeCount alone through MyDatabaseEnum.YiHuNet2008 with a 0 or -1 result; and a
 * reset by key.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.DoctorFreeCountSqlNameEnum;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.service.service.IDoctorFreeCountService;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.DoctorFreeCountVo;

import java.util.List;

/**
 * 医生免费问询次数 (ZiXun_DoctorFreeCount in YiHuNet2008)
 */
public class DoctorFreeCountService implements IDoctorFreeCountService {

	/**
	 * The filters of the count and the list: each set key, user, doctor and state.
	 */
	private String condition(Sql sql, DoctorFreeCountVo vo) {
		// Conditions are appended in a fixed order (key, openId, doctor, state), and each
		// parameter is added together with its text, so placeholders and values line up. With all
		// four unset the result is empty and nothing is filtered.
		StringBuilder condition = new StringBuilder();
		if (vo.getDocFreeID() != null) {
			condition.append(" and DocFreeID = ?");
			sql.addParamValue(vo.getDocFreeID());
		}
		// openId must be non-empty, not just non-null; the other three only need to be non-null.
		if (StringUtil.isNotEmpty(vo.getOpenId())) {
			condition.append(" and openId = ?");
			sql.addParamValue(vo.getOpenId());
		}
		if (vo.getASK_DoctorID() != null) {
			condition.append(" and ASK_DoctorID = ?");
			sql.addParamValue(vo.getASK_DoctorID());
		}
		if (vo.getState() != null) {
			condition.append(" and State = ?");
			sql.addParamValue(vo.getState());
		}
		return condition.toString();
	}

	@Override
	public Integer queryDoctorFreeCountCountByCondition(DoctorFreeCountVo vo) throws Exception {
		Sql sql = DB.me().createSql(DoctorFreeCountSqlNameEnum.queryDoctorFreeCountCountByCondition);
		sql.addVar("@condition", condition(sql, vo));
		return DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008, sql);
	}

	@Override
	public List<DoctorFreeCountVo> queryDoctorFreeCountListByCondition(DoctorFreeCountVo vo) throws Exception {
		Sql sql = DB.me().createSql(DoctorFreeCountSqlNameEnum.queryDoctorFreeCountListByCondition);
		sql.addVar("@condition", condition(sql, vo));
		sql.addVar("@page", "");
		return DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008, sql, DoctorFreeCountVo.class);
	}

	@Override
	public int insertDoctorFreeCount(DoctorFreeCountVo vo) throws Exception {
		Sql sql = DB.me().createSql(DoctorFreeCountSqlNameEnum.insertDoctorFreeCount);
		// Five values go in the template's order; DocFreeID is not among them.
		sql.addParamValue(vo.getOpenId());
		sql.addParamValue(vo.getASK_DoctorID());
		sql.addParamValue(vo.getFreeCount());
		sql.addParamValue(vo.getInitCount());
		sql.addParamValue(vo.getState());
		return DB.me().insert(MyDatabaseEnum.YiHuNet2008, sql);
	}

	@Override
	public void updateDoctorFreeCountByCondition(DoctorFreeCountVo vo, JdbcConnection conn) throws Exception {
		Sql sql = DB.me().createSql(DoctorFreeCountSqlNameEnum.updateDoctorFreeCountByCondition);
		if (vo == null || StringUtil.isEmpty(vo.getDocFreeID())) {
			throw new Exception(" 不能为空或者 主键id 不能为空");
		}
		StringBuilder condition = new StringBuilder();
		// A null count or state leaves that column unchanged; any set value, 0 included, is
		// written.
		if (vo.getFreeCount() != null) {
			condition.append(" FreeCount=?,");
			sql.addParamValue(vo.getFreeCount());
		}
		if (vo.getInitCount() != null) {
			condition.append(" InitCount=?,");
			sql.addParamValue(vo.getInitCount());
		}
		if (vo.getState() != null) {
			condition.append(" State=?,");
			sql.addParamValue(vo.getState());
		}
		if (condition.length() == 0) {
			throw new Exception("未有更新SQL被执行！");
		}
		condition.deleteCharAt(condition.length() - 1);
		sql.addVar("@condition", condition.toString());
		sql.addParamValue(vo.getDocFreeID());
		DB.me().update(conn, sql);
	}

	/**
	 * 更新免费的次数: sets FreeCount of the record DocFreeID; 0 when a record was updated, else -1.
	 */
	@Override
	public int updateDoctorFreeCountForUpFreeCount(DoctorFreeCountVo vo) throws Exception {
		// Returns -1 before touching the database when the key or the new count is missing.
		if (vo == null || StringUtil.isEmpty(vo.getDocFreeID()) || vo.getFreeCount() == null) {
			return -1;
		}
		Sql sql = DB.me().createSql(DoctorFreeCountSqlNameEnum.updateDoctorFreeCountByCondition);
		// Reuses the field-by-field update template with a fixed SET text. For example, DocFreeID
		// 7 with FreeCount 3 binds 3, then 7.
		sql.addVar("@condition", " FreeCount = ?");
		sql.addParamValue(vo.getFreeCount());
		sql.addParamValue(vo.getDocFreeID());
		// Gives 0 if any row was updated. Gives -1 if no row matched, the same result as bad
		// input.
		return DB.me().update(MyDatabaseEnum.YiHuNet2008, sql) > 0 ? 0 : -1;
	}

	@Override
	public DoctorFreeCountVo queryDoctorFreeCount(DoctorFreeCountVo vo) throws Exception {
		List<DoctorFreeCountVo> list = queryDoctorFreeCountListByCondition(vo);
		// Returns the first matching row, or null when none match; with several matches only the
		// first is returned.
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * The user's records with every doctor, of the given state when it is set.
	 */
	@Override
	public List<DoctorFreeCountVo> queryDoctorFreeCountList(String openId, Integer state) throws Exception {
		Sql sql = DB.me().createSql(DoctorFreeCountSqlNameEnum.queryDoctorFreeCountList);
		// openId binds first, before any state, so its placeholder must come before @condition in
		// this template.
		sql.addParamValue(openId);
		StringBuilder condition = new StringBuilder();
		if (state != null) {
			condition.append(" and State = ?");
			sql.addParamValue(state);
		}
		sql.addVar("@condition", condition.toString());
		return DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008, sql, DoctorFreeCountVo.class);
	}

	/**
	 * 将免费次数重置为初始值: FreeCount of the record DocFreeID goes back to its InitCount.
	 */
	@Override
	public void upDocFreeCountToInitialization(DoctorFreeCountVo vo) throws Exception {
		Sql sql = DB.me().createSql(DoctorFreeCountSqlNameEnum.updateDoctorFreeCountInitialization);
		// The key is the only parameter. vo is read without a check, so it must not be null.
		// Nothing is returned, unlike the FreeCount-only update.
		sql.addParamValue(vo.getDocFreeID());
		DB.me().update(MyDatabaseEnum.YiHuNet2008, sql);
	}
}
