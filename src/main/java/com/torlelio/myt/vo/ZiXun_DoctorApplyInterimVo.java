/*
 * Holds one record of flat values, mostly IDs, names and text for an application, with a public
 * getter and setter for each private field and no other logic. Callers fill it through the setters
 * and read it back through the getters, and the only shared state is the fields themselves.
 * Nothing checks values or links fields, so any value, including null, is stored as given. The
 * class does not override equals or hashCode, so two instances with the same values still compare
 * unequal unless they are the same object.
 */
package com.torlelio.myt.vo;

public class ZiXun_DoctorApplyInterimVo {

	/**
	 * All Integer fields are boxed and start as null, so code that unboxes a getter result into an
	 * int throws NullPointerException when no value was set.
	 */
	private Integer DAI_ID;
	/**
	 * Kept as a String, so no date format is parsed or enforced here, and comparing two values
	 * compares text, not time.
	 */
	private String DAI_CreateTime;
	private Integer DAI_Status;
	private String DAI_RealName;
	private Integer DAI_Sex;
	private Integer ASK_ProvinceID;
	private Integer ASK_CityID;
	private Integer ASK_HospitalID;
	private Integer ASK_DepartID;
	/**
	 * Each file ID sits beside a String field of the matching name, and the class never derives
	 * one from the other, so a caller that changes one must update the other itself.
	 */
	private Integer DAI_DLicenseFileID;
	private String DAI_DLicense;
	private Integer DAI_WorkPathFileID;
	private String DAI_WorkPath;
	private String DAI_DepartTel;
	private Integer ASK_CheckManID;
	private String ASK_CheckManName;
	private Integer ASK_UserID;
	private String ASK_Message;
	private String ASK_ProvinceName;
	private String ASK_CityName;
	private String ASK_DepartName;
	/**
	 * These fields are Strings although the ID fields above are Integers, so a value such as "07"
	 * and "7" stays distinct and is never checked as a number.
	 */
	private String Ask_CLINICLEVEL;
	private String Ask_LEVELID;
	private String Ask_CongYiAge;
	private String Ask_Scjb;
	private String Ask_Grjj;
	/**
	 * IDs and names come as two independent Strings, and nothing here keeps their item counts or
	 * order in step.
	 */
	private String Ask_DiseaseIDs;
	private String Ask_HosName;
	private String Ask_DiseaseNames;
	
	/**
	 * Under the JavaBeans decapitalize rule this getter exposes a property named DAI_ID unchanged,
	 * because its first two letters are capitals.
	 */
	public Integer getDAI_ID() {
		return DAI_ID;
	}
	public void setDAI_ID(Integer dAI_ID) {
		DAI_ID = dAI_ID;
	}
	public String getDAI_CreateTime() {
		return DAI_CreateTime;
	}
	public void setDAI_CreateTime(String dAI_CreateTime) {
		DAI_CreateTime = dAI_CreateTime;
	}
	public Integer getDAI_Status() {
		return DAI_Status;
	}
	public void setDAI_Status(Integer dAI_Status) {
		DAI_Status = dAI_Status;
	}
	public String getDAI_RealName() {
		return DAI_RealName;
	}
	public void setDAI_RealName(String dAI_RealName) {
		DAI_RealName = dAI_RealName;
	}
	public Integer getDAI_Sex() {
		return DAI_Sex;
	}
	public void setDAI_Sex(Integer dAI_Sex) {
		DAI_Sex = dAI_Sex;
	}
	public Integer getASK_ProvinceID() {
		return ASK_ProvinceID;
	}
	public void setASK_ProvinceID(Integer aSK_ProvinceID) {
		ASK_ProvinceID = aSK_ProvinceID;
	}
	public Integer getASK_CityID() {
		return ASK_CityID;
	}
	public void setASK_CityID(Integer aSK_CityID) {
		ASK_CityID = aSK_CityID;
	}
	public Integer getASK_HospitalID() {
		return ASK_HospitalID;
	}
	public void setASK_HospitalID(Integer aSK_HospitalID) {
		ASK_HospitalID = aSK_HospitalID;
	}
	public Integer getASK_DepartID() {
		return ASK_DepartID;
	}
	public void setASK_DepartID(Integer aSK_DepartID) {
		ASK_DepartID = aSK_DepartID;
	}
	public Integer getDAI_DLicenseFileID() {
		return DAI_DLicenseFileID;
	}
	public void setDAI_DLicenseFileID(Integer dAI_DLicenseFileID) {
		DAI_DLicenseFileID = dAI_DLicenseFileID;
	}
	public String getDAI_DLicense() {
		return DAI_DLicense;
	}
	public void setDAI_DLicense(String dAI_DLicense) {
		DAI_DLicense = dAI_DLicense;
	}
	public Integer getDAI_WorkPathFileID() {
		return DAI_WorkPathFileID;
	}
	public void setDAI_WorkPathFileID(Integer dAI_WorkPathFileID) {
		DAI_WorkPathFileID = dAI_WorkPathFileID;
	}
	public String getDAI_WorkPath() {
		return DAI_WorkPath;
	}
	public void setDAI_WorkPath(String dAI_WorkPath) {
		DAI_WorkPath = dAI_WorkPath;
	}
	public String getDAI_DepartTel() {
		return DAI_DepartTel;
	}
	public void setDAI_DepartTel(String dAI_DepartTel) {
		DAI_DepartTel = dAI_DepartTel;
	}
	public Integer getASK_CheckManID() {
		return ASK_CheckManID;
	}
	public void setASK_CheckManID(Integer aSK_CheckManID) {
		ASK_CheckManID = aSK_CheckManID;
	}
	public String getASK_CheckManName() {
		return ASK_CheckManName;
	}
	public void setASK_CheckManName(String aSK_CheckManName) {
		ASK_CheckManName = aSK_CheckManName;
	}
	public Integer getASK_UserID() {
		return ASK_UserID;
	}
	public void setASK_UserID(Integer aSK_UserID) {
		ASK_UserID = aSK_UserID;
	}
	public String getASK_Message() {
		return ASK_Message;
	}
	public void setASK_Message(String aSK_Message) {
		ASK_Message = aSK_Message;
	}
	public String getASK_ProvinceName() {
		return ASK_ProvinceName;
	}
	public void setASK_ProvinceName(String aSK_ProvinceName) {
		ASK_ProvinceName = aSK_ProvinceName;
	}
	public String getASK_CityName() {
		return ASK_CityName;
	}
	public void setASK_CityName(String aSK_CityName) {
		ASK_CityName = aSK_CityName;
	}
	public String getASK_DepartName() {
		return ASK_DepartName;
	}
	public void setASK_DepartName(String aSK_DepartName) {
		ASK_DepartName = aSK_DepartName;
	}
	/**
	 * By the same JavaBeans rule the property read from getAsk_CLINICLEVEL is ask_CLINICLEVEL,
	 * with a lower-case first letter, unlike the DAI_ and ASK_ properties.
	 */
	public String getAsk_CLINICLEVEL() {
		return Ask_CLINICLEVEL;
	}
	public void setAsk_CLINICLEVEL(String ask_CLINICLEVEL) {
		Ask_CLINICLEVEL = ask_CLINICLEVEL;
	}
	public String getAsk_LEVELID() {
		return Ask_LEVELID;
	}
	public void setAsk_LEVELID(String ask_LEVELID) {
		Ask_LEVELID = ask_LEVELID;
	}
	public String getAsk_CongYiAge() {
		return Ask_CongYiAge;
	}
	public void setAsk_CongYiAge(String ask_CongYiAge) {
		Ask_CongYiAge = ask_CongYiAge;
	}
	public String getAsk_Scjb() {
		return Ask_Scjb;
	}
	public void setAsk_Scjb(String ask_Scjb) {
		Ask_Scjb = ask_Scjb;
	}
	public String getAsk_Grjj() {
		return Ask_Grjj;
	}
	public void setAsk_Grjj(String ask_Grjj) {
		Ask_Grjj = ask_Grjj;
	}
	public String getAsk_DiseaseIDs() {
		return Ask_DiseaseIDs;
	}
	public void setAsk_DiseaseIDs(String ask_DiseaseIDs) {
		Ask_DiseaseIDs = ask_DiseaseIDs;
	}
	public String getAsk_HosName() {
		return Ask_HosName;
	}
	public void setAsk_HosName(String ask_HosName) {
		Ask_HosName = ask_HosName;
	}
	public String getAsk_DiseaseNames() {
		return Ask_DiseaseNames;
	}
	/**
	 * Like every setter here it overwrites the field with the argument as is, so passing null
	 * clears the value.
	 */
	public void setAsk_DiseaseNames(String ask_DiseaseNames) {
		Ask_DiseaseNames = ask_DiseaseNames;
	}
	
	
	
}
