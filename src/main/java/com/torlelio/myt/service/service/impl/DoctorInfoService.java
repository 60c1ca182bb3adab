package com.torlelio.myt.service.service.impl;

import com.torlelio.myt.service.service.IDoctorInfoService;
import com.torlelio.myt.vo.DoctorInfoVo;

import java.util.List;

public class DoctorInfoService implements IDoctorInfoService {

	@Override
	public List<DoctorInfoVo> queryDoctorInfoListByCondition(DoctorInfoVo vo) throws Exception {
		throw new UnsupportedOperationException("not yet: Bookings");
	}
}
