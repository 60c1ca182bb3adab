package com.torlelio.myt;

import com.coreframework.ioc.By;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.service.DoctorServiceFeeConfigService;
import com.torlelio.myt.vo.DoctorServiceFeeConfigBean;

/**
 * @name IDoctorServiceFeeConfigService<br>
 */
@By(DoctorServiceFeeConfigService.class)
public interface IDoctorServiceFeeConfigService {

	/**
	 * @method :getDcSerFeeCfg<br>
	 * @parameter com.torlelio.myt.vo.DoctorServiceFeeConfigBean
	 * @return ServiceResult<DoctorServiceFeeConfigBean>
	 * @describe : 医生服务费配置
	 */
	public abstract ServiceResult<DoctorServiceFeeConfigBean> getDcSerFeeCfg(DoctorServiceFeeConfigBean bean);
}
