/*
 * Declares CreditsRecordVo storage, bound by @By to CreditsRecordService: a count and a list by
 * criteria, a paged list with its own count, an insert returning an int, and an update on the
 * caller's connection.
 */
package com.torlelio.myt.service.service;

import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.CreditsRecordService;
import com.torlelio.myt.vo.CreditsRecordVo;

import java.util.List;

@By(CreditsRecordService.class)
public interface ICreditsRecordService {
	public Integer queryCreditsRecordCountByCondition(CreditsRecordVo vo) throws Exception;

	public List<CreditsRecordVo> queryCreditsRecordListByCondition(CreditsRecordVo vo) throws Exception;

	/**
	 * start and pageSize select the slice; queryCreditsRecordListCont below takes only the vo.
	 */
	public List<CreditsRecordVo> queryCreditsRecordList(CreditsRecordVo vo, int start, int pageSize) throws Exception;

	public int queryCreditsRecordListCont(CreditsRecordVo vo) throws Exception;

	public int insertCreditsRecord(CreditsRecordVo vo) throws Exception;

	public void updateCreditsRecordByCondition(CreditsRecordVo vo, JdbcConnection conn) throws Exception;
}
