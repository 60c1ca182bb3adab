package com.torlelio.myt.service.service.impl;

import com.coreframework.db.JdbcConnection;
import com.torlelio.myt.service.service.IDoctorClickService;
import com.torlelio.myt.vo.DoctorClickVo;

import java.util.List;

public class DoctorClickService implements IDoctorClickService {

	@Override
	public Integer queryDoctorClickCountByCondition(DoctorClickVo condition) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public List<DoctorClickVo> queryDoctorClickListByCondition(DoctorClickVo condition) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public void insertDoctorClick(DoctorClickVo doctorClickVo) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public void updateDoctorClickByCondition(DoctorClickVo doctorClickVo, JdbcConnection conn) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}
}
