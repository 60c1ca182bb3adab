/*
 * Queries and maintains rows of the MYT_CONSPHONE table on the boss database. The list query
 * filters by doctor id and also adds a state = 1 filter. The single-row lookup reuses it and takes
 * the first row, while the count query applies no filter at all. Insert and the id-keyed update
 * build their SQL from the value object and turn a SQLException into a return value of -1; the
 * connection-taking update instead validates its input and throws.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.ConsphoneSqlNameEnum;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MyTableNameEnum;
import com.torlelio.myt.service.service.IConsphoneService;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.ConsphoneVo;

import java.sql.SQLException;
import java.util.List;

// 客服分机号表
public class ConsphoneService implements IConsphoneService {

	@Override
	public Integer queryConsphoneCountByCondition(ConsphoneVo vo) throws Exception {

		Sql sql = DB.me().createSql(ConsphoneSqlNameEnum.queryConsphoneCountByCondition);
		// No filter is appended, so the count ignores the value object, including the doctor id
		// and state filters the list query uses.
		StringBuilder condition = new StringBuilder();

		sql.addVar("@condition", condition.toString());
		Integer count = DB.me().queryForInteger(MyDatabaseEnum.boss, sql);
		return count;
	}

	@Override
	public List<ConsphoneVo> queryConsphoneListByCondition(ConsphoneVo vo) throws Exception {

		Sql sql = DB.me().createSql(ConsphoneSqlNameEnum.queryConsphoneListByCondition);

		StringBuilder condition = new StringBuilder();

		// Doctorid is bound as a parameter rather than written into the SQL text.
		if (vo.getDoctorid() != null) {
			condition.append("  and Doctorid = ?");
			sql.addParamValue(vo.getDoctorid());
		}

		sql.addVar("@condition", condition.toString());
		// @page receives the state = 1 filter instead of paging text, so the list, and the lookup
		// built on it, return only rows whose state is 1.
		sql.addVar("@page", " and  state = 1");
		List<ConsphoneVo> list = DB.me().queryForBeanList(MyDatabaseEnum.boss, sql, ConsphoneVo.class);
		return list;
	}

	@Override
	public ConsphoneVo queryConsphoneByCondition(ConsphoneVo vo) throws Exception {

		// Null when no row with state 1 matches; with a null doctor id this is simply the first
		// row with state 1 in the table.
		List<ConsphoneVo> list = this.queryConsphoneListByCondition(vo);
		if (list != null && list.size() != 0) {
			return list.get(0);
		}
		return null;
	}

	@Override
	public int insertConsphone(ConsphoneVo vo) throws Exception {
		try {
			// createInsertSql derives the insert statement from the value object for table
			// MYT_CONSPHONE in schema dbo, and the int from insert is passed straight back.
			int r = DB.me().insert(MyDatabaseEnum.boss,
					DB.me().createInsertSql(vo, MyTableNameEnum.MYT_CONSPHONE, "dbo"));
			return r;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return -1;
	}

	@Override
	public void updateConsphoneByCondition(ConsphoneVo vo, JdbcConnection conn) throws Exception {
		Sql sql = DB.me().createSql(ConsphoneSqlNameEnum.updateConsphoneByCondition);

		// A null value object or an empty id is rejected before anything reaches the database; the
		// caller's connection is neither opened nor closed here.
		if (vo == null || StringUtil.isEmpty(vo.getConsphoneid())) {
			throw new Exception(" 不能为空或者 " + "主键id" + " 不能为空");
		}
		StringBuilder condition = new StringBuilder();

		if (condition.length() == 0) {
			throw new Exception("未有更新SQL被执行！");
		}
		condition.deleteCharAt(condition.length() - 1);
		sql.addVar("@condition", condition.toString());
		sql.addParamValue(vo.getConsphoneid());
		DB.me().update(conn, sql);
	}

	@Override
	public int updateConsphone(ConsphoneVo vo) throws Exception {

		try {

			StringBuilder condition = new StringBuilder();

			// Ids of zero or below return -1 without any SQL being run. The id is unboxed here, so
			// a null id throws NullPointerException, which the SQLException handler does not
			// catch.
			if (vo.getConsphoneid() <= 0) {
				return -1;
			}
			// The key is copied into the WHERE text before it is cleared on the value object, e.g.
			// id 12 gives "  Consphoneid = 12". The caller's object keeps the null id afterwards.
			condition.append("  Consphoneid = " + vo.getConsphoneid() + "");
			vo.setConsphoneid(null);
			int r = DB.me().update(MyDatabaseEnum.boss,
					DB.me().createUpdateSql(vo, MyTableNameEnum.MYT_CONSPHONE, condition.toString()));
			return r;

		} catch (SQLException e) {
			e.printStackTrace();
		}
		return -1;

	}

}
