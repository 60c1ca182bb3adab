package com.torlelio.myt.service;

import com.boss.sdk.OperatorInfo;
import com.common.json.JSONArray;
import com.coreframework.vo.ReturnValue;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.IBookenrolService;
import com.torlelio.myt.vo.MytBookenrolView;
import com.torlelio.myt.vo.MytConsenrolBean;
import com.torlelio.myt.vo.MytRevertBean;
import com.torlelio.myt.vo.Page;

import java.util.List;

public class BookenrolService implements IBookenrolService {

	@Override
	public ServiceResult<Integer> getMytBookenrolCountS(MytBookenrolView condition, int regway) {
		throw new UnsupportedOperationException("not yet: Bookings");
	}

	@Override
	public ServiceResult<List<MytBookenrolView>> getMytBookenrolResultS(MytBookenrolView condition, int regway, Page<MytBookenrolView> p, int queryType) {
		throw new UnsupportedOperationException("not yet: Bookings");
	}

	@Override
	public ServiceResult<List<MytRevertBean>> getMytRevert(String bookenrolid) {
		throw new UnsupportedOperationException("not yet: Bookings");
	}

	@Override
	public ReturnValue updateMytConsenrol(int bookenrolid, int operconfid, String revertresult, String remark, OperatorInfo operator) {
		throw new UnsupportedOperationException("not yet: Bookings");
	}

	@Override
	public ReturnValue addMytConsenrol(MytConsenrolBean bean) {
		throw new UnsupportedOperationException("not yet: Bookings");
	}

	@Override
	public ServiceResult<Integer> getMytConsenrol(MytConsenrolBean condition) {
		throw new UnsupportedOperationException("not yet: Bookings");
	}

	@Override
	public ServiceResult<JSONArray> getMytConsenrol(MytConsenrolBean condition, Page<MytConsenrolBean> p) {
		throw new UnsupportedOperationException("not yet: Bookings");
	}
}
