/*
 * Holds one order record as nullable properties with getter and setter pairs: the same fourteen
 * fields as ConsumerOrders2Vo plus the CO_IDs string. Setters store values as given, without
 * checks or conversion, and the class keeps no relation between CO_ID and CO_IDs, so either, both
 * or neither may be set.
 */
package com.torlelio.myt.vo;

public class ConsumerOrdersVo {
	private Integer CO_ID;
	/**
	 * A plain string that this class neither splits nor validates, so its format is decided by
	 * whatever code reads it.
	 */
	private String CO_IDs;// 批量查询参数
	private Integer ASK_UserID;
	private String CO_OrderNumber;
	private Integer ASK_DoctorID;
	/**
	 * Create and settle times are free-form strings; no date format is parsed or enforced here.
	 */
	private String CO_CreateTime;
	/**
	 * Null until set, like every Integer field here, so unboxing it without a null check throws
	 * NullPointerException.
	 */
	private Integer CO_Price;
	private Integer CO_Status;
	private Integer ASK_QuesID;
	private String ASK_Content;
	private Integer ASK_QuesType;
	private String CO_SettleTime;
	private Integer ASK_DeptID;
	private Integer CO_AskType;
	/**
	 * Declared with the others here, so it starts as null like them; its accessors are the last
	 * pair in the class.
	 */
	private Integer feeTemplateId;

	public String getCO_IDs() {
		return CO_IDs;
	}

	/**
	 * Replaces the whole string; there is no append, so adding one id means building the full
	 * value before calling this.
	 */
	public void setCO_IDs(String cO_IDs) {
		CO_IDs = cO_IDs;
	}

	public Integer getCO_ID() {
		return CO_ID;
	}

	public void setCO_ID(Integer cO_ID) {
		CO_ID = cO_ID;
	}

	public Integer getASK_UserID() {
		return ASK_UserID;
	}

	public void setASK_UserID(Integer aSK_UserID) {
		ASK_UserID = aSK_UserID;
	}

	public String getCO_OrderNumber() {
		return CO_OrderNumber;
	}

	public void setCO_OrderNumber(String cO_OrderNumber) {
		CO_OrderNumber = cO_OrderNumber;
	}

	public Integer getASK_DoctorID() {
		return ASK_DoctorID;
	}

	public void setASK_DoctorID(Integer aSK_DoctorID) {
		ASK_DoctorID = aSK_DoctorID;
	}

	public String getCO_CreateTime() {
		return CO_CreateTime;
	}

	public void setCO_CreateTime(String cO_CreateTime) {
		CO_CreateTime = cO_CreateTime;
	}

	public Integer getCO_Price() {
		return CO_Price;
	}

	public void setCO_Price(Integer cO_Price) {
		CO_Price = cO_Price;
	}

	public Integer getCO_Status() {
		return CO_Status;
	}

	public void setCO_Status(Integer cO_Status) {
		CO_Status = cO_Status;
	}

	public Integer getASK_QuesID() {
		return ASK_QuesID;
	}

	public void setASK_QuesID(Integer aSK_QuesID) {
		ASK_QuesID = aSK_QuesID;
	}

	public String getASK_Content() {
		return ASK_Content;
	}

	public void setASK_Content(String aSK_Content) {
		ASK_Content = aSK_Content;
	}

	public Integer getASK_QuesType() {
		return ASK_QuesType;
	}

	public void setASK_QuesType(Integer aSK_QuesType) {
		ASK_QuesType = aSK_QuesType;
	}

	public String getCO_SettleTime() {
		return CO_SettleTime;
	}

	public void setCO_SettleTime(String cO_SettleTime) {
		CO_SettleTime = cO_SettleTime;
	}

	public Integer getASK_DeptID() {
		return ASK_DeptID;
	}

	public void setASK_DeptID(Integer aSK_DeptID) {
		ASK_DeptID = aSK_DeptID;
	}

	public Integer getCO_AskType() {
		return CO_AskType;
	}

	public void setCO_AskType(Integer cO_AskType) {
		CO_AskType = cO_AskType;
	}

	public Integer getFeeTemplateId() {
		return feeTemplateId;
	}

	public void setFeeTemplateId(Integer feeTemplateId) {
		this.feeTemplateId = feeTemplateId;
	}
}
