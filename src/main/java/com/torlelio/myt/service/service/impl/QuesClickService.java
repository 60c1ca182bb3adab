/*
 * Counts, lists and updates question click rows in the YiHuNet2008 database through named
 * templates from QuesClickSqlNameEnum. The count and list methods set "@condition" to an empty
 * string, so they return whatever the template selects with no extra filter. The list also sets
 * "@page" to empty, so no paging text is added.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.QuesClickSqlNameEnum;
import com.torlelio.myt.service.service.IQuesClickService;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.QuesClickVo;

import java.util.List;

public class QuesClickService implements IQuesClickService {

	@Override
	public Integer queryQuesClickCountByCondition(QuesClickVo vo)
			throws Exception {
		Sql sql = DB.me().createSql(
				QuesClickSqlNameEnum.queryQuesClickCountByCondition);
		StringBuilder condition = new StringBuilder();

		// The passed object is not read here, and no filter is built from it.
		sql.addVar("@condition", condition.toString());
		Integer count = DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008, sql);
		return count;
	}

	@Override
	public List<QuesClickVo> queryQuesClickListByCondition(QuesClickVo vo)
			throws Exception {
		Sql sql = DB.me().createSql(
				QuesClickSqlNameEnum.queryQuesClickListByCondition);
		StringBuilder condition = new StringBuilder();

		sql.addVar("@condition", condition.toString());
		sql.addVar("@page", "");
		List<QuesClickVo> list = DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008, sql,
				QuesClickVo.class);
		return list;
	}

	@Override
	public void insertQuesClick(QuesClickVo vo) throws Exception {
	}

	@Override
	public void updateQuesClickByCondition(QuesClickVo vo, JdbcConnection conn)
			throws Exception {
		Sql sql = DB.me().createSql(
				QuesClickSqlNameEnum.updateQuesClickByCondition);
		// A null object or an empty QUESCLICK_ID throws before anything else runs.
		if (vo == null || StringUtil.isEmpty(vo.getQUESCLICK_ID())) {
			throw new Exception(" 不能为空或者 主键id 不能为空");
		}
		StringBuilder condition = new StringBuilder();
		if (condition.length() == 0) {
			throw new Exception("未有更新SQL被执行！");
		}
		condition.deleteCharAt(condition.length() - 1);
		sql.addVar("@condition", condition.toString());
		sql.addParamValue(vo.getQUESCLICK_ID());
		DB.me().update(conn, sql);

	}

}
