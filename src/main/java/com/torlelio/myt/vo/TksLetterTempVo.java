/*
 * Mutable holder for one template row with six private fields, each stored and returned unchanged
 * by its getter and setter; nothing is validated or derived, and the create time stays an unparsed
 * string.
 */
package com.torlelio.myt.vo;

public class TksLetterTempVo {

	/**
	 * Integer fields are boxed, so they read null until set and unboxing an unset one throws
	 * NullPointerException.
	 */
	private Integer  TLT_ID;
	private Integer  TLT_OperatorID;
	private Integer  TLT_Order;
	private Integer  TLT_Status;
	private String   TLT_Content;
	private String   TLT_CreateTime;
	
	public Integer getTLT_ID() {
		return TLT_ID;
	}
	public void setTLT_ID(Integer tLT_ID) {
		TLT_ID = tLT_ID;
	}

	public Integer getTLT_OperatorID() {
		return TLT_OperatorID;
	}
	public void setTLT_OperatorID(Integer tLT_OperatorID) {
		TLT_OperatorID = tLT_OperatorID;
	}
	public Integer getTLT_Order() {
		return TLT_Order;
	}
	public void setTLT_Order(Integer tLT_Order) {
		TLT_Order = tLT_Order;
	}
	public Integer getTLT_Status() {
		return TLT_Status;
	}
	public void setTLT_Status(Integer tLT_Status) {
		TLT_Status = tLT_Status;
	}
	public String getTLT_Content() {
		return TLT_Content;
	}
	public void setTLT_Content(String tLT_Content) {
		TLT_Content = tLT_Content;
	}
	public String getTLT_CreateTime() {
		return TLT_CreateTime;
	}
	public void setTLT_CreateTime(String tLT_CreateTime) {
		TLT_CreateTime = tLT_CreateTime;
	}
	
	
	
}
