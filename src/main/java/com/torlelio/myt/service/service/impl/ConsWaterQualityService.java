/*
 * Reads and writes water-quality sampling rows on the boss database. The count and list queries
 * fill a named SQL template's @condition placeholder with optional QualityID and cWaterID filters,
 * and the single-row lookup reuses the list query and keeps its first row. Inserts and updates go
 * through a shared DAO. Each runs in a transaction on a connection taken per call, which is
 * committed on success, or rolled back and closed on any exception before that exception is
 * rethrown.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.dao.ConsWaterQualityDAO;
import com.torlelio.myt.enums.ConsWaterQualitySqlNameEnum;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.service.service.IConsWaterQualityService;
import com.torlelio.myt.vo.ConsWaterQualityVo;

import java.util.List;

//-------------采样信息表
public class ConsWaterQualityService implements IConsWaterQualityService
{

	/**
	 * One DAO instance serves every call on this service; each insert and update hands it the
	 * connection that owns the current transaction.
	 */
	ConsWaterQualityDAO	consWaterQualityDAO	= new ConsWaterQualityDAO();

	@Override
	public Integer queryConsWaterQualityCountByCondition(ConsWaterQualityVo vo) throws Exception
	{
		// The same filters as the list below, so the count matches its rows.
		Sql sql = DB.me().createSql(ConsWaterQualitySqlNameEnum.queryConsWaterQualityCountByCondition);
		// Each filter appends a fragment starting with " and " and binds its value in the same
		// order as the ? marks. With both fields null the placeholder is filled with an empty
		// string and no filter is applied.
		StringBuilder condition = new StringBuilder();
		if (vo.getQualityID() != null)
		{
			condition.append(" and QualityID = ?");
			sql.addParamValue(vo.getQualityID());
		}
		if (vo.getcWaterID() != null)
		{
			condition.append(" and cWaterID = ?");
			sql.addParamValue(vo.getcWaterID());
		}
		sql.addVar("@condition", condition.toString());
		Integer count = DB.me().queryForInteger(MyDatabaseEnum.boss, sql);
		return count;
	}

	@Override
	public List<ConsWaterQualityVo> queryConsWaterQualityListByCondition(ConsWaterQualityVo vo) throws Exception
	{
		Sql sql = DB.me().createSql(ConsWaterQualitySqlNameEnum.queryConsWaterQualityListByCondition);
		StringBuilder condition = new StringBuilder();
		if (vo.getQualityID() != null)
		{
			// Here the ids are written into the text itself, e.g. QualityID 8 gives " and
			// QualityID =8", so no parameters are bound for this query.
			condition.append(new StringBuilder(" and QualityID =").append(vo.getQualityID()).toString());
		}
		if (vo.getcWaterID() != null)
		{
			condition.append(new StringBuilder(" and cWaterID =").append(vo.getcWaterID()).toString());
		}
		sql.addVar("@condition", condition.toString());
		// @page gets an empty string, so no paging text is inserted and the whole matching set
		// comes back.
		sql.addVar("@page", "");
		List<ConsWaterQualityVo> list = DB.me().queryForBeanList(MyDatabaseEnum.boss, sql, ConsWaterQualityVo.class);
		return list;
	}

	@Override
	public ConsWaterQualityVo queryConsWaterQuality(ConsWaterQualityVo vo) throws Exception
	{

		// Returns null rather than throwing when nothing matches; when several rows match, the
		// list query's row order decides which one is returned.
		List<ConsWaterQualityVo> list = this.queryConsWaterQualityListByCondition(vo);
		if (list != null && list.size() != 0)
		{
			return list.get(0);
		}
		return null;
	}

	@Override
	public void insertConsWaterQuality(ConsWaterQualityVo vo) throws Exception
	{
		JdbcConnection conn = DB.me().getConnection(MyDatabaseEnum.boss);
		try
		{
			conn.beginTransaction();
			consWaterQualityDAO.insertConsWaterQuality(vo,conn) ;
			conn.commitTransaction(true);
		}
		catch (Exception e)
		{
			// The connection is rolled back and closed here, and the same exception is rethrown so
			// the caller still sees the original failure.
			conn.rollbackAndclose();
			throw e;
		}
	}

	@Override
	public void updateConsWaterQuality(ConsWaterQualityVo vo) throws Exception
	{
		JdbcConnection conn = DB.me().getConnection(MyDatabaseEnum.boss);
		try
		{
			conn.beginTransaction();
			consWaterQualityDAO.updateConsWaterQualityByCondition(vo, conn);
			conn.commitTransaction(true);
		}
		catch (Exception e)
		{
			conn.rollbackAndclose();
			throw e;
		}
	}
}
