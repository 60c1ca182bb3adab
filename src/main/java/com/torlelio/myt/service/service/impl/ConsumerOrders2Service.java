/*
 * Runs the ConsumerOrders2 count, list and update templates against the YiHuNet2008 database
 * entry. Count and list fill @condition with an empty string, so the value object passed to them
 * does not narrow the result, and the list adds no paging text. The connection-taking update
 * checks the value object and its CO_ID before it does anything else.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.ConsumerOrders2SqlNameEnum;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.service.service.IConsumerOrders2Service;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.ConsumerOrders2Vo;

import java.util.List;

/**
 * 用户APP订单信息表 ConsumerOrders2业务
 * 
 * @table ConsumerOrders2
 */
public class ConsumerOrders2Service implements IConsumerOrders2Service
{

	@Override
	public Integer queryConsumerOrders2CountByCondition(ConsumerOrders2Vo vo) throws Exception
	{

		Sql sql = DB.me().createSql(ConsumerOrders2SqlNameEnum.queryConsumerOrders2CountByCondition);
		// No filter is appended, so every row the count template selects is counted.
		StringBuilder condition = new StringBuilder();
		sql.addVar("@condition", condition.toString());
		Integer count = DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008, sql);
		return count;
	}

	@Override
	public List<ConsumerOrders2Vo> queryConsumerOrders2ListByCondition(ConsumerOrders2Vo vo) throws Exception
	{

		Sql sql = DB.me().createSql(ConsumerOrders2SqlNameEnum.queryConsumerOrders2ListByCondition);

		StringBuilder condition = new StringBuilder();
		sql.addVar("@condition", condition.toString());
		// An empty @page means the full result of the list template is returned in one list.
		sql.addVar("@page", "");
		List<ConsumerOrders2Vo> list = DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008, sql,
				ConsumerOrders2Vo.class);
		return list;
	}

	@Override
	public void insertConsumerOrders2(ConsumerOrders2Vo vo) throws Exception
	{

	}

	@Override
	public void updateConsumerOrders2ByCondition(ConsumerOrders2Vo vo, JdbcConnection conn) throws Exception
	{
		Sql sql = DB.me().createSql(ConsumerOrders2SqlNameEnum.updateConsumerOrders2ByCondition);

		// A null value object or an empty CO_ID is rejected with an exception before any database
		// work. The connection comes from the caller and is not closed here, so commit or rollback
		// stays with the caller.
		if (vo == null || StringUtil.isEmpty(vo.getCO_ID()))
		{
			throw new Exception(" 不能为空或者 " + "主键id" + " 不能为空");
		}
		StringBuilder condition = new StringBuilder();

		if (condition.length() == 0)
		{
			throw new Exception("未有更新SQL被执行！");
		}
		condition.deleteCharAt(condition.length() - 1);
		sql.addVar("@condition", condition.toString());
		sql.addParamValue(vo.getCO_ID());
		DB.me().update(conn, sql);
	}

}
