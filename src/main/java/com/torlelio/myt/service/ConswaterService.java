package com.torlelio.myt.service;

import com.common.json.JSONObject;
import com.coreframework.vo.ReturnValue;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.IConswaterService;
import com.torlelio.myt.vo.MytConswaterBean;
import com.torlelio.myt.vo.MytConswaterSatisfactionBean;
import com.torlelio.myt.vo.Page;

import java.util.List;

public class ConswaterService implements IConswaterService {

	@Override
	public ServiceResult<Integer> getMytConswaterCount(MytConswaterBean condition, int cardorgid) {
		throw new UnsupportedOperationException("not yet: Consultation records");
	}

	@Override
	public ServiceResult<List<MytConswaterBean>> getMytConswaterResult(MytConswaterBean condition, Page<MytConswaterBean> p, int cardorgid) {
		throw new UnsupportedOperationException("not yet: Consultation records");
	}

	@Override
	public ServiceResult<Integer> getMytConswaterSatisfactionCount(MytConswaterSatisfactionBean condition) {
		throw new UnsupportedOperationException("not yet: Consultation records");
	}

	@Override
	public ServiceResult<List<MytConswaterSatisfactionBean>> getMytConswaterSatisfactionResult(MytConswaterSatisfactionBean condition, Page<MytConswaterSatisfactionBean> p) {
		throw new UnsupportedOperationException("not yet: Consultation records");
	}

	@Override
	public ReturnValue addMytConsWaterSatisfaction(MytConswaterSatisfactionBean bean) {
		throw new UnsupportedOperationException("not yet: Consultation records");
	}

	@Override
	public ServiceResult<MytConswaterBean> getMytConswaterEntity(MytConswaterBean condition) {
		throw new UnsupportedOperationException("not yet: Consultation records");
	}

	@Override
	public ReturnValue payMytConswater(MytConswaterBean water) {
		throw new UnsupportedOperationException("not yet: Consultation records");
	}

	@Override
	public ServiceResult<Integer> getMytConswaterWrongCount(MytConswaterBean condition) {
		throw new UnsupportedOperationException("not yet: Consultation records");
	}

	@Override
	public ServiceResult<List<MytConswaterBean>> getMytConswaterWrongResult(MytConswaterBean condition, Page<MytConswaterBean> p) {
		throw new UnsupportedOperationException("not yet: Consultation records");
	}

	@Override
	public ServiceResult<Integer> getBillCount(MytConswaterBean condition) {
		throw new UnsupportedOperationException("not yet: Consultation records");
	}

	@Override
	public ServiceResult<JSONObject> getBillResult(MytConswaterBean condition, Page<MytConswaterBean> p) {
		throw new UnsupportedOperationException("not yet: Consultation records");
	}

	@Override
	public int getMytWaterCountByCheck(MytConswaterBean condition, Integer type, Integer chagneType, Integer quesNo) {
		throw new UnsupportedOperationException("not yet: Consultation records");
	}

	@Override
	public JSONObject getMytWaterByCheck(MytConswaterBean condition, Integer type, Integer chagneType, Integer quesNo, Integer pageSize, Integer pageIndex) {
		throw new UnsupportedOperationException("not yet: Consultation records");
	}
}
