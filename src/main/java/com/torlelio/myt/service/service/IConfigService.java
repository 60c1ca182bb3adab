/*
 * Declares ConfigVo operations bound to ConfigService through @By: count and list lookups from a
 * vo, an insert, and an update.
 */
package com.torlelio.myt.service.service;

import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.ConfigService;
import com.torlelio.myt.vo.ConfigVo;

import java.util.List;

@By(ConfigService.class)
public interface IConfigService {
	public Integer queryConfigCountByCondition(final ConfigVo vo) throws Exception;
	
	public List<ConfigVo> queryConfigListByCondition(ConfigVo vo) throws Exception;
	
	public void insertConfig(ConfigVo vo) throws Exception;
	
	/**
	 * Receives its JdbcConnection from the caller, while the other three methods take only the vo.
	 */
	public void updateConfigByCondition(ConfigVo vo,JdbcConnection conn) throws Exception;
}
