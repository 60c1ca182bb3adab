package com.torlelio.api.impl;

import com.torlelio.api.api.AskDoctorControlApi;
import com.torlelio.wsgw.api.InterfaceMessage;

public class AskDoctorControlApiImpl implements AskDoctorControlApi {

	@Override
	public String overUserFreeCount(InterfaceMessage interf) {
		throw new UnsupportedOperationException("not yet: Gateway APIs");
	}

	@Override
	public String getDoctorFreeCount(InterfaceMessage interf) {
		throw new UnsupportedOperationException("not yet: Gateway APIs");
	}

	@Override
	public String getDoctorFreeCountForApp(InterfaceMessage interf) {
		throw new UnsupportedOperationException("not yet: Gateway APIs");
	}
}
