/*
 * Contract for bookings, their reverts and consultation enrolments, with BookenrolService named by
 * @By as the implementation. Reads return a ServiceResult and writes return a ReturnValue.
 */
package com.torlelio.myt;

import com.boss.sdk.OperatorInfo;
import com.common.json.JSONArray;
import com.coreframework.ioc.By;
import com.coreframework.vo.ReturnValue;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.service.BookenrolService;
import com.torlelio.myt.vo.MytBookenrolView;
import com.torlelio.myt.vo.MytConsenrolBean;
import com.torlelio.myt.vo.MytRevertBean;
import com.torlelio.myt.vo.Page;

import java.util.List;

@By(BookenrolService.class)
public interface IBookenrolService {
	/**
	 * MytDoctorOperconfidApiImpl passes the same condition and regway 0 here as to
	 * getMytBookenrolResultS, so the total matches the listed rows.
	 */
	public ServiceResult<Integer> getMytBookenrolCountS(MytBookenrolView condition, int regway);

	/**
	 * queryType is MytConst.QUERY_JS or MytConst.QUERY_EXT.
	 */
	public ServiceResult<List<MytBookenrolView>> getMytBookenrolResultS(MytBookenrolView condition, int regway, Page<MytBookenrolView> p, int queryType);

	public ServiceResult<List<MytRevertBean>> getMytRevert(String bookenrolid);

	/**
	 * Besides the booking and config ids, this takes the acting operator.
	 */
	public ReturnValue updateMytConsenrol(int bookenrolid, int operconfid, String revertresult, String remark, OperatorInfo operator);

	public ReturnValue addMytConsenrol(MytConsenrolBean bean);

	/**
	 * Counts the rows; the overload with a page returns them.
	 */
	public ServiceResult<Integer> getMytConsenrol(MytConsenrolBean condition);

	public ServiceResult<JSONArray> getMytConsenrol(MytConsenrolBean condition, Page<MytConsenrolBean> p);
}
