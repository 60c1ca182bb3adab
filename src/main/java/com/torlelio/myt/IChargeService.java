package com.torlelio.myt;

import com.coreframework.ioc.By;
import com.coreframework.vo.ReturnValue;
import com.torlelio.myt.service.ChargeService;

/**
 * @name IChargeService<br>
 */
@By(ChargeService.class)
public interface IChargeService {

    /**
     * @method :unsettled<br>
     * @parameter java.lang.String
     * @return ReturnValue 未结算机构订单
     * @describe :未结算
     */
    public abstract ReturnValue unsettled(String json);

    /**
     * @method :settled<br>
     * @parameter java.lang.String
     * @return ReturnValue 已结算订单
     * @describe : 已结算
     */
    public abstract ReturnValue settled(String json);
}
