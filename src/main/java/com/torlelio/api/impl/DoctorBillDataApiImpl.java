package com.torlelio.api.impl;

import com.coreframework.vo.ServiceResult;
import com.torlelio.api.api.DoctorBillDataApi;
import com.torlelio.wsgw.api.InterfaceMessage;

public class DoctorBillDataApiImpl implements DoctorBillDataApi {

	@Override
	public ServiceResult<String> getDoctorBillMyt(String param) {
		throw new UnsupportedOperationException("not yet: Gateway APIs");
	}

	@Override
	public ServiceResult<String> getDoctorBillWys(String param) {
		throw new UnsupportedOperationException("not yet: Gateway APIs");
	}

	@Override
	public ServiceResult<String> getDoctorCreditsRecord(String param) {
		throw new UnsupportedOperationException("not yet: Gateway APIs");
	}

	@Override
	public String overQuesRefund(InterfaceMessage interf) {
		throw new UnsupportedOperationException("not yet: Gateway APIs");
	}

	@Override
	public String getOrderContents(InterfaceMessage interf) {
		throw new UnsupportedOperationException("not yet: Gateway APIs");
	}
}
