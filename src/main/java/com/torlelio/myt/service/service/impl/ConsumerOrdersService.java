/*
 * Queries and updates orders in the ZiXun_ConsumerOrders table on the YiHuNet2008 database entry.
 * Lists can be narrowed to a comma-separated set of CO_ID values, and a separate lookup reads one
 * order by ASK_QuesID through the same list template. Insert and the pool-based updates return -1
 * on a SQLException. The status update comes in two forms: one runs on a caller's connection,
 * inside the caller's transaction, and the other runs against the database enum. Every update
 * variant keys the row by CO_ID, so callers must set it.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.ConsumerOrdersSqlNameEnum;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MyTableNameEnum;
import com.torlelio.myt.service.service.IConsumerOrdersService;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.ConsumerOrdersVo;

import java.sql.SQLException;
import java.util.List;

/**
 * 用户APP订单信息表 ConsumerOrders业务
 * 
 * @table ConsumerOrders
 */
public class ConsumerOrdersService implements IConsumerOrdersService
{

	@Override
	public Integer queryConsumerOrdersCountByCondition(ConsumerOrdersVo vo) throws Exception
	{

		Sql sql = DB.me().createSql(ConsumerOrdersSqlNameEnum.queryConsumerOrdersCountByCondition);
		// No filter is appended, so the count ignores the value object, including any CO_IDs the
		// list query would use.
		StringBuilder condition = new StringBuilder();
		sql.addVar("@condition", condition.toString());
		Integer count = DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008, sql);
		return count;
	}

	@Override
	public List<ConsumerOrdersVo> queryConsumerOrdersListByCondition(ConsumerOrdersVo vo) throws Exception
	{

		Sql sql = DB.me().createSql(ConsumerOrdersSqlNameEnum.queryConsumerOrdersListByCondition);
		StringBuilder condition = new StringBuilder();
		// For CO_IDs "3, 7,9" the split gives three items, so the condition becomes " and CO_ID in
		// (?,?,?) " with the trimmed strings "3", "7" and "9" bound in order. Trailing commas
		// yield no extra items, but "3,,7" binds an empty string.
		if(StringUtil.isNotEmpty(vo.getCO_IDs())){
			String[] ids = vo.getCO_IDs().split(",");
			condition.append(" and CO_ID in (");
			for (int i = 0; i < ids.length; i++) {
				if (i > 0) {
					condition.append(",");
				}
				condition.append("?");
				sql.addParamValue(ids[i].trim());
			}
			condition.append(") ");
		}
		sql.addVar("@condition", condition.toString());
		sql.addVar("@page", "");
		List<ConsumerOrdersVo> list = DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008, sql, ConsumerOrdersVo.class);
		return list;
	}
	
	@Override
	public ConsumerOrdersVo queryConsumerOrdersByQuesID(ConsumerOrdersVo vo) throws Exception
	{

		// Reuses the list template but maps a single row. When ASK_QuesID is empty no filter is
		// added at all.
		Sql sql = DB.me().createSql(ConsumerOrdersSqlNameEnum.queryConsumerOrdersListByCondition);
		StringBuilder condition = new StringBuilder();
		
		if(StringUtil.isNotEmpty(vo.getASK_QuesID())){
			condition.append(" and ASK_QuesID = ? ");
			sql.addParamValue(vo.getASK_QuesID());
		}
		
		sql.addVar("@condition", condition.toString());
		sql.addVar("@page", "");
		// The argument is replaced by the object the query maps, so none of the caller's other
		// field values are carried into the result.
		vo =  DB.me().queryForBean(MyDatabaseEnum.YiHuNet2008, sql, ConsumerOrdersVo.class);
		return vo;
	}

	@Override
	public int insertConsumerOrders(ConsumerOrdersVo vo) throws Exception
	{
		try
		{
			// The insert statement is built from the value object for ZiXun_ConsumerOrders in
			// schema dbo, and the int from insert is returned as it is.
			int r = DB.me().insert(MyDatabaseEnum.YiHuNet2008,
					DB.me().createInsertSql(vo, MyTableNameEnum.ZiXun_ConsumerOrders, "dbo"));
			return r;
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		return -1;
	}

	@Override
	public void updateConsumerOrdersByCondition(ConsumerOrdersVo vo, JdbcConnection conn) throws Exception
	{
		Sql sql = DB.me().createSql(ConsumerOrdersSqlNameEnum.updateConsumerOrdersByCondition);

		// A null value object or an empty CO_ID throws before any SQL runs; the caller's
		// connection is left open.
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

	@Override
	public int updateConsumerOrdersByCondition(ConsumerOrdersVo vo) throws Exception
	{

		StringBuilder condition = new StringBuilder();
		try
		{

			// A CO_ID of zero or below returns -1 without running SQL. A null CO_ID is unboxed
			// here and throws NullPointerException, which the SQLException handler does not catch.
			if (vo.getCO_ID() <= 0)
			{
				return -1;
			}
			// The key goes into the WHERE text first, e.g. CO_ID 55 gives " CO_ID = 55", and is
			// then cleared on the caller's object, which keeps the null afterwards.
			condition.append(" CO_ID = " + vo.getCO_ID() + "");
			vo.setCO_ID(null);
			int r = DB.me().update(MyDatabaseEnum.YiHuNet2008,
					DB.me().createUpdateSql(vo, MyTableNameEnum.ZiXun_ConsumerOrders, condition.toString()));
			return r;
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		return -1;

	}

	@Override
	public int updateCOrdersByCondition(ConsumerOrdersVo vo, JdbcConnection conn) throws Exception
	{

		try
		{
			Sql sql = DB.me().createSql(ConsumerOrdersSqlNameEnum.updateConsumerOrdersByCondition);
			// Unlike the void update above, a null value object or empty CO_ID returns -1 here
			// instead of throwing.
			if (vo == null || StringUtil.isEmpty(vo.getCO_ID()))
			{
				return -1;
			}
			StringBuilder condition = new StringBuilder();

			// CO_Status is the only field this update sets, and its value is written into
			// @condition, e.g. status 2 gives " CO_Status = 2". CO_ID is then bound as the only
			// parameter.
			if (vo.getCO_Status() != null)
			{
				condition.append(" CO_Status = " + vo.getCO_Status() + "");
			}
			// With no status there is nothing to set, so -1 is returned and no SQL runs.
			if (condition.length() == 0)
			{
				return -1;
			}

			sql.addVar("@condition", condition.toString());
			sql.addParamValue(vo.getCO_ID());
			DB.me().update(conn, sql);
			// 0 only signals that the statement ran; the number of changed rows from update is not
			// returned.
			return 0;

		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		return -1;

	}
	
	@Override
	public int updateCOrdersByCondition(ConsumerOrdersVo vo) throws Exception
	{

		try
		{
			// Same steps as the connection version, but the update runs against the database enum
			// rather than a caller's connection, so it is not part of any caller's transaction.
			Sql sql = DB.me().createSql(ConsumerOrdersSqlNameEnum.updateConsumerOrdersByCondition);
			if (vo == null || StringUtil.isEmpty(vo.getCO_ID()))
			{
				return -1;
			}
			StringBuilder condition = new StringBuilder();

			if (vo.getCO_Status() != null)
			{
				condition.append(" CO_Status = " + vo.getCO_Status() + "");
			}
			if (condition.length() == 0)
			{
				return -1;
			}

			sql.addVar("@condition", condition.toString());
			sql.addParamValue(vo.getCO_ID());
			DB.me().update(MyDatabaseEnum.YiHuNet2008, sql);
			return 0;

		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		return -1;

	}
}
