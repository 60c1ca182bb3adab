/*
 * Declares patient record operations: a condition-based count and list, a single-record lookup,
 * insert and update, all taking a PatientVo; @By names PatientService.
 */
package com.torlelio.myt.service.service;

import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.PatientService;
import com.torlelio.myt.vo.PatientVo;

import java.util.List;

@By(PatientService.class)
public interface IPatientService {
	Integer queryPatientCountByCondition(PatientVo condition) throws Exception;

	List<PatientVo> queryPatientListByCondition(PatientVo condition) throws Exception;

	PatientVo queryPatient(PatientVo condition) throws Exception;
	
	int insertPatient(PatientVo patientVo) throws Exception;
		
	/**
	 * Only the update takes the caller's JdbcConnection.
	 */
	void updatePatientByCondition(PatientVo patientVo,JdbcConnection conn) throws Exception;	
}
