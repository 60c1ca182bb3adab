/*
 * Declares count, list, insert and update operations on ReportVo, with the same ReportVo acting as
 * filter for reads and as data for writes.
 */
package com.torlelio.myt.service.service;

import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.ReportService;
import com.torlelio.myt.vo.ReportVo;

import java.util.List;

@By(ReportService.class)
public interface IReportService {
	public Integer queryReportCountByCondition(ReportVo reportVo) throws Exception;
	public List<ReportVo> queryReportListByCondition(ReportVo reportVo) throws Exception;
	public void insertReport(ReportVo reportVo) throws Exception;
	/**
	 * Only the update takes a caller-supplied JdbcConnection.
	 */
	void updateReportByCondition(ReportVo reportVo, JdbcConnection jdbcConnection) throws Exception;
	
}
