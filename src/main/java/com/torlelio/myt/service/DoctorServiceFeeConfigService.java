package com.torlelio.myt.service;

import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.IDoctorServiceFeeConfigService;
import com.torlelio.myt.vo.DoctorServiceFeeConfigBean;

public class DoctorServiceFeeConfigService implements IDoctorServiceFeeConfigService {

	@Override
	public ServiceResult<DoctorServiceFeeConfigBean> getDcSerFeeCfg(DoctorServiceFeeConfigBean bean) {
		throw new UnsupportedOperationException("not yet: Fees, doctor accounts, bills and charges");
	}
}
