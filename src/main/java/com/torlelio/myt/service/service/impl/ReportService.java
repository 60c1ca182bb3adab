/*
 * Reads, adds and edits report rows of YiHuNet2008 with SQL that DB builds from the vo and the
 * ZiXun_Report table. Counting runs the full list query and takes its size, so every matching row
 * is fetched.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MyTableNameEnum;
import com.torlelio.myt.service.service.IReportService;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.ReportVo;

import java.util.List;

/**
 * Reports on questions, in YiHuNet2008 (ZiXun_Report). The count and the list match every non-null
 * field of the vo.
 */
public class ReportService implements IReportService {

	@Override
	public Integer queryReportCountByCondition(ReportVo vo) throws Exception {
		return queryReportListByCondition(vo).size();
	}

	@Override
	public List<ReportVo> queryReportListByCondition(ReportVo vo) throws Exception {
		return DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008, DB.me().createSelect(vo, MyTableNameEnum.ZiXun_Report, "dbo"), ReportVo.class);
	}

	@Override
	public void insertReport(ReportVo vo) throws Exception {
		// Any failure of the insert reaches the caller, and no result is returned.
		DB.me().insert(MyDatabaseEnum.YiHuNet2008, DB.me().createInsertSql(vo, MyTableNameEnum.ZiXun_Report, "dbo"));
	}

	/**
	 * Writes the non-null fields to the row of REP_ID on the caller's connection, which the caller
	 * commits.
	 */
	@Override
	public void updateReportByCondition(ReportVo vo, JdbcConnection conn) throws Exception {
		// The key check runs before createUpdateSql, so a null vo never reaches it.
		if (vo == null || StringUtil.isEmpty(vo.getREP_ID())) {
			throw new Exception(" 不能为空或者 主键id 不能为空");
		}
		DB.me().update(conn, DB.me().createUpdateSql(vo, MyTableNameEnum.ZiXun_Report, null));
	}
}
