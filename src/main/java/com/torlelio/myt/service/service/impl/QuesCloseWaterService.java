/*
 * Counts, lists, inserts and updates question close rows in the YiHuNet2008 database. The count
 * and list methods narrow by QuesID when it is set, and the insert binds three fields in a fixed
 * order. There are two update paths. One binds non-empty fields on the caller's connection. The
 * other generates the statement from the object, with ID as its condition.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MyTableNameEnum;
import com.torlelio.myt.enums.QuesCloseWaterSqlNameEnum;
import com.torlelio.myt.service.service.IQuesCloseWaterService;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.QuesCloseWaterVo;

import java.sql.SQLException;
import java.util.List;

public class QuesCloseWaterService implements IQuesCloseWaterService {

	@Override
	public Integer queryQuesCloseWaterCountByCondition(QuesCloseWaterVo vo)
			throws Exception {
		Sql sql = DB.me().createSql(
				QuesCloseWaterSqlNameEnum.queryQuesCloseWaterCountByCondition);
		StringBuilder condition = new StringBuilder();
		// A null QuesID adds no filter; the list query below narrows by QuesID the same way.
		if (vo.getQuesID() != null) {
			condition.append(" and QuesID = " + vo.getQuesID());
		}
		sql.addVar("@condition", condition.toString());
		Integer count = DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008, sql);
		return count;
	}

	@Override
	public List<QuesCloseWaterVo> queryQuesCloseWaterListByCondition(
			QuesCloseWaterVo vo) throws Exception {
		Sql sql = DB.me().createSql(
				QuesCloseWaterSqlNameEnum.queryQuesCloseWaterListByCondition);
		StringBuilder condition = new StringBuilder();
		// Here QuesID is bound with addParamValue behind a "?" placeholder, while the count writes
		// the value into the condition text itself.
		if (vo.getQuesID() != null) {
			condition.append(" and QuesID = ?");
			sql.addParamValue(vo.getQuesID());
		}
		sql.addVar("@condition", condition.toString());
		sql.addVar("@page", "");
		List<QuesCloseWaterVo> list = DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008,
				sql, QuesCloseWaterVo.class);
		return list;
	}

	@Override
	public int insertQuesCloseWater(QuesCloseWaterVo vo) throws Exception {
		Sql sql = DB.me().createSql(
				QuesCloseWaterSqlNameEnum.insertQuesCloseWater);
		// Values are bound in the order CreateTime, QuesID, OperType, which must match the
		// placeholder order in the insert template; no exception is caught here.
		sql.addParamValue(vo.getCreateTime());
		sql.addParamValue(vo.getQuesID());
		sql.addParamValue(vo.getOperType());
		return DB.me().insert(MyDatabaseEnum.YiHuNet2008, sql);
	}

	@Override
	public void updateQuesCloseWaterByCondition(QuesCloseWaterVo vo,
			JdbcConnection conn) throws Exception {
		Sql sql = DB.me().createSql(
				QuesCloseWaterSqlNameEnum.updateQuesCloseWaterByCondition);
		if (vo == null || StringUtil.isEmpty(vo.getID())) {
			throw new Exception(" 不能为空或者 主键id 不能为空");
		}
		StringBuilder condition = new StringBuilder();
		// Only non-empty fields join the SET list; with none set, the method throws instead of
		// running an empty update.
		if (StringUtil.isNotEmpty(vo.getCreateTime())) {
			condition.append(" CreateTime=?,");
			sql.addParamValue(vo.getCreateTime());
		}
		if (StringUtil.isNotEmpty(vo.getQuesID())) {
			condition.append(" QuesID=?,");
			sql.addParamValue(vo.getQuesID());
		}
		if (StringUtil.isNotEmpty(vo.getOperType())) {
			condition.append(" OperType=?,");
			sql.addParamValue(vo.getOperType());
		}
		if (condition.length() == 0) {
			throw new Exception("未有更新SQL被执行！");
		}
		condition.deleteCharAt(condition.length() - 1);
		sql.addVar("@condition", condition.toString());
		// ID is bound last, after every SET value.
		sql.addParamValue(vo.getID());
		DB.me().update(conn, sql);
	}

	/**
	 * 根据id 更新vo
	 */
	public int updateQuesCloseWater(QuesCloseWaterVo vo) {
		try {
			StringBuilder condition = new StringBuilder();
			// An ID of zero or below returns -1 without a query.
			if (vo.getID() <= 0) {
				return -1;
			}
			condition.append("  ID = " + vo.getID());
			// Clearing ID leaves it only in the WHERE text, for example "  ID = 8", and the
			// caller's object keeps the null afterwards; a SQLException also yields -1.
			vo.setID(null);
			int r = DB.me().update(
					MyDatabaseEnum.YiHuNet2008,
					DB.me().createUpdateSql(vo,
							MyTableNameEnum.ZiXun_QuesCloseWater,
							condition.toString()));
			return r;
		} catch (SQLException e) {
			e.printStackTrace();
			return -1;
		}
	}

}
