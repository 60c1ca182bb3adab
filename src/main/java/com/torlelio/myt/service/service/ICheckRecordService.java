/*
 * Declares check-record storage, bound by @By to CheckRecordService: a count and a list that both
 * take a CheckRecordVo as their criteria, an insert, and an update.
 */
package com.torlelio.myt.service.service;

import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.CheckRecordService;
import com.torlelio.myt.vo.CheckRecordVo;

import java.util.List;

@By(CheckRecordService.class)
public interface ICheckRecordService {
	public Integer queryCheckRecordCountByCondition(CheckRecordVo vo) throws Exception;

	public List<CheckRecordVo> queryCheckRecordListByCondition(CheckRecordVo vo) throws Exception;

	public void insertCheckRecord(CheckRecordVo vo) throws Exception;

	/**
	 * Unlike the other methods, the update runs on a JdbcConnection the caller passes in.
	 */
	public void updateCheckRecordByCondition(CheckRecordVo vo, JdbcConnection conn) throws Exception;
}
