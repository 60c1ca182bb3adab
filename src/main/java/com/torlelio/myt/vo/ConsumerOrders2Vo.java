/*
 * Carries one order record as fourteen independent, nullable properties, each read and written
 * only through its own getter and setter pair. Nothing links the properties: every setter stores
 * its argument as given, with no validation, copying or derived values, so any mix of nulls is
 * possible. Times are kept as strings, and prices, statuses, identifiers and type codes as
 * Integer, with no parsing or range checks anywhere in the class.
 */
package com.torlelio.myt.vo;

public class ConsumerOrders2Vo {
    private Integer CO_ID;
    private Integer ASK_UserID;
    private String CO_OrderNumber;
    private Integer ASK_DoctorID;
    private String CO_CreateTime;
    /**
     * Integer rather than int, so it is null until set, and code that unboxes it to int without a
     * null check throws NullPointerException.
     */
    private Integer CO_Price;
    private Integer CO_Status;
    private Integer ASK_QuesID;
    private String ASK_Content;
    private Integer ASK_QuesType;
    /**
     * Free-form string like the create time; no date format is parsed or enforced, so ordering or
     * comparing times is up to the reader.
     */
    private String CO_SettleTime;
    private Integer ASK_DeptID;

    private Integer CO_AskType;
    /**
     * The accessor names keep the field's capitalised prefix; under the JavaBeans naming rule a
     * name whose first two letters are capitals is not lowercased, so this pair exposes a property
     * named CO_ID.
     */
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
	/**
	 * Declared below its accessors, which Java allows, so the getter and setter above still read
	 * and write this field.
	 */
	private Integer feeTemplateId;
   
}
