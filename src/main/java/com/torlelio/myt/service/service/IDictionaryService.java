/*
 * Declares DictionaryVo operations: a count returned as an Integer, a list lookup from a vo, an
 * insert, and an update.
 */
package com.torlelio.myt.service.service;

import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.DictionaryService;
import com.torlelio.myt.vo.DictionaryVo;

import java.util.List;

@By(DictionaryService.class)
public interface IDictionaryService {
	public Integer queryDictionaryCountByCondition(final DictionaryVo vo) throws Exception;
	
	public List<DictionaryVo> queryDictionaryListByCondition(DictionaryVo vo) throws Exception;
	
	public void insertDictionary(DictionaryVo vo) throws Exception;
	
	/**
	 * Runs on a connection passed in by the caller, while insertDictionary takes only the vo.
	 */
	public void updateDictionaryByCondition(DictionaryVo vo,JdbcConnection conn) throws Exception;
}
