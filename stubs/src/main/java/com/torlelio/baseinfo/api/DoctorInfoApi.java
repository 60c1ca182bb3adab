// Stand-in for the base-info system's doctor service, served over the stand-in RPC.
package com.torlelio.baseinfo.api;

import com.coreframework.ioc.By;
import com.coreframework.vo.ServiceResult;

@By(DoctorInfoApiImpl.class)
public interface DoctorInfoApi {
    ServiceResult<String> getDoctorByUid(int uid);
}
