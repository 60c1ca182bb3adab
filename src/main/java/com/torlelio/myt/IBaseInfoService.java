package com.torlelio.myt;

import com.common.json.JSONObject;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.BaseInfoService;

/**
 * @name IBaseInfoService<br>
 */
@By(BaseInfoService.class)
public interface IBaseInfoService {

    /**
     * @method :getSmallStdDept<br>
     * @parameter int
     * @return JSONObject
     * @describe : 获取标准科室
     */
    public abstract JSONObject getSmallStdDept(int deptId);

    /**
     * @method :getDeptByOrg<br>
     * @parameter int
     * @return JSONObject
     * @describe : 获取所属科室
     */
    public abstract JSONObject getDeptByOrg(int orgId);

    /**
     * @method :getDoctorByOrgAndDept<br>
     * @parameter int, java.lang.String
     * @return JSONObject
     * @describe : 所属医生
     */
    public abstract JSONObject getDoctorByOrgAndDept(int orgId,
	    String hosDeptId);

}
