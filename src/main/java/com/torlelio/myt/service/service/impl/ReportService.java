package com.torlelio.myt.service.service.impl;

import com.coreframework.db.JdbcConnection;
import com.torlelio.myt.service.service.IReportService;
import com.torlelio.myt.vo.ReportVo;

import java.util.List;

public class ReportService implements IReportService {

	@Override
	public Integer queryReportCountByCondition(ReportVo reportVo) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public List<ReportVo> queryReportListByCondition(ReportVo reportVo) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public void insertReport(ReportVo reportVo) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public void updateReportByCondition(ReportVo reportVo, JdbcConnection jdbcConnection) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}
}
