package com.torlelio.api.impl;

import com.coreframework.vo.ServiceResult;
import com.torlelio.api.api.MytDoctorOperconfidApi;
import com.torlelio.wsgw.api.InterfaceMessage;

public class MytDoctorOperconfidApiImpl implements MytDoctorOperconfidApi {

	@Override
	public ServiceResult<String> getDoctorMytPhones(String json) {
		throw new UnsupportedOperationException("not yet: Gateway APIs");
	}

	@Override
	public ServiceResult<String> saveDoctorMytPhones(String json) {
		throw new UnsupportedOperationException("not yet: Gateway APIs");
	}

	@Override
	public String getMytDocList(InterfaceMessage interf) {
		throw new UnsupportedOperationException("not yet: Gateway APIs");
	}

	@Override
	public String getDocUserListMytForUser(InterfaceMessage interf) {
		throw new UnsupportedOperationException("not yet: Gateway APIs");
	}

	@Override
	public String upBookEnrol(InterfaceMessage interf) {
		throw new UnsupportedOperationException("not yet: Gateway APIs");
	}

	@Override
	public String getHBPhoneCount(InterfaceMessage interf) {
		throw new UnsupportedOperationException("not yet: Gateway APIs");
	}

	@Override
	public String upHBPhoneCount(InterfaceMessage interf) {
		throw new UnsupportedOperationException("not yet: Gateway APIs");
	}
}
