package com.torlelio.myt.service;

import com.common.json.JSONObject;
import com.coreframework.vo.ReturnValue;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.IMIDoctorService;
import com.torlelio.myt.vo.MytMainintrodoctorBean;
import com.torlelio.myt.vo.Page;

public class MIDoctorService implements IMIDoctorService {

	@Override
	public ServiceResult<JSONObject> queryResult(MytMainintrodoctorBean input, Page<MytMainintrodoctorBean> page) {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public ServiceResult<Integer> queryCount(MytMainintrodoctorBean bean) {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public ServiceResult<MytMainintrodoctorBean> queryEntity(String id) {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public ReturnValue insert(MytMainintrodoctorBean tBean) {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public ReturnValue update(MytMainintrodoctorBean tBean) {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public ReturnValue delete(int id) {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}
}
