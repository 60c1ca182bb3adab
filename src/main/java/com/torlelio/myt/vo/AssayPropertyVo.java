/*
 * Holds one assay property row as a mutable bean: ids, order, status and type as nullable
 * Integers, and create time, name, result, reference and unit as Strings, each behind its own
 * unchecked getter and setter.
 */
package com.torlelio.myt.vo;

public class AssayPropertyVo {
	private Integer AP_ID;
	private Integer AP_TypeID;
	/**
	 * Being a String, this sorts as text and matches time order only if every writer uses one
	 * fixed-width format.
	 */
	private String AP_CreateTime;
	private Integer AP_Order;
	private Integer AP_Status;
	private String AP_ProName;
	private String AP_ProResult;
	private String AP_Refer;
	private String AP_Unit;
	private Integer AP_Type;
	/**
	 * Getter names keep the underscore, and since the first two letters are upper case the
	 * JavaBeans property name stays AP_ID rather than aP_ID.
	 */
	public Integer getAP_ID() {
		return AP_ID;
	}
	public void setAP_ID(Integer aP_ID) {
		AP_ID = aP_ID;
	}
	public Integer getAP_TypeID() {
		return AP_TypeID;
	}
	public void setAP_TypeID(Integer aP_TypeID) {
		AP_TypeID = aP_TypeID;
	}
	public String getAP_CreateTime() {
		return AP_CreateTime;
	}
	public void setAP_CreateTime(String aP_CreateTime) {
		AP_CreateTime = aP_CreateTime;
	}
	public Integer getAP_Order() {
		return AP_Order;
	}
	public void setAP_Order(Integer aP_Order) {
		AP_Order = aP_Order;
	}
	public Integer getAP_Status() {
		return AP_Status;
	}
	public void setAP_Status(Integer aP_Status) {
		AP_Status = aP_Status;
	}
	public String getAP_ProName() {
		return AP_ProName;
	}
	public void setAP_ProName(String aP_ProName) {
		AP_ProName = aP_ProName;
	}
	public String getAP_ProResult() {
		return AP_ProResult;
	}
	public void setAP_ProResult(String aP_ProResult) {
		AP_ProResult = aP_ProResult;
	}
	public String getAP_Refer() {
		return AP_Refer;
	}
	public void setAP_Refer(String aP_Refer) {
		AP_Refer = aP_Refer;
	}
	public String getAP_Unit() {
		return AP_Unit;
	}
	public void setAP_Unit(String aP_Unit) {
		AP_Unit = aP_Unit;
	}
	public Integer getAP_Type() {
		return AP_Type;
	}
	public void setAP_Type(Integer aP_Type) {
		AP_Type = aP_Type;
	}
	
	
	
	
	


}
