/*
 * Declares three operations that each take an InterfaceMessage and return a String; the By
 * annotation links it to AskDoctorControlApiImpl.
 */
package com.torlelio.api.api;

import com.coreframework.ioc.By;
import com.torlelio.api.impl.AskDoctorControlApiImpl;
import com.torlelio.wsgw.api.InterfaceMessage;

@By({AskDoctorControlApiImpl.class})
public interface AskDoctorControlApi {

	public String overUserFreeCount(InterfaceMessage interf);

	public String getDoctorFreeCount(InterfaceMessage interf);

	public String getDoctorFreeCountForApp(InterfaceMessage interf);

}
