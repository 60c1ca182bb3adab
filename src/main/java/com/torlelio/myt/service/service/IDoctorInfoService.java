/*
 * Declares one list query over DoctorInfoVo criteria, bound by @By to DoctorInfoService.
 */
package com.torlelio.myt.service.service;

import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.DoctorInfoService;
import com.torlelio.myt.vo.DoctorInfoVo;

import java.util.List;

@By(DoctorInfoService.class)
public interface IDoctorInfoService {
	public List<DoctorInfoVo> queryDoctorInfoListByCondition(DoctorInfoVo vo) throws Exception;
}
