package com.torlelio.myt.service;

import com.coreframework.vo.ReturnValue;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.IDoctorAccountService;
import com.torlelio.myt.vo.DoctorAccountBean;

public class DoctorAccountService implements IDoctorAccountService {

	@Override
	public ServiceResult<DoctorAccountBean> getDoctorAcc(DoctorAccountBean bean) {
		throw new UnsupportedOperationException("not yet: Fees, doctor accounts, bills and charges");
	}

	@Override
	public ReturnValue Update(DoctorAccountBean bean) {
		throw new UnsupportedOperationException("not yet: Fees, doctor accounts, bills and charges");
	}

	@Override
	public ReturnValue Add(DoctorAccountBean bean) {
		throw new UnsupportedOperationException("not yet: Fees, doctor accounts, bills and charges");
	}
}
