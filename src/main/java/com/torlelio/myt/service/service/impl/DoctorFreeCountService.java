package com.torlelio.myt.service.service.impl;

import com.coreframework.db.JdbcConnection;
import com.torlelio.myt.service.service.IDoctorFreeCountService;
import com.torlelio.myt.vo.DoctorFreeCountVo;

import java.util.List;

public class DoctorFreeCountService implements IDoctorFreeCountService {

	@Override
	public Integer queryDoctorFreeCountCountByCondition(DoctorFreeCountVo condition) throws Exception {
		throw new UnsupportedOperationException("not yet: Gateway APIs");
	}

	@Override
	public List<DoctorFreeCountVo> queryDoctorFreeCountListByCondition(DoctorFreeCountVo condition) throws Exception {
		throw new UnsupportedOperationException("not yet: Gateway APIs");
	}

	@Override
	public int insertDoctorFreeCount(DoctorFreeCountVo doctorFreeCountVo) throws Exception {
		throw new UnsupportedOperationException("not yet: Gateway APIs");
	}

	@Override
	public void updateDoctorFreeCountByCondition(DoctorFreeCountVo doctorFreeCountVo, JdbcConnection conn) throws Exception {
		throw new UnsupportedOperationException("not yet: Gateway APIs");
	}

	@Override
	public int updateDoctorFreeCountForUpFreeCount(DoctorFreeCountVo doctorFreeCountVo) throws Exception {
		throw new UnsupportedOperationException("not yet: Gateway APIs");
	}

	@Override
	public DoctorFreeCountVo queryDoctorFreeCount(DoctorFreeCountVo condition) throws Exception {
		throw new UnsupportedOperationException("not yet: Gateway APIs");
	}

	@Override
	public List<DoctorFreeCountVo> queryDoctorFreeCountList(String openId, Integer state) throws Exception {
		throw new UnsupportedOperationException("not yet: Gateway APIs");
	}

	@Override
	public void upDocFreeCountToInitialization(DoctorFreeCountVo doctorFreeCountVo) throws Exception {
		throw new UnsupportedOperationException("not yet: Gateway APIs");
	}
}
