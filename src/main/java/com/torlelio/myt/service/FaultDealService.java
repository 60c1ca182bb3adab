package com.torlelio.myt.service;

import com.coreframework.vo.ReturnValue;
import com.torlelio.myt.IFaultDealService;
import com.torlelio.myt.vo.MytConswaterBean;

public class FaultDealService implements IFaultDealService {

	@Override
	public ReturnValue reviseMytConswater(int pkconswaterid, String realcard, String remark, int operatorId, String operatorName) {
		throw new UnsupportedOperationException("not yet: Consultation records");
	}

	@Override
	public ReturnValue repealMytConswater(MytConswaterBean bean) {
		throw new UnsupportedOperationException("not yet: Consultation records");
	}

	@Override
	public ReturnValue dealMytConswater(int pkconswaterid, String starttime, String endtime, String remark, int operatorId, String operatorName) {
		throw new UnsupportedOperationException("not yet: Consultation records");
	}
}
