/*
 * Declares BulletinVo operations tied to BulletinService through @By: count and list lookups from
 * a vo, an insert, and an update.
 */
package com.torlelio.myt.service.service;

import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.BulletinService;
import com.torlelio.myt.vo.BulletinVo;

import java.util.List;

@By(BulletinService.class)
public interface IBulletinService {
	public Integer queryBulletinCountByCondition(final BulletinVo vo) throws Exception;
	
	public List<BulletinVo> queryBulletinListByCondition(BulletinVo vo) throws Exception;
	
	public void insertBulletin(BulletinVo vo) throws Exception;
	
	/**
	 * Takes the caller's JdbcConnection, while insertBulletin takes only the vo.
	 */
	public void updateBulletinByCondition(BulletinVo vo,JdbcConnection conn) throws Exception;
}
