/*
 * Declares count, list, insert and update operations on TksLetterTempVo, with the same object
 * acting as filter for reads and as data for writes.
 */
package com.torlelio.myt.service.service;

import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.TksLetterTempService;
import com.torlelio.myt.vo.TksLetterTempVo;

import java.util.List;

@By(TksLetterTempService.class)
public interface ITksLetterTempService {
	public Integer queryTksLetterTempCountByCondition(TksLetterTempVo tksLetterVo) throws Exception;
	public List<TksLetterTempVo> queryTksLetterTempListByCondition(TksLetterTempVo tksLetterVo) throws Exception;
	public void insertTksLetterTemp(TksLetterTempVo tksLetterVo) throws Exception;
	/**
	 * Only the update runs on a JdbcConnection the caller passes in; the others take none.
	 */
	void updateTksLetterTempByCondition(TksLetterTempVo tksLetterVo, JdbcConnection jdbcConnection) throws Exception;
	
	
}
