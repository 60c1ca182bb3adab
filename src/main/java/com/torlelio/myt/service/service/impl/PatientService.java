package com.torlelio.myt.service.service.impl;

import com.coreframework.db.JdbcConnection;
import com.torlelio.myt.service.service.IPatientService;
import com.torlelio.myt.vo.PatientVo;

import java.util.List;

public class PatientService implements IPatientService {

	@Override
	public Integer queryPatientCountByCondition(PatientVo condition) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public List<PatientVo> queryPatientListByCondition(PatientVo condition) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public PatientVo queryPatient(PatientVo condition) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public int insertPatient(PatientVo patientVo) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public void updatePatientByCondition(PatientVo patientVo, JdbcConnection conn) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}
}
