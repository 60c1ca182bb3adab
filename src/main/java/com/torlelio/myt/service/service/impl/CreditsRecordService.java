/*
 * Reads and records credit entries in the ZiXun_CreditsRecord table on the YiHuNet2008 database
 * entry. Three reads share one list template, filtered by ASK_DoctorID when it is positive: a full
 * list, a paged list that passes start and pageSize to the DB helper, and a count taken as the
 * size of the full list. A separate count template runs with no filter. Insert returns -1 on a
 * SQLException, and the connection-taking update checks CR_ID first.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.CreditsRecordSqlNameEnum;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MyTableNameEnum;
import com.torlelio.myt.service.service.ICreditsRecordService;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.CreditsRecordVo;

import java.sql.SQLException;
import java.util.List;

/**
 * 积分表 CreditsRecord业务
 * 
 * @table CreditsRecord
 */
public class CreditsRecordService implements ICreditsRecordService
{

	@Override
	public Integer queryCreditsRecordCountByCondition(CreditsRecordVo vo) throws Exception
	{

		Sql sql = DB.me().createSql(CreditsRecordSqlNameEnum.queryCreditsRecordCountByCondition);
		// No filter is applied here, so for a given doctor this count can differ from
		// queryCreditsRecordListCont.
		StringBuilder condition = new StringBuilder();
		sql.addVar("@condition", condition.toString());
		Integer count = DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008, sql);
		return count;
	}

	@Override
	public List<CreditsRecordVo> queryCreditsRecordListByCondition(CreditsRecordVo vo) throws Exception
	{

		Sql sql = DB.me().createSql(CreditsRecordSqlNameEnum.queryCreditsRecordListByCondition);
		StringBuilder condition = new StringBuilder();
		// A doctor id of 0 or below adds no filter, so all rows are listed; 15 gives " and
		// ASK_DoctorID = 15", written into the SQL text rather than bound.
		if (vo.getASK_DoctorID() > 0)
		{
			condition.append(" and ASK_DoctorID = " + vo.getASK_DoctorID());
		}
		sql.addVar("@condition", condition.toString());
		sql.addVar("@page", "");
		List<CreditsRecordVo> list = DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008, sql, CreditsRecordVo.class);
		return list;
	}

	@Override
	public List<CreditsRecordVo> queryCreditsRecordList(CreditsRecordVo vo, int start, int pageSize) throws Exception
	{
		Sql sql = DB.me().createSql(CreditsRecordSqlNameEnum.queryCreditsRecordListByCondition);
		StringBuilder condition = new StringBuilder();
		if (vo.getASK_DoctorID() > 0)
		{
			condition.append(" and ASK_DoctorID = " + vo.getASK_DoctorID());
		}
		sql.addVar("@condition", condition.toString());
		sql.addVar("@page", "");
		// Paging comes from start and pageSize handed to the DB helper while @page stays empty;
		// how those two map onto rows is decided by that helper.
		List<CreditsRecordVo> list = DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008, sql, CreditsRecordVo.class,
				start, pageSize);
		return list;
	}
	
	@Override
	public int queryCreditsRecordListCont(CreditsRecordVo vo) throws Exception
	{
		Sql sql = DB.me().createSql(CreditsRecordSqlNameEnum.queryCreditsRecordListByCondition);
		StringBuilder condition = new StringBuilder();
		if (vo.getASK_DoctorID() > 0)
		{
			condition.append(" and ASK_DoctorID = " + vo.getASK_DoctorID());
		}
		sql.addVar("@condition", condition.toString());
		sql.addVar("@page", "");
		// The result equals the number of rows the unpaged list returns for the same value object,
		// because this runs the same query and takes the list size.
		List<CreditsRecordVo> list = DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008, sql, CreditsRecordVo.class);
		return list.size();
	}

	@Override
	public int insertCreditsRecord(CreditsRecordVo vo) throws Exception
	{
		try
		{
			// The insert is derived from the value object for ZiXun_CreditsRecord in schema dbo,
			// and the int from insert is returned unchanged.
			int r = DB.me().insert(MyDatabaseEnum.YiHuNet2008,
					DB.me().createInsertSql(vo, MyTableNameEnum.ZiXun_CreditsRecord, "dbo"));
			return r;
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		return -1;
	}

	@Override
	public void updateCreditsRecordByCondition(CreditsRecordVo vo, JdbcConnection conn) throws Exception
	{
		Sql sql = DB.me().createSql(CreditsRecordSqlNameEnum.updateCreditsRecordByCondition);

		// A null value object or an empty CR_ID throws before any SQL runs; the connection belongs
		// to the caller and is not closed here.
		if (vo == null || StringUtil.isEmpty(vo.getCR_ID()))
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
		sql.addParamValue(vo.getCR_ID());
		DB.me().update(conn, sql);
	}

}
