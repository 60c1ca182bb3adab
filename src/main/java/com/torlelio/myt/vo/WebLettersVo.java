/*
 * Mutable holder for one letter row with twelve private fields, each stored and returned unchanged
 * by its getter and setter; nothing is validated, defaulted or derived. WL_ParentID is a plain
 * Integer, so any parent relation between rows exists only in how callers fill and read it.
 */
package com.torlelio.myt.vo;

public class WebLettersVo {

	/**
	 * Integers are boxed and start null, so code that unboxes WL_RightLevel, WL_ContentType or any
	 * other unset one into an int throws NullPointerException.
	 */
	private Integer WL_ID;
	private String  WL_CreateTime;
	private Integer WL_SendID;
	private String  WL_SendName;
	private String  WL_Title;
	private String  WL_SubTitle;
	private String  WL_Content;
	private Integer WL_RightLevel;
	/**
	 * The link is kept as raw text; nothing here checks that it forms a valid URL.
	 */
	private String  WL_LinkUrl;
	private Integer WL_ContentType;
	private Integer WL_SendUserType;
	private Integer WL_ParentID;
	
	
	public Integer getWL_ID() {
		return WL_ID;
	}
	public void setWL_ID(Integer wL_ID) {
		WL_ID = wL_ID;
	}
	public String getWL_CreateTime() {
		return WL_CreateTime;
	}
	public void setWL_CreateTime(String wL_CreateTime) {
		WL_CreateTime = wL_CreateTime;
	}
	public Integer getWL_SendID() {
		return WL_SendID;
	}
	public void setWL_SendID(Integer wL_SendID) {
		WL_SendID = wL_SendID;
	}
	public String getWL_SendName() {
		return WL_SendName;
	}
	public void setWL_SendName(String wL_SendName) {
		WL_SendName = wL_SendName;
	}
	public String getWL_Title() {
		return WL_Title;
	}
	public void setWL_Title(String wL_Title) {
		WL_Title = wL_Title;
	}
	public String getWL_SubTitle() {
		return WL_SubTitle;
	}
	public void setWL_SubTitle(String wL_SubTitle) {
		WL_SubTitle = wL_SubTitle;
	}
	public String getWL_Content() {
		return WL_Content;
	}
	public void setWL_Content(String wL_Content) {
		WL_Content = wL_Content;
	}
	public Integer getWL_RightLevel() {
		return WL_RightLevel;
	}
	public void setWL_RightLevel(Integer wL_RightLevel) {
		WL_RightLevel = wL_RightLevel;
	}
	public String getWL_LinkUrl() {
		return WL_LinkUrl;
	}
	public void setWL_LinkUrl(String wL_LinkUrl) {
		WL_LinkUrl = wL_LinkUrl;
	}
	public Integer getWL_ContentType() {
		return WL_ContentType;
	}
	public void setWL_ContentType(Integer wL_ContentType) {
		WL_ContentType = wL_ContentType;
	}
	public Integer getWL_SendUserType() {
		return WL_SendUserType;
	}
	public void setWL_SendUserType(Integer wL_SendUserType) {
		WL_SendUserType = wL_SendUserType;
	}
	public Integer getWL_ParentID() {
		return WL_ParentID;
	}
	public void setWL_ParentID(Integer wL_ParentID) {
		WL_ParentID = wL_ParentID;
	}
	
	
	
}
