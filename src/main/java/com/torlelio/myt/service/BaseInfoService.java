package com.torlelio.myt.service;

import com.common.json.JSONObject;
import com.torlelio.myt.IBaseInfoService;

public class BaseInfoService implements IBaseInfoService {

	@Override
	public JSONObject getSmallStdDept(int deptId) {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public JSONObject getDeptByOrg(int orgId) {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public JSONObject getDoctorByOrgAndDept(int orgId, String userLoginName) {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}
}
