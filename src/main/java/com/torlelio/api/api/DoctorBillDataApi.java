/*
 * Declares five operations linked by the By annotation to DoctorBillDataApiImpl. Three take a
 * String and return a ServiceResult<String>, and two take an InterfaceMessage and return a plain
 * String.
 */
package com.torlelio.api.api;

import com.coreframework.ioc.By;
import com.coreframework.vo.ServiceResult;
import com.torlelio.api.impl.DoctorBillDataApiImpl;
import com.torlelio.wsgw.api.InterfaceMessage;

@By({DoctorBillDataApiImpl.class})
public interface DoctorBillDataApi {
	public ServiceResult<String> getDoctorBillMyt(String param);
	public ServiceResult<String> getDoctorBillWys(String param);
	public ServiceResult<String> getDoctorCreditsRecord(String param);
	
	public String overQuesRefund(InterfaceMessage interf);
	public String getOrderContents(InterfaceMessage interf);

}
