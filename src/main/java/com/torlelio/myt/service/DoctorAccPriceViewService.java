package com.torlelio.myt.service;

import com.common.json.JSONObject;
import com.torlelio.myt.IDoctorAccPriceViewService;

public class DoctorAccPriceViewService implements IDoctorAccPriceViewService {

	@Override
	public JSONObject getBill(Integer start, Integer limit, Integer code) {
		throw new UnsupportedOperationException("not yet: Fees, doctor accounts, bills and charges");
	}

	@Override
	public JSONObject getDoctorBill(Integer start, Integer limit, Integer code, Integer doctor) {
		throw new UnsupportedOperationException("not yet: Fees, doctor accounts, bills and charges");
	}

	@Override
	public JSONObject changeBilling(Integer id, Integer code) {
		throw new UnsupportedOperationException("not yet: Fees, doctor accounts, bills and charges");
	}
}
