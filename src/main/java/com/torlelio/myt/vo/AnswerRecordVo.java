/*
 * Carries one answer record as a plain mutable bean of nullable Integer ids and codes and String
 * times, with a getter and setter per field and no logic between them.
 */
package com.torlelio.myt.vo;

public class AnswerRecordVo {
	private Integer AR_ID;
	private Integer ASK_DeptID;
	private Integer ASK_DoctorID;
	private Integer ASK_QuesID;
	private String AR_OperatorTime;
	/**
	 * Times are kept as Strings, so no format is parsed or enforced here.
	 */
	private String AR_FailTime;
	private Integer AR_peratorType;
	private Integer AR_Status;
	public Integer getAR_ID() {
		return AR_ID;
	}
	/**
	 * The parameter differs from the field only in the case of its first letter, so the
	 * unqualified assignment reaches the field without needing this.
	 */
	public void setAR_ID(Integer aR_ID) {
		AR_ID = aR_ID;
	}
	public Integer getASK_DeptID() {
		return ASK_DeptID;
	}
	public void setASK_DeptID(Integer aSK_DeptID) {
		ASK_DeptID = aSK_DeptID;
	}
	public Integer getASK_DoctorID() {
		return ASK_DoctorID;
	}
	public void setASK_DoctorID(Integer aSK_DoctorID) {
		ASK_DoctorID = aSK_DoctorID;
	}
	public Integer getASK_QuesID() {
		return ASK_QuesID;
	}
	public void setASK_QuesID(Integer aSK_QuesID) {
		ASK_QuesID = aSK_QuesID;
	}
	public String getAR_OperatorTime() {
		return AR_OperatorTime;
	}
	public void setAR_OperatorTime(String aR_OperatorTime) {
		AR_OperatorTime = aR_OperatorTime;
	}
	public String getAR_FailTime() {
		return AR_FailTime;
	}
	public void setAR_FailTime(String aR_FailTime) {
		AR_FailTime = aR_FailTime;
	}
	public Integer getAR_peratorType() {
		return AR_peratorType;
	}
	public void setAR_peratorType(Integer aR_peratorType) {
		AR_peratorType = aR_peratorType;
	}
	public Integer getAR_Status() {
		return AR_Status;
	}
	public void setAR_Status(Integer aR_Status) {
		AR_Status = aR_Status;
	}
	
	
	

}
