/*
 * Carries one invitation record for a list: who invited whom by id and phone, the amount credited,
 * a status and a type. Fields are private behind plain accessors with no checks.
 */
package com.torlelio.myt.vo;

/**
 * @description 返回邀请列表信息
 */
public class DoctorInviteVo {
	private Integer DI_ID;  // int 编号
	/**
	 * A String rather than a timestamp, so its format is whatever the producer supplies and it
	 * sorts as text.
	 */
	private String DI_CreateTime;  // 创建时间
	private String DI_InviteTEL;  // string 邀请人电话
	private Integer DI_InviteID;  // int 邀请人编号
	private String DI_UnInviteTEL;  // string 被邀请人电话
	private Integer DI_UnInviteID;  // int 被邀请人编号
	private Integer DI_Dcredits;  // int 邀请金额
	/**
	 * Status and type are raw Integers; the class does not limit them to the listed values, so
	 * other numbers or null can be stored.
	 */
	private Integer DI_Status;  // int 状态 -1失败 0审核通过 1新增加
	private Integer DI_Type;  // int 类型 1页面邀请、2app邀请、3名称预约
	public Integer getDI_ID() {
		return DI_ID;
	}
	public void setDI_ID(Integer dI_ID) {
		DI_ID = dI_ID;
	}
	public String getDI_CreateTime() {
		return DI_CreateTime;
	}
	public void setDI_CreateTime(String dI_CreateTime) {
		DI_CreateTime = dI_CreateTime;
	}
	public String getDI_InviteTEL() {
		return DI_InviteTEL;
	}
	public void setDI_InviteTEL(String dI_InviteTEL) {
		DI_InviteTEL = dI_InviteTEL;
	}
	public Integer getDI_InviteID() {
		return DI_InviteID;
	}
	public void setDI_InviteID(Integer dI_InviteID) {
		DI_InviteID = dI_InviteID;
	}
	public String getDI_UnInviteTEL() {
		return DI_UnInviteTEL;
	}
	public void setDI_UnInviteTEL(String dI_UnInviteTEL) {
		DI_UnInviteTEL = dI_UnInviteTEL;
	}
	public Integer getDI_UnInviteID() {
		return DI_UnInviteID;
	}
	public void setDI_UnInviteID(Integer dI_UnInviteID) {
		DI_UnInviteID = dI_UnInviteID;
	}
	public Integer getDI_Dcredits() {
		return DI_Dcredits;
	}
	public void setDI_Dcredits(Integer dI_Dcredits) {
		DI_Dcredits = dI_Dcredits;
	}
	public Integer getDI_Status() {
		return DI_Status;
	}
	public void setDI_Status(Integer dI_Status) {
		DI_Status = dI_Status;
	}
	public Integer getDI_Type() {
		return DI_Type;
	}
	public void setDI_Type(Integer dI_Type) {
		DI_Type = dI_Type;
	}
}
