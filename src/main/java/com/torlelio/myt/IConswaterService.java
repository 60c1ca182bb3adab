/*
 * Contract for consultation water records, their satisfaction entries and bills, implemented by
 * ConswaterService per @By. Most listings come in pairs: a count method and a result method that
 * take the same condition, the result method adding a Page, so a caller combines the two to fill a
 * paged table with its total.
 */
package com.torlelio.myt;

import com.common.json.JSONObject;
import com.coreframework.ioc.By;
import com.coreframework.vo.ReturnValue;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.service.ConswaterService;
import com.torlelio.myt.vo.MytConswaterBean;
import com.torlelio.myt.vo.MytConswaterSatisfactionBean;
import com.torlelio.myt.vo.Page;

import java.util.List;

@By(ConswaterService.class)
public interface IConswaterService {
	/**
	 * Takes the same cardorgid as getMytConswaterResult, so a paired call counts the listed rows.
	 */
	public ServiceResult<Integer> getMytConswaterCount(MytConswaterBean condition, int cardorgid);

	public ServiceResult<List<MytConswaterBean>> getMytConswaterResult(MytConswaterBean condition, Page<MytConswaterBean> p, int cardorgid);

	public ServiceResult<Integer> getMytConswaterSatisfactionCount(MytConswaterSatisfactionBean condition);

	public ServiceResult<List<MytConswaterSatisfactionBean>> getMytConswaterSatisfactionResult(MytConswaterSatisfactionBean condition, Page<MytConswaterSatisfactionBean> p);

	public ReturnValue addMytConsWaterSatisfaction(MytConswaterSatisfactionBean bean);

	public ServiceResult<MytConswaterBean> getMytConswaterEntity(MytConswaterBean condition);

	/**
	 * Returns a ReturnValue rather than a ServiceResult, like the other write methods here.
	 */
	public ReturnValue payMytConswater(MytConswaterBean water);

	public ServiceResult<Integer> getMytConswaterWrongCount(MytConswaterBean condition);

	public ServiceResult<List<MytConswaterBean>> getMytConswaterWrongResult(MytConswaterBean condition, Page<MytConswaterBean> p);

	/**
	 * Count half of the pair whose rows getBillResult returns under result.
	 */
	public ServiceResult<Integer> getBillCount(MytConswaterBean condition);

	/**
	 * The rows are under "result".
	 */
	public ServiceResult<JSONObject> getBillResult(MytConswaterBean condition, Page<MytConswaterBean> p);

	/**
	 * type, chagneType and quesNo may be null (no filter).
	 */
	public int getMytWaterCountByCheck(MytConswaterBean condition, Integer type, Integer chagneType, Integer quesNo);

	/**
	 * pageIndex starts at 0.
	 */
	public JSONObject getMytWaterByCheck(MytConswaterBean condition, Integer type, Integer chagneType, Integer quesNo, Integer pageSize, Integer pageIndex);
}
