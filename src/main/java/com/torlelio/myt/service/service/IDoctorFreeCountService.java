/*
 * Declares operations on a patient's free inquiry count per doctor: condition-based count, list,
 * insert and update, plus raising the count, fetching one record, listing by openId and state, and
 * resetting to the initial value; @By names DoctorFreeCountService.
 */
package com.torlelio.myt.service.service;

import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.DoctorFreeCountService;
import com.torlelio.myt.vo.DoctorFreeCountVo;

import java.util.List;

/**
 * 医生免费问询次数服务
 */
@By(DoctorFreeCountService.class)
public interface IDoctorFreeCountService {
	Integer queryDoctorFreeCountCountByCondition(DoctorFreeCountVo condition) throws Exception;

	List<DoctorFreeCountVo> queryDoctorFreeCountListByCondition(DoctorFreeCountVo condition) throws Exception;

	int insertDoctorFreeCount(DoctorFreeCountVo doctorFreeCountVo) throws Exception;

	/**
	 * Only this write runs on a JdbcConnection supplied by the caller.
	 */
	void updateDoctorFreeCountByCondition(DoctorFreeCountVo doctorFreeCountVo,JdbcConnection conn) throws Exception;
	
	/**
	 * 更新免费的次数
	 */
	int updateDoctorFreeCountForUpFreeCount(DoctorFreeCountVo doctorFreeCountVo)throws Exception;
	
	/**
	 * 获取该患者对应医生的免费问询次数记录
	 */
	DoctorFreeCountVo queryDoctorFreeCount(DoctorFreeCountVo condition) throws Exception;
	/**
	 * 获取所有医生的免费问询次数记录
	 */
	List<DoctorFreeCountVo> queryDoctorFreeCountList(String openId, Integer state) throws Exception;
	/**
	 * 将免费次数重置为初始值
	 */
	void upDocFreeCountToInitialization(DoctorFreeCountVo doctorFreeCountVo) throws Exception;
}
