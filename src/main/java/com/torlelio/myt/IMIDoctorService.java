package com.torlelio.myt;

import com.common.json.JSONObject;
import com.coreframework.ioc.By;
import com.coreframework.vo.ReturnValue;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.service.MIDoctorService;
import com.torlelio.myt.vo.MytMainintrodoctorBean;
import com.torlelio.myt.vo.Page;

/**
 * @name IMIDoctorService<br>
 */
@By(MIDoctorService.class)
public interface IMIDoctorService {

    /**
     * @method :queryResult<br>
     *         parameter com.torlelio.myt.vo.MytMainintrodoctorBean,
     *         com.torlelio.myt.vo.Page<br>
     * @return ServiceResult<JSONObject> <br>
     */
    public abstract ServiceResult<JSONObject> queryResult(
	    MytMainintrodoctorBean input, Page<MytMainintrodoctorBean> page);

    /**
     * @method :queryCount<br>
     *         parameter com.torlelio.myt.vo.MytMainintrodoctorBean<br>
     * @return ServiceResult<Integer> <br>
     */
    public abstract ServiceResult<Integer> queryCount(MytMainintrodoctorBean bean);

    /**
     * @method :queryEntity<br>
     *         parameter java.lang.String<br>
     * @return ServiceResult<com.torlelio.myt.vo.MytMainintrodoctorBean> <br>
     */
    public abstract ServiceResult<MytMainintrodoctorBean> queryEntity(String id);

    /**
     * @method :insert<br>
     *         parameter com.torlelio.myt.vo.MytMainintrodoctorBean<br>
     * @return ReturnValue <br>
     */
    public abstract ReturnValue insert(MytMainintrodoctorBean tBean);

    /**
     * @method :update<br>
     *         parameter com.torlelio.myt.vo.MytMainintrodoctorBean<br>
     * @return ReturnValue <br>
     */
    public abstract ReturnValue update(MytMainintrodoctorBean tBean);

    /**
     * @method :delete<br>
     *         parameter int<br>
     * @return ReturnValue <br>
     */
    public abstract ReturnValue delete(int id);
}
