/*
 * Declares BulletinTypeVo operations: count and list lookups from a vo, an insert, and an update,
 * each declaring the broad Exception.
 */
package com.torlelio.myt.service.service;

import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.BulletinTypeService;
import com.torlelio.myt.vo.BulletinTypeVo;

import java.util.List;

@By(BulletinTypeService.class)
public interface IBulletinTypeService {
	public Integer queryBulletinTypeCountByCondition(final BulletinTypeVo vo) throws Exception;
	
	public List<BulletinTypeVo> queryBulletinTypeListByCondition(BulletinTypeVo vo) throws Exception;
	
	public void insertBulletinType(BulletinTypeVo vo) throws Exception;
	
	/**
	 * The connection parameter means the caller must supply the JdbcConnection this update uses.
	 */
	public void updateBulletinTypeByCondition(BulletinTypeVo vo,JdbcConnection conn) throws Exception;
}
