/*
 * Declares count, list, insert and update operations on doctor click records, each taking a
 * DoctorClickVo; @By names DoctorClickService.
 */
package com.torlelio.myt.service.service;

import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.DoctorClickService;
import com.torlelio.myt.vo.DoctorClickVo;

import java.util.List;

@By(DoctorClickService.class)
public interface IDoctorClickService {
	Integer queryDoctorClickCountByCondition(DoctorClickVo condition) throws Exception;

	List<DoctorClickVo> queryDoctorClickListByCondition(DoctorClickVo condition) throws Exception;

	void insertDoctorClick(DoctorClickVo doctorClickVo) throws Exception;

	/**
	 * Runs on the caller's connection, unlike the other three methods.
	 */
	void updateDoctorClickByCondition(DoctorClickVo doctorClickVo,JdbcConnection conn) throws Exception;
}
