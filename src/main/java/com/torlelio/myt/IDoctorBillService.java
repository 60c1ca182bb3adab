package com.torlelio.myt;

import com.coreframework.ioc.By;
import com.coreframework.vo.ReturnValue;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.service.DoctorBillService;
import com.torlelio.myt.vo.DoctorBillBean;

import java.util.List;

/**
 * @name IDoctorBillService<br>
 * @description 医生账单Service
 */
@By(DoctorBillService.class)
public interface IDoctorBillService {
	/**
	 * @method :add<br>
	 * @parameter com.torlelio.myt.vo.DoctorBillBean
	 * @return ReturnValue
	 * @describe : 添加医生账单记录
	 */
	public abstract ReturnValue add(DoctorBillBean bean);
	
	/**
	 * @method :update<br>
	 * @parameter com.torlelio.myt.vo.DoctorBillBean
	 * @return ReturnValue
	 * @describe : 更新医生账单记录
	 */
	public abstract ReturnValue update(DoctorBillBean bean);
	
	
	/**
	 * @method :getResult<br>
	 * @parameter com.torlelio.myt.vo.DoctorBillBean
	 * @return ServiceResult<List<DoctorBillBean>>
	 * @describe : 查询医生账单组合状态+type
	 */
	public abstract ServiceResult<List<DoctorBillBean>> getResult(DoctorBillBean bean);
}
