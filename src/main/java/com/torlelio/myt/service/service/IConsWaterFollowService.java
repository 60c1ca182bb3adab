/*
 * Declares ConsWaterFollowVo storage, bound by @By to ConsWaterFollowService: a count and a list
 * taking a ConsWaterFollowVo as criteria, a single read, an insert and an update, all able to
 * throw.
 */
package com.torlelio.myt.service.service;

import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.ConsWaterFollowService;
import com.torlelio.myt.vo.ConsWaterFollowVo;

import java.util.List;

@By(ConsWaterFollowService.class)
public interface IConsWaterFollowService {
	public Integer queryConsWaterFollowCountByCondition(ConsWaterFollowVo vo) throws Exception;

	public List<ConsWaterFollowVo> queryConsWaterFollowListByCondition(ConsWaterFollowVo vo) throws Exception;

	/**
	 * Returns one ConsWaterFollowVo rather than a list.
	 */
	public ConsWaterFollowVo queryConsWaterFollow(ConsWaterFollowVo vo) throws Exception;

	public void insertConsWaterFollow(ConsWaterFollowVo vo) throws Exception;

	public void updateConsWaterFollow(ConsWaterFollowVo vo) throws Exception;
}
