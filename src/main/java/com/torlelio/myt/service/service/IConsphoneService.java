/*
 * Declares ConsphoneVo storage, bound by @By to ConsphoneService: a count, a list and a single
 * read taking a ConsphoneVo as criteria, an insert returning an int, and two updates.
 */
package com.torlelio.myt.service.service;

import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.ConsphoneService;
import com.torlelio.myt.vo.ConsphoneVo;

import java.util.List;

@By(ConsphoneService.class)
public interface IConsphoneService {
	public Integer queryConsphoneCountByCondition(ConsphoneVo vo) throws Exception;

	public List<ConsphoneVo> queryConsphoneListByCondition(ConsphoneVo vo) throws Exception;

	public ConsphoneVo queryConsphoneByCondition(ConsphoneVo vo) throws Exception;

	public int insertConsphone(ConsphoneVo vo) throws Exception;

	/**
	 * This update works on a caller-supplied connection and returns nothing; updateConsphone below
	 * takes no connection and returns an int.
	 */
	public void updateConsphoneByCondition(ConsphoneVo vo, JdbcConnection conn) throws Exception;

	public int updateConsphone(ConsphoneVo vo) throws Exception;
}
