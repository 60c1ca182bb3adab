/*
 * Declares AssayResultListVo operations: a count and a list lookup
 * (queryAssayResultListListByCondition) that each take one vo, plus an insert and an update.
 */
package com.torlelio.myt.service.service;

import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.AssayResultListService;
import com.torlelio.myt.vo.AssayResultListVo;

import java.util.List;

@By(AssayResultListService.class)
public interface IAssayResultListService {
	public Integer queryAssayResultListCountByCondition(final AssayResultListVo vo) throws Exception;
	
	public List<AssayResultListVo> queryAssayResultListListByCondition(AssayResultListVo vo) throws Exception;
	
	public void insertAssayResultList(AssayResultListVo vo) throws Exception;
	
	/**
	 * Only the update receives a JdbcConnection, so it runs on whatever connection the caller
	 * passes in.
	 */
	public void updateAssayResultListByCondition(AssayResultListVo vo,JdbcConnection conn) throws Exception;
}
