/*
 * Mutable holder for one reply row: nineteen private fields, each read and written only through
 * its own getter and setter, which return or store the value as given with no validation, defaults
 * or derived state. Every field starts null, so a freshly built instance reports null for all of
 * them until the caller sets each one.
 */
package com.torlelio.myt.vo;

/**
 * Under the JavaBeans naming rule a getter like getREPLY_ID yields the property REPLY_ID
 * unchanged, since its first two letters are capitals, so code that maps by bean property sees
 * these exact names, ASK_ prefixes included.
 */
public class ReplyVo {
	
	/**
	 * Integers are boxed, so an unset value is null rather than 0, and unboxing it into an int or
	 * into arithmetic throws NullPointerException.
	 */
	private Integer  REPLY_ID;
	/**
	 * Times are plain strings; nothing here parses or checks their format, so a getter returns
	 * exactly the text its setter received.
	 */
	private String   REPLY_CreateTime;
	private Integer  REPLY_Status;
	private Integer  ASK_QuesID;
	private String   REPLY_Content;
	private Integer  REPLY_CheckStatus;
	private String   REPLY_CheckTime;
	private String   REPLY_Reason;
	private Integer  REPLY_CheckManID;
	private String   REPLY_CheckManName;
	private Integer  ASK_UserID;
	private Integer  ASK_DoctorID;
	private Integer  REPLY_UserType;
	private Integer  REPLY_IsLook;
	/**
	 * Price is a Double, so sums carry binary rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private Double   REPLY_Price;
	private Integer  REPLY_FilesCount;
	private Integer  REPLY_Type;
	private Integer  REPLY_Platform;
	private Integer  REPLY_ContentType;
	
	public Integer getREPLY_ID() {
		return REPLY_ID;
	}
	/**
	 * The parameter differs from the field only in the case of its first letter, so the bare
	 * assignment reaches the field without this.
	 */
	public void setREPLY_ID(Integer rEPLY_ID) {
		REPLY_ID = rEPLY_ID;
	}
	public String getREPLY_CreateTime() {
		return REPLY_CreateTime;
	}
	public void setREPLY_CreateTime(String rEPLY_CreateTime) {
		REPLY_CreateTime = rEPLY_CreateTime;
	}
	public Integer getREPLY_Status() {
		return REPLY_Status;
	}
	public void setREPLY_Status(Integer rEPLY_Status) {
		REPLY_Status = rEPLY_Status;
	}
	public Integer getASK_QuesID() {
		return ASK_QuesID;
	}
	public void setASK_QuesID(Integer aSK_QuesID) {
		ASK_QuesID = aSK_QuesID;
	}
	public String getREPLY_Content() {
		return REPLY_Content;
	}
	public void setREPLY_Content(String rEPLY_Content) {
		REPLY_Content = rEPLY_Content;
	}
	public Integer getREPLY_CheckStatus() {
		return REPLY_CheckStatus;
	}
	public void setREPLY_CheckStatus(Integer rEPLY_CheckStatus) {
		REPLY_CheckStatus = rEPLY_CheckStatus;
	}
	public String getREPLY_CheckTime() {
		return REPLY_CheckTime;
	}
	public void setREPLY_CheckTime(String rEPLY_CheckTime) {
		REPLY_CheckTime = rEPLY_CheckTime;
	}
	public String getREPLY_Reason() {
		return REPLY_Reason;
	}
	public void setREPLY_Reason(String rEPLY_Reason) {
		REPLY_Reason = rEPLY_Reason;
	}
	public Integer getREPLY_CheckManID() {
		return REPLY_CheckManID;
	}
	public void setREPLY_CheckManID(Integer rEPLY_CheckManID) {
		REPLY_CheckManID = rEPLY_CheckManID;
	}
	public String getREPLY_CheckManName() {
		return REPLY_CheckManName;
	}
	public void setREPLY_CheckManName(String rEPLY_CheckManName) {
		REPLY_CheckManName = rEPLY_CheckManName;
	}
	public Integer getASK_UserID() {
		return ASK_UserID;
	}
	public void setASK_UserID(Integer aSK_UserID) {
		ASK_UserID = aSK_UserID;
	}
	public Integer getASK_DoctorID() {
		return ASK_DoctorID;
	}
	public void setASK_DoctorID(Integer aSK_DoctorID) {
		ASK_DoctorID = aSK_DoctorID;
	}
	public Integer getREPLY_UserType() {
		return REPLY_UserType;
	}
	public void setREPLY_UserType(Integer rEPLY_UserType) {
		REPLY_UserType = rEPLY_UserType;
	}
	public Integer getREPLY_IsLook() {
		return REPLY_IsLook;
	}
	public void setREPLY_IsLook(Integer rEPLY_IsLook) {
		REPLY_IsLook = rEPLY_IsLook;
	}
	public Double getREPLY_Price() {
		return REPLY_Price;
	}
	public void setREPLY_Price(Double rEPLY_Price) {
		REPLY_Price = rEPLY_Price;
	}
	public Integer getREPLY_FilesCount() {
		return REPLY_FilesCount;
	}
	public void setREPLY_FilesCount(Integer rEPLY_FilesCount) {
		REPLY_FilesCount = rEPLY_FilesCount;
	}
	public Integer getREPLY_Type() {
		return REPLY_Type;
	}
	public void setREPLY_Type(Integer rEPLY_Type) {
		REPLY_Type = rEPLY_Type;
	}
	public Integer getREPLY_Platform() {
		return REPLY_Platform;
	}
	public void setREPLY_Platform(Integer rEPLY_Platform) {
		REPLY_Platform = rEPLY_Platform;
	}
	public Integer getREPLY_ContentType() {
		return REPLY_ContentType;
	}
	public void setREPLY_ContentType(Integer rEPLY_ContentType) {
		REPLY_ContentType = rEPLY_ContentType;
	}
	
	
	
	
}
