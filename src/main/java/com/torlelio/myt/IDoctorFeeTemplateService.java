package com.torlelio.myt;

import com.coreframework.ioc.By;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.service.DoctorFeeTemplateService;
import com.torlelio.myt.vo.DoctorServiceFeeConfigBean;

/**
 * @name IDoctorFeeTemplateService<br>
 * @description 模板配置
 */
@By(DoctorFeeTemplateService.class)
public interface IDoctorFeeTemplateService {

	/**
	 * @method :getServiceFeeConfig<br>
	 * @parameter com.torlelio.myt.vo.DoctorServiceFeeConfigBean
	 * @return ServiceResult<DoctorServiceFeeConfigBean>
	 * @describe : 模板获取 按照内容
	 */
	public abstract ServiceResult<DoctorServiceFeeConfigBean> getServiceFeeConfig(DoctorServiceFeeConfigBean bean);
	
}
