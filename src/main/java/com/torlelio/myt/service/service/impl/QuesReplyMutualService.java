/*
 * Counts, lists, fetches, inserts and updates mutual reply rows in the YiHuNet2008 database.
 * queryQuesReplyMutual reuses the list query and keeps the first row. The two
 * updateQuesReplyMutual overloads build the same SET list from ReplyCount and ReplyType. One runs
 * on the caller's connection and the other runs directly against the database. Both report failure
 * as -1 and success as 0, never as a row count.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MyTableNameEnum;
import com.torlelio.myt.enums.QuesReplyMutualSqlNameEnum;
import com.torlelio.myt.service.service.IQuesReplyMutualService;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.QuesReplyMutualVo;

import java.sql.SQLException;
import java.util.List;

public class QuesReplyMutualService implements IQuesReplyMutualService {

	@Override
	public Integer queryQuesReplyMutualCountByCondition(QuesReplyMutualVo vo)
			throws Exception {
		Sql sql = DB.me().createSql(
				QuesReplyMutualSqlNameEnum.queryQuesReplyMutualCountByCondition);
		StringBuilder condition = new StringBuilder();

		// No filter is built, so the count covers every row the template selects.
		sql.addVar("@condition", condition.toString());
		Integer count = DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008, sql);
		return count;
	}

	@Override
	public List<QuesReplyMutualVo> queryQuesReplyMutualListByCondition(
			QuesReplyMutualVo vo) throws Exception {
		Sql sql = DB.me().createSql(
				QuesReplyMutualSqlNameEnum.queryQuesReplyMutualListByCondition);
		StringBuilder condition = new StringBuilder();
		// A set QueID, for example 42, becomes " and QueID=42" in the condition text.
		if (vo.getQueID() != null) {
			condition.append(" and QueID=" + vo.getQueID());
		}
		sql.addVar("@condition", condition.toString());
		sql.addVar("@page", "");
		List<QuesReplyMutualVo> list = DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008,
				sql, QuesReplyMutualVo.class);
		return list;
	}

	@Override
	public QuesReplyMutualVo queryQuesReplyMutual(QuesReplyMutualVo vo)
			throws Exception {
		List<QuesReplyMutualVo> list = queryQuesReplyMutualListByCondition(vo);
		// Returns null when nothing matches; otherwise returns the first row in the order the list
		// query gives.
		if (list == null || list.size() == 0) {
			return null;
		} else {
			return list.get(0);
		}
	}

	@Override
	public int insertQuesReplyMutual(QuesReplyMutualVo vo) throws Exception {
		try {
			int r = DB.me().insert(
					MyDatabaseEnum.YiHuNet2008,
					DB.me().createInsertSql(vo,
							MyTableNameEnum.ZiXun_QuesReplyMutual, "dbo"));
			return r;
		} catch (SQLException e) {
			// A SQLException becomes -1; any other exception propagates.
			e.printStackTrace();
			return -1;
		}
	}

	@Override
	public int updateQuesReplyMutual(QuesReplyMutualVo vo, JdbcConnection conn)
			throws Exception {
		try {
			Sql sql = DB.me().createSql(
					QuesReplyMutualSqlNameEnum.updateQuesReplyMutualByCondition);
			StringBuilder condition = new StringBuilder();
			// A null object or an empty id returns -1 rather than throwing.
			if (vo == null || StringUtil.isEmpty(vo.getQuesReplyMutualID())) {
				return -1;
			}

			// Each set field is prefixed by a comma. For example, ReplyCount 3 and ReplyType 1
			// give ",ReplyCount = 3,ReplyType = 1", which becomes "ReplyCount = 3,ReplyType = 1"
			// once the first comma goes.
			if (vo.getReplyCount() != null) {
				condition.append(",ReplyCount = " + vo.getReplyCount());
			}
			if (vo.getReplyType() != null) {
				condition.append(",ReplyType = " + vo.getReplyType());
			}
			// strip the leading comma of the SET list
			String left = condition.length() > 0 ? condition.substring(0, 1) : "";
			if (left.equals(",")) {
				condition.delete(0, 1);
			}
			// An empty condition at this point means neither field was set, so nothing is sent.
			if (condition.length() == 0) {
				return -1;
			}
			sql.addVar("@condition", condition.toString());
			// The id is the only bound value, because the SET values are written into the text.
			sql.addParamValue(vo.getQuesReplyMutualID());
			DB.me().update(conn, sql);
			return 0;
		} catch (SQLException e) {
			e.printStackTrace();
			return -1;
		}
	}

	@Override
	public int updateQuesReplyMutual(QuesReplyMutualVo vo) throws Exception {
		try {
			Sql sql = DB.me().createSql(
					QuesReplyMutualSqlNameEnum.updateQuesReplyMutualByCondition);
			StringBuilder condition = new StringBuilder();
			if (vo == null || StringUtil.isEmpty(vo.getQuesReplyMutualID())) {
				return -1;
			}

			if (vo.getReplyCount() != null) {
				condition.append(",ReplyCount = " + vo.getReplyCount());
			}
			if (vo.getReplyType() != null) {
				condition.append(",ReplyType = " + vo.getReplyType());
			}
			// strip the leading comma of the SET list
			String left = condition.length() > 0 ? condition.substring(0, 1) : "";
			if (left.equals(",")) {
				condition.delete(0, 1);
			}
			if (condition.length() == 0) {
				return -1;
			}
			sql.addVar("@condition", condition.toString());
			sql.addParamValue(vo.getQuesReplyMutualID());
			// Unlike the overload above, this runs on the database enum and takes no connection
			// from the caller.
			DB.me().update(MyDatabaseEnum.YiHuNet2008, sql);
			return 0;
		} catch (SQLException e) {
			e.printStackTrace();
			return -1;
		}
	}

	@Override
	public void updateQuesReplyMutualByCondition(QuesReplyMutualVo vo,
			JdbcConnection conn) throws Exception {
		Sql sql = DB.me().createSql(
				QuesReplyMutualSqlNameEnum.updateQuesReplyMutualByCondition);
		// A null object or an empty id throws here, instead of returning -1 as the overloads do.
		if (vo == null || StringUtil.isEmpty(vo.getQuesReplyMutualID())) {
			throw new Exception(" 不能为空或者 主键id 不能为空");
		}
		StringBuilder condition = new StringBuilder();
		if (condition.length() == 0) {
			throw new Exception("未有更新SQL被执行！");
		}
		condition.deleteCharAt(condition.length() - 1);
		sql.addVar("@condition", condition.toString());
		sql.addParamValue(vo.getQuesReplyMutualID());
		DB.me().update(conn, sql);

	}

}
