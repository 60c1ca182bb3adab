package com.torlelio.myt;

import com.coreframework.ioc.By;
import com.coreframework.vo.ReturnValue;
import com.torlelio.myt.service.FaultDealService;
import com.torlelio.myt.vo.MytConswaterBean;

/**
 * @name IFaultDealService<br>
 */
@By(FaultDealService.class)
public interface IFaultDealService {

    /**
     * @method :reviseMytConswater<br>
     * @parameter int, java.lang.String, java.lang.String, int, java.lang.String
     * @return ReturnValue
     * @describe : 退款
     */
    public abstract ReturnValue reviseMytConswater(int pkconswaterid,
	    String realcard, String remark,int operatorId,String operatorName);
    
    /**
     * @method :repealMytConswater<br>
     * @parameter com.torlelio.myt.vo.MytConswaterBean
     * @return ReturnValue
     * @describe : 优惠券
     */
    public abstract ReturnValue repealMytConswater(MytConswaterBean bean);

    /**
     * @method :dealMytConswater<br>
     * @parameter int, java.lang.String, java.lang.String, java.lang.String, int, java.lang.String
     * @return ReturnValue
     * @describe : 平台处理
     */
    public abstract ReturnValue dealMytConswater(int pkconswaterid, String starttime,
	    String endtime,String remark, int operatorId,String operatorName);
}
