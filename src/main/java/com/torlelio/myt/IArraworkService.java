/*
 * Contract for doctor views, today's schedule slots, busy state and weekly schedules. @By names
 * ArraworkService as its implementation, and most methods wrap their answer in a ServiceResult.
 */
package com.torlelio.myt;

import com.coreframework.ioc.By;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.service.ArraworkService;
import com.torlelio.myt.vo.MytArraworkBean;
import com.torlelio.myt.vo.MytDoctorViewBean;
import com.torlelio.myt.vo.Page;

import java.util.List;

@By(ArraworkService.class)
public interface IArraworkService {
	public ServiceResult<MytDoctorViewBean> getMytDoctorView(Integer operconfid);

	/**
	 * A null page returns every matching doctor.
	 */
	public ServiceResult<List<MytDoctorViewBean>> getMytDoctorViewList(MytDoctorViewBean condition, Page<MytDoctorViewBean> p);

	/**
	 * time is "HH:mm".
	 */
	public ServiceResult<MytArraworkBean> getMytArrawork(int operconfid, String time);

	/**
	 * The implementation answers false both when the doctor is not busy and when the busy state
	 * cannot be read.
	 */
	public boolean isBusy(int operconfid);

	/**
	 * Each row is {weekday 0..6 (0 = Sunday), start time, end time}.
	 */
	public ServiceResult<List<Object[]>> getMytArraworkForDate(String operconfid);
}
