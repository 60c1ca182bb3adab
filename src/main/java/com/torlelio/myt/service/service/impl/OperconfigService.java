/*
 * Reads, counts, inserts and updates operator configuration rows in the boss database, building
 * each statement through DB.me() and returning its result. The query methods put an optional
 * OPERCONFID filter into the template's condition text, where zero means no filter.
 * queryOperconfid reuses queryOperconfidList and keeps only its first row. There are two update
 * paths. One runs on the caller's connection and binds only the non-empty fields. The other
 * generates the statement from the whole object with the id as its condition.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MySqlNameEnum;
import com.torlelio.myt.enums.MyTableNameEnum;
import com.torlelio.myt.enums.OperconfigSqlNameEnum;
import com.torlelio.myt.service.service.IOperconfigService;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.OperconfigVo;

import java.sql.SQLException;
import java.util.List;

public class OperconfigService implements IOperconfigService {

	@Override
	public Integer queryOperconfigCountByCondition(OperconfigVo vo)
			throws Exception {
		Sql sql = DB.me().createSql(
				OperconfigSqlNameEnum.queryOperconfigCountByCondition);
		StringBuilder condition = new StringBuilder();
		// An id of 0 leaves the condition empty, so the count covers every row the template
		// selects; an id of 12 gives " and OPERCONFID =12".
		if(vo.getOPERCONFID() != 0){
			condition.append(" and OPERCONFID ="+vo.getOPERCONFID());
		}
		sql.addVar("@condition", condition.toString());
		Integer count = DB.me().queryForInteger(MyDatabaseEnum.boss, sql);
		return count;
	}

	@Override
	public List<OperconfigVo> queryOperconfigListByCondition(OperconfigVo vo)
			throws Exception {
		Sql sql = DB.me().createSql(
				OperconfigSqlNameEnum.queryOperconfigListByCondition);
		StringBuilder condition = new StringBuilder();
		if(vo.getOPERCONFID() != 0){
			condition.append(" and OPERCONFID =" + vo.getOPERCONFID());
		}
		sql.addVar("@condition", condition.toString());
		// An empty "@page" adds no paging text, so the full filtered list comes back.
		sql.addVar("@page", "");
		List<OperconfigVo> list = DB.me().queryForBeanList(MyDatabaseEnum.boss, sql,
				OperconfigVo.class);
		return list;
	}

	@Override
	public int insertOperconfig(OperconfigVo vo) throws Exception {
		try {
			int r = DB.me().insert(MyDatabaseEnum.boss, DB.me().createInsertSql(vo,MyTableNameEnum.MYT_OPERCONFIG,"BOSS"));
			return r;
		} catch (SQLException e) {
			e.printStackTrace();
			return -1;
		}
	}

	@Override
	public void updateOperconfigByCondition(OperconfigVo vo, JdbcConnection conn)
			throws Exception {
		Sql sql = DB.me().createSql(
				OperconfigSqlNameEnum.updateOperconfigByCondition);
		// A null object or an empty id stops the update before any value is bound.
		if (vo == null || StringUtil.isEmpty(vo.getOPERCONFID())) {
			throw new Exception(" 不能为空或者 主键id 不能为空");
		}
		StringBuilder condition = new StringBuilder();
		// Each non-empty field adds "COL=?," and binds its value in the same order. For example, a
		// name and a state give " DOCTORNAME=?, STATE=?" once the trailing comma is cut, with
		// values bound as name, state, then id.
		if (StringUtil.isNotEmpty(vo.getDOCTORNAME())) {
			condition.append(" DOCTORNAME=?,");
			sql.addParamValue(vo.getDOCTORNAME());
		}
		if (StringUtil.isNotEmpty(vo.getSTATE())) {
			condition.append(" STATE=?,");
			sql.addParamValue(vo.getSTATE());
		}
		if (StringUtil.isNotEmpty(vo.getHBPHONECOUNT())) {
			condition.append(" HBPHONECOUNT=?,");
			sql.addParamValue(vo.getHBPHONECOUNT());
		}
		if (condition.length() == 0) {
			throw new Exception("未有更新SQL被执行！");
		}
		condition.deleteCharAt(condition.length() - 1);
		sql.addVar("@condition", condition.toString());
		// The id is bound after all SET values, so it takes the placeholder that follows them.
		sql.addParamValue(vo.getOPERCONFID());
		DB.me().update(conn, sql);

	}

	@Override
	public OperconfigVo queryOperconfid(OperconfigVo vo) throws Exception {
		List<OperconfigVo> list = queryOperconfidList(vo);
		// Returns null when no rows match, and the first row when several do.
		if (list == null || list.size() == 0) {
			return null;
		} else {
			return list.get(0);
		}
	}

	@Override
	public List<OperconfigVo> queryOperconfidList(OperconfigVo vo)
			throws Exception {
		Sql sql = DB.me().createSql(MySqlNameEnum.getMytOperconfig);
		StringBuilder condition = new StringBuilder();
		if (vo.getOPERCONFID() != 0) {
			condition.append(" and OPERCONFID =" + vo.getOPERCONFID());
		}
		// This template takes its filter under "@p" rather than "@condition".
		sql.addVar("@p", condition.toString());
		List<OperconfigVo> list = DB.me().queryForBeanList(MyDatabaseEnum.boss, sql,
				OperconfigVo.class);
		return list;
	}

	/**
	 * 根据id 更新vo
	 */
	@Override
	public int updatequeryOperconfid(OperconfigVo vo) {
		try {
			StringBuilder condition = new StringBuilder();
			// An id of zero or below returns -1 without touching the database.
			if (vo.getOPERCONFID() <= 0) {
				return -1;
			}
			condition.append("  OPERCONFID = " + vo.getOPERCONFID());
			// The id stays only in the WHERE text; clearing it here changes the caller's object,
			// which comes back without its id.
			vo.setOPERCONFID(null);
			int r = DB.me().update(
					MyDatabaseEnum.boss,
					DB.me().createUpdateSql(vo, MyTableNameEnum.MYT_OPERCONFIG,
							condition.toString()));
			return r;
		} catch (SQLException e) {
			e.printStackTrace();
			return -1;
		}
	}

}
