/*
 * Declares count, list, insert and update operations on WebLettersDetailVo, with the same object
 * acting as filter for reads and as data for writes.
 */
package com.torlelio.myt.service.service;

import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.WebLettersDetailService;
import com.torlelio.myt.vo.WebLettersDetailVo;

import java.util.List;

@By(WebLettersDetailService.class)
public interface IWebLettersDetailService {
	public Integer queryWebLettersDetailCountByCondition(WebLettersDetailVo wldVo) throws Exception;
	public List<WebLettersDetailVo> queryWebLettersDetailListByCondition(WebLettersDetailVo wldVo) throws Exception;
	public void insertWebLettersDetail(WebLettersDetailVo wldVo) throws Exception;
	/**
	 * Only the update runs on a JdbcConnection the caller passes in; the others take none.
	 */
	void updateWebLettersDetailByCondition(WebLettersDetailVo wldVo, JdbcConnection jdbcConnection) throws Exception;
	
	
}
