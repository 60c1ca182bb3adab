/*
 * Declares the pause-work operations that the @By annotation links to PauseService. They cover
 * queries over MytPauseworkView conditions with a date range, lookups of MytPauseworkBean records
 * by condition or by config id with a current time and date, and add, pause, delete and update
 * calls that answer with ReturnValue.
 */
package com.torlelio.myt;

import com.boss.sdk.OperatorInfo;
import com.common.json.JSONObject;
import com.coreframework.ioc.By;
import com.coreframework.vo.ReturnValue;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.service.PauseService;
import com.torlelio.myt.vo.MytPauseworkBean;
import com.torlelio.myt.vo.MytPauseworkView;
import com.torlelio.myt.vo.Page;

import java.util.List;

@By(PauseService.class)
public interface IPauseService {
	/**
	 * The result is a bare JSONObject, not a ServiceResult, and the Page argument carries the
	 * paging.
	 */
	public JSONObject getResults(MytPauseworkView condition, String startDate, String endDate,Page<MytPauseworkBean> p);

	public ServiceResult<List<MytPauseworkBean>> getTimeResults(MytPauseworkBean condition);

	/**
	 * Takes the same condition and date range as getResults, but no page.
	 */
	public ServiceResult<Integer> getCount(MytPauseworkView condition, String startDate, String endDate);

	public ServiceResult<JSONObject> getEntity(MytPauseworkBean condition);

	/**
	 * This overload looks up by doctor config id and the current time and date and returns the
	 * bean. The other getEntity takes a condition bean and returns JSON.
	 */
	public ServiceResult<MytPauseworkBean> getEntity(int operconfid, String nowTime, String nowDate);

	public String getEntityValue(int operconfid, String nowTime, String nowDate) throws Exception;

	public ServiceResult<List<MytPauseworkBean>> getResult(int operconfid);

	public ReturnValue add(MytPauseworkBean pausework);

	/**
	 * 暂停接单 */
	public ReturnValue addPause(MytPauseworkBean pausework);

	public ReturnValue delete(int pauseid, OperatorInfo operator);

	public ReturnValue update(MytPauseworkBean pausework);

	public ServiceResult<List<MytPauseworkBean>> getEntitys(String nowTime, String nowDate);
	
}
