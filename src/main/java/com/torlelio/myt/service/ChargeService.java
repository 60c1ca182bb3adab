package com.torlelio.myt.service;

import com.coreframework.vo.ReturnValue;
import com.torlelio.myt.IChargeService;

public class ChargeService implements IChargeService {

	@Override
	public ReturnValue unsettled(String json) {
		throw new UnsupportedOperationException("not yet: Fees, doctor accounts, bills and charges");
	}

	@Override
	public ReturnValue settled(String json) {
		throw new UnsupportedOperationException("not yet: Fees, doctor accounts, bills and charges");
	}
}
