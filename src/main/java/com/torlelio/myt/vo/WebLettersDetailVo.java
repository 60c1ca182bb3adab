/*
 * Mutable holder for one detail row with eight private fields, each stored and returned unchanged
 * by its own getter and setter; there is no validation, defaulting or reference to another object,
 * so WLD_LID is only an integer the caller fills in.
 */
package com.torlelio.myt.vo;

public class WebLettersDetailVo {

	/**
	 * Integers are boxed, so each reads null until its setter is called.
	 */
	private Integer WLD_ID;
	/**
	 * Both time fields are unparsed strings, so ordering or comparing them depends on whatever
	 * text format callers store.
	 */
	private String  WLD_CreateTime;
	private Integer WLD_Status;
	private Integer WLD_LID;
	private Integer WLD_ReceiveID;
	private String  WLD_ReceiveName;
	private Integer WLD_ReceiveUserType;
	private String  WLD_TipTime;
	
	

	public Integer getWLD_ID() {
		return WLD_ID;
	}
	public void setWLD_ID(Integer wLD_ID) {
		WLD_ID = wLD_ID;
	}
	public String getWLD_CreateTime() {
		return WLD_CreateTime;
	}
	public void setWLD_CreateTime(String wLD_CreateTime) {
		WLD_CreateTime = wLD_CreateTime;
	}
	public Integer getWLD_Status() {
		return WLD_Status;
	}
	public void setWLD_Status(Integer wLD_Status) {
		WLD_Status = wLD_Status;
	}
	public Integer getWLD_LID() {
		return WLD_LID;
	}
	public void setWLD_LID(Integer wLD_LID) {
		WLD_LID = wLD_LID;
	}
	public Integer getWLD_ReceiveID() {
		return WLD_ReceiveID;
	}
	public void setWLD_ReceiveID(Integer wLD_ReceiveID) {
		WLD_ReceiveID = wLD_ReceiveID;
	}
	public String getWLD_ReceiveName() {
		return WLD_ReceiveName;
	}
	public void setWLD_ReceiveName(String wLD_ReceiveName) {
		WLD_ReceiveName = wLD_ReceiveName;
	}
	public Integer getWLD_ReceiveUserType() {
		return WLD_ReceiveUserType;
	}
	public void setWLD_ReceiveUserType(Integer wLD_ReceiveUserType) {
		WLD_ReceiveUserType = wLD_ReceiveUserType;
	}
	public String getWLD_TipTime() {
		return WLD_TipTime;
	}
	public void setWLD_TipTime(String wLD_TipTime) {
		WLD_TipTime = wLD_TipTime;
	}
	
	
	
}
