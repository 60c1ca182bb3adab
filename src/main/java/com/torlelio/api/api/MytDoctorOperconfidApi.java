/*
 * Declares seven operations linked by the By annotation to MytDoctorOperconfidApiImpl. Two take a
 * String named json and return ServiceResult<String>, and five take an InterfaceMessage and return
 * a plain String.
 */
package com.torlelio.api.api;

import com.coreframework.ioc.By;
import com.coreframework.vo.ServiceResult;
import com.torlelio.api.impl.MytDoctorOperconfidApiImpl;
import com.torlelio.wsgw.api.InterfaceMessage;

@By({MytDoctorOperconfidApiImpl.class})
public interface MytDoctorOperconfidApi {

	ServiceResult<String> getDoctorMytPhones(String json);
	ServiceResult<String> saveDoctorMytPhones(String json);
	public String getMytDocList(InterfaceMessage interf);
	public String getDocUserListMytForUser(InterfaceMessage interf);
	public String upBookEnrol(InterfaceMessage interf);
	public String getHBPhoneCount(InterfaceMessage interf);
	public String upHBPhoneCount(InterfaceMessage interf);

}
