package com.torlelio.myt.service;

import com.coreframework.vo.ReturnValue;
import com.torlelio.myt.IDataCheckService;

public class DataCheckService implements IDataCheckService {

	@Override
	public ReturnValue pass(String remark, int checkId, int operatorId, String operatorName) {
		throw new UnsupportedOperationException("not yet: Doctor pauses, schedules and schedule review");
	}

	@Override
	public ReturnValue noPass(String remark, int checkId, int operatorId, String operatorName) {
		throw new UnsupportedOperationException("not yet: Doctor pauses, schedules and schedule review");
	}
}
