/*
 * Holds one main assay result record as a mutable bean of nullable Integer ids, order and status
 * and String times and names, with a plain getter and setter for each field. Nothing is validated,
 * so values set here pass unchanged to whatever reads them.
 */
package com.torlelio.myt.vo;

public class AssayResultMainVo {
	private Integer ARM_ID;
	private Integer ARM_OperatorID;
	/**
	 * Same field name, type and accessor names as ASK_QuesID in AnswerRecordVo.
	 */
	private Integer ASK_QuesID;
	private Integer ARM_QuesType;
	private String ARM_CreateTime;
	private Integer ARM_Order;
	private Integer ARM_Status;
	/**
	 * ARM_CensorTime, like ARM_CreateTime, is an unparsed String; null means it was never set.
	 */
	private String ARM_CensorTime;
	private String ARM_HospitalName;
	private String ARM_Remark;
	private String ARM_Name;
	private String ARM_AliasName;
	/**
	 * AT_ID breaks the ARM_ prefix used by the other fields; its accessors are getAT_ID and
	 * setAT_ID, so it maps to the property AT_ID.
	 */
	private Integer AT_ID;
	public Integer getARM_ID() {
		return ARM_ID;
	}
	public void setARM_ID(Integer aRM_ID) {
		ARM_ID = aRM_ID;
	}
	public Integer getARM_OperatorID() {
		return ARM_OperatorID;
	}
	public void setARM_OperatorID(Integer aRM_OperatorID) {
		ARM_OperatorID = aRM_OperatorID;
	}
	public Integer getASK_QuesID() {
		return ASK_QuesID;
	}
	public void setASK_QuesID(Integer aSK_QuesID) {
		ASK_QuesID = aSK_QuesID;
	}
	public Integer getARM_QuesType() {
		return ARM_QuesType;
	}
	public void setARM_QuesType(Integer aRM_QuesType) {
		ARM_QuesType = aRM_QuesType;
	}
	public String getARM_CreateTime() {
		return ARM_CreateTime;
	}
	public void setARM_CreateTime(String aRM_CreateTime) {
		ARM_CreateTime = aRM_CreateTime;
	}
	public Integer getARM_Order() {
		return ARM_Order;
	}
	public void setARM_Order(Integer aRM_Order) {
		ARM_Order = aRM_Order;
	}
	public Integer getARM_Status() {
		return ARM_Status;
	}
	public void setARM_Status(Integer aRM_Status) {
		ARM_Status = aRM_Status;
	}
	public String getARM_CensorTime() {
		return ARM_CensorTime;
	}
	public void setARM_CensorTime(String aRM_CensorTime) {
		ARM_CensorTime = aRM_CensorTime;
	}
	public String getARM_HospitalName() {
		return ARM_HospitalName;
	}
	public void setARM_HospitalName(String aRM_HospitalName) {
		ARM_HospitalName = aRM_HospitalName;
	}
	public String getARM_Remark() {
		return ARM_Remark;
	}
	public void setARM_Remark(String aRM_Remark) {
		ARM_Remark = aRM_Remark;
	}
	public String getARM_Name() {
		return ARM_Name;
	}
	public void setARM_Name(String aRM_Name) {
		ARM_Name = aRM_Name;
	}
	public String getARM_AliasName() {
		return ARM_AliasName;
	}
	public void setARM_AliasName(String aRM_AliasName) {
		ARM_AliasName = aRM_AliasName;
	}
	public Integer getAT_ID() {
		return AT_ID;
	}
	public void setAT_ID(Integer aT_ID) {
		AT_ID = aT_ID;
	}
	
	

}
