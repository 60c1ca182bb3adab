package com.torlelio.myt.service;

import com.coreframework.vo.ReturnValue;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.IDoctorBillService;
import com.torlelio.myt.vo.DoctorBillBean;

import java.util.List;

public class DoctorBillService implements IDoctorBillService {

	@Override
	public ReturnValue add(DoctorBillBean bean) {
		throw new UnsupportedOperationException("not yet: Fees, doctor accounts, bills and charges");
	}

	@Override
	public ReturnValue update(DoctorBillBean bean) {
		throw new UnsupportedOperationException("not yet: Fees, doctor accounts, bills and charges");
	}

	@Override
	public ServiceResult<List<DoctorBillBean>> getResult(DoctorBillBean bean) {
		throw new UnsupportedOperationException("not yet: Fees, doctor accounts, bills and charges");
	}
}
