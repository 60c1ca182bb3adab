package com.torlelio.myt;

import com.coreframework.ioc.By;
import com.coreframework.vo.ReturnValue;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.service.DoctorAccountService;
import com.torlelio.myt.vo.DoctorAccountBean;

/**
 * @name IDoctorAccountService<br>
 * @description 医生账户
 */
@By(DoctorAccountService.class)
public interface IDoctorAccountService {

	/**
	 * @method :getDoctorAcc<br>
	 * @parameter com.torlelio.myt.vo.DoctorAccountBean
	 * @return ServiceResult<DoctorAccountBean>
	 * @describe : 获取医生账户信息
	 */
	public abstract ServiceResult<DoctorAccountBean> getDoctorAcc(DoctorAccountBean bean);


	/**
	 * @method :Update<br>
	 * @parameter com.torlelio.myt.vo.DoctorAccountBean
	 * @return ReturnValue
	 * @describe :更新医生账户表
	 */
	public abstract ReturnValue Update(DoctorAccountBean bean);
	
	
	/**
	 * @method :Add<br>
	 * @parameter com.torlelio.myt.vo.DoctorAccountBean
	 * @return ReturnValue
	 * @describe : 新增医生账户表
	 */
	public abstract ReturnValue Add(DoctorAccountBean bean);
	
	

}
