/*
 * Holds one doctor billing entry: a balance before, a price, a balance after, the service record,
 * service and fee template it belongs to, a state and an insertion time. Values are only stored
 * and returned. No method relates currentBalance to beforeBalance and price, so whatever fills the
 * bean decides how they agree.
 */
package com.torlelio.myt.vo;

import java.sql.Timestamp;

/**
 * The fields have package access, so other classes in com.torlelio.myt.vo can read and write them
 * without the accessors. Unlike DoctorAppointReport, this class is not Serializable and has no
 * toString.
 */
public class DoctorBillBean {
	Integer billWaterId;
	Integer da_id;
	Integer doctorUid;
	Integer beforeBalance;
	Integer price;
	Integer currentBalance;
	/**
	 * The field starts with a capital letter while its accessors are getInsertime and
	 * setInsertime, so bean introspection sees a property named insertime.
	 */
	Timestamp Insertime;
	Integer  serviceRecordId;
	Integer serviceId;
	Integer feeTemplateId;
	Integer state;
	public Integer getBillWaterId() {
		return billWaterId;
	}
	public void setBillWaterId(Integer billWaterId) {
		this.billWaterId = billWaterId;
	}
	
	
	
	public Integer getDa_id() {
		return da_id;
	}
	public void setDa_id(Integer da_id) {
		this.da_id = da_id;
	}
	public Integer getDoctorUid() {
		return doctorUid;
	}
	public void setDoctorUid(Integer doctorUid) {
		this.doctorUid = doctorUid;
	}

	public Integer getBeforeBalance() {
		return beforeBalance;
	}
	public void setBeforeBalance(Integer beforeBalance) {
		this.beforeBalance = beforeBalance;
	}
	public Integer getPrice() {
		return price;
	}
	public void setPrice(Integer price) {
		this.price = price;
	}
	public Integer getCurrentBalance() {
		return currentBalance;
	}
	public void setCurrentBalance(Integer currentBalance) {
		this.currentBalance = currentBalance;
	}
	public Timestamp getInsertime() {
		return Insertime;
	}
	/**
	 * The assignment reaches the field without a this prefix because the parameter name differs
	 * from it in case.
	 */
	public void setInsertime(Timestamp insertime) {
		Insertime = insertime;
	}
	public Integer getServiceRecordId() {
		return serviceRecordId;
	}
	public void setServiceRecordId(Integer serviceRecordId) {
		this.serviceRecordId = serviceRecordId;
	}
	public Integer getServiceId() {
		return serviceId;
	}
	public void setServiceId(Integer serviceId) {
		this.serviceId = serviceId;
	}
	public Integer getFeeTemplateId() {
		return feeTemplateId;
	}
	public void setFeeTemplateId(Integer feeTemplateId) {
		this.feeTemplateId = feeTemplateId;
	}
	public Integer getState() {
		return state;
	}
	public void setState(Integer state) {
		this.state = state;
	}
	
	
}
