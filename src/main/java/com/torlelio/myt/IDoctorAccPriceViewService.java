package com.torlelio.myt;

import com.common.json.JSONObject;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.DoctorAccPriceViewService;

/**
 * @name IDoctorAccPriceViewService<br>
 */
@By(DoctorAccPriceViewService.class)
public interface IDoctorAccPriceViewService {

    /**
     * @method :getBill<br>
     * @parameter java.lang.Integer, java.lang.Integer, java.lang.Integer
     * @return JSONObject 医生账单对账列表
     * @describe : 医生账单对账列表查询
     */
    public abstract JSONObject getBill(Integer start, Integer limit,Integer code);

    /**
     * @method :getDoctorBill<br>
     * @parameter java.lang.Integer, java.lang.Integer, java.lang.Integer, java.lang.Integer
     * @return JSONObject 获取医生账单列表
     * @describe : 获取医生账单列表
     */
    public abstract JSONObject getDoctorBill(Integer start, Integer limit,Integer code,Integer doctor);

    /**
     * @method :changeBilling<br>
     * @parameter java.lang.Integer, java.lang.Integer
     * @return JSONObject 修改状态
     * @describe : 修改状态
     */
    public abstract JSONObject changeBilling(Integer id,Integer code);
}
