/*
 * Carries one row of a doctor appointment-volume report: the year and month, the doctor and family
 * member it concerns, a service count and three timestamps. Private fields sit behind plain
 * getters and setters with no checks. Being Serializable, instances can go through Java
 * serialization, and toString reflects over each instance field so a logged row shows every value.
 */
package com.torlelio.myt.vo;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

/**
 * 医生预约量统计报表
 * @className:DoctorAppointReport <br>
 * @packageName：com.torlelio.myt.vo<br>
 *
 */
public class DoctorAppointReport implements Serializable {
	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 年份
	 */
	private Integer years;
	
	/**
	 * 月份
	 */
	private Integer months;
	
	/**
	 * 医生基础id
	 */
	private Integer basedoctorid;
	
	/**
	 * 医生名称
	 */
	private String doctorname;
	
	/**
	 * 家庭成员id
	 */
	private Integer accountsn;
	
	/**
	 * 家庭成员姓名
	 */
	private String membername;
	
	/**
	 *  医生类型
	 */
	private Integer typeid;
	
	/**
	 * 服务数量
	 */
	private Integer count;
	
	/**
	 *最后服务时间 
	 */
	private Timestamp lastserivcetime;

	/**
	 * 插入时间
	 */
	private Timestamp inserttime;
	
	/**
	 * 最后修改时间
	 */
	private Timestamp lastmodify;
	
	/**
	 * 医生uid
	 */
	private Integer doctorUid;
	

	/**
	 * doctorUid is a separate field from basedoctorid, so setting one never changes the other.
	 */
	public Integer getDoctorUid() {
		return doctorUid;
	}

	public void setDoctorUid(Integer doctorUid) {
		this.doctorUid = doctorUid;
	}

	/**
	 * Static accessor for the serialization version constant, not a per-instance property;
	 * changing the constant makes streams written under the old value fail to deserialize.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public Integer getYears() {
		return years;
	}

	public void setYears(Integer years) {
		this.years = years;
	}

	public Integer getMonths() {
		return months;
	}

	public void setMonths(Integer months) {
		this.months = months;
	}

	public Integer getBasedoctorid() {
		return basedoctorid;
	}

	public void setBasedoctorid(Integer basedoctorid) {
		this.basedoctorid = basedoctorid;
	}

	public String getDoctorname() {
		return doctorname;
	}

	public void setDoctorname(String doctorname) {
		this.doctorname = doctorname;
	}

	public Integer getAccountsn() {
		return accountsn;
	}

	public void setAccountsn(Integer accountsn) {
		this.accountsn = accountsn;
	}

	public String getMembername() {
		return membername;
	}

	public void setMembername(String membername) {
		this.membername = membername;
	}

	public Integer getTypeid() {
		return typeid;
	}

	public void setTypeid(Integer typeid) {
		this.typeid = typeid;
	}

	/**
	 * count is an Integer, so a row that was never set returns null rather than zero, and unboxing
	 * it to int would throw.
	 */
	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public Timestamp getLastserivcetime() {
		return lastserivcetime;
	}

	public void setLastserivcetime(Timestamp lastserivcetime) {
		this.lastserivcetime = lastserivcetime;
	}

	public Timestamp getInserttime() {
		return inserttime;
	}

	public void setInserttime(Timestamp inserttime) {
		this.inserttime = inserttime;
	}

	public Timestamp getLastmodify() {
		return lastmodify;
	}

	public void setLastmodify(Timestamp lastmodify) {
		this.lastmodify = lastmodify;
	}
	
	@Override
	public String toString() {
		// ReflectionToStringBuilder reads the fields by reflection when called, so fields added
		// later appear in the output without editing this method.
		return new ReflectionToStringBuilder(this).toString();
	}
	
	
	
	
	
}
