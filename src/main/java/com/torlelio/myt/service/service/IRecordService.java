/*
 * Declares count, list, insert and update operations on RecordVo, with the same RecordVo acting as
 * filter for reads and as data for writes.
 */
package com.torlelio.myt.service.service;

import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.RecordService;
import com.torlelio.myt.vo.RecordVo;

import java.util.List;

@By(RecordService.class)
public interface IRecordService {
	public Integer queryRecordCountByCondition(RecordVo recordVo) throws Exception;
	public List<RecordVo> queryRecordListByCondition(RecordVo recordVo) throws Exception;
	public void insertRecord(RecordVo recordVo) throws Exception;
	/**
	 * Only the update takes a caller-supplied JdbcConnection.
	 */
	void updateRecordByCondition(RecordVo recordVo, JdbcConnection jdbcConnection) throws Exception;
	
}
