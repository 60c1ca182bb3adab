/*
 * Contract for the review step of schedule changes, implemented by MytCheckService. Each call
 * takes a check id together with the operator's id and name and a remark.
 */
package com.torlelio.myt;

import com.coreframework.ioc.By;
import com.coreframework.vo.ReturnValue;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.service.MytCheckService;
import com.torlelio.myt.vo.DataCheckBean;
import com.torlelio.myt.vo.MytArraworkBean;
import com.torlelio.myt.vo.MytArraworkWBean;

@By(MytCheckService.class)
public interface IMytCheckService {
	public ReturnValue insertMytArrawork(int checkid, int operator, String operatorname, String remark, DataCheckBean parDcBean, MytArraworkBean parMaBean);

	/**
	 * Takes a MytArraworkWBean where insertMytArrawork takes a MytArraworkBean.
	 */
	public ReturnValue updateMytArrawork(int checkid, String remark, int operator, String operatorname, DataCheckBean parDcBean, MytArraworkWBean parMawBean);

	public ServiceResult<Integer> noAgree(String remark, int checkid, int operator, String operatorname);

	public ReturnValue effect(int checkID, String remark, int operatorID, String operatorName);
}
