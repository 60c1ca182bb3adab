/*
 * Declares ConsWaterQualityVo storage, bound by @By to ConsWaterQualityService: a count and a list
 * taking a ConsWaterQualityVo as criteria, a single read, an insert and an update, all able to
 * throw.
 */
package com.torlelio.myt.service.service;

import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.ConsWaterQualityService;
import com.torlelio.myt.vo.ConsWaterQualityVo;

import java.util.List;

@By(ConsWaterQualityService.class)
public interface IConsWaterQualityService {
	public Integer queryConsWaterQualityCountByCondition(ConsWaterQualityVo vo) throws Exception;

	public List<ConsWaterQualityVo> queryConsWaterQualityListByCondition(ConsWaterQualityVo vo) throws Exception;

	/**
	 * Returns one ConsWaterQualityVo rather than a list.
	 */
	public ConsWaterQualityVo queryConsWaterQuality(ConsWaterQualityVo vo) throws Exception;

	public void insertConsWaterQuality(ConsWaterQualityVo vo) throws Exception;

	public void updateConsWaterQuality(ConsWaterQualityVo vo) throws Exception;
}
