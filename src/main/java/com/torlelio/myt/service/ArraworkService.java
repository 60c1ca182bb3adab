package com.torlelio.myt.service;

import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.IArraworkService;
import com.torlelio.myt.vo.MytArraworkBean;
import com.torlelio.myt.vo.MytDoctorViewBean;
import com.torlelio.myt.vo.Page;

import java.util.List;

public class ArraworkService implements IArraworkService {

	@Override
	public ServiceResult<MytDoctorViewBean> getMytDoctorView(Integer operconfid) {
		throw new UnsupportedOperationException("not yet: Doctor pauses, schedules and schedule review");
	}

	@Override
	public ServiceResult<List<MytDoctorViewBean>> getMytDoctorViewList(MytDoctorViewBean condition, Page<MytDoctorViewBean> p) {
		throw new UnsupportedOperationException("not yet: Doctor pauses, schedules and schedule review");
	}

	@Override
	public ServiceResult<MytArraworkBean> getMytArrawork(int operconfid, String time) {
		throw new UnsupportedOperationException("not yet: Doctor pauses, schedules and schedule review");
	}

	@Override
	public boolean isBusy(int operconfid) {
		throw new UnsupportedOperationException("not yet: Doctor pauses, schedules and schedule review");
	}

	@Override
	public ServiceResult<List<Object[]>> getMytArraworkForDate(String operconfid) {
		throw new UnsupportedOperationException("not yet: Doctor pauses, schedules and schedule review");
	}
}
