// Stand-in for the OA system's employee service, served over the stand-in RPC.
package com.torlelio.oa.api;

import com.coreframework.ioc.By;
import com.torlelio.wsgw.api.InterfaceMessage;

@By(BasisWS.class)
public interface IBasisWS {
    String getEmpViewListByEmployeeID(InterfaceMessage message);
}
