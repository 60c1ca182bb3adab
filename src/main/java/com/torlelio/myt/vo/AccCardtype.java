/*
 * Holds one card-type record as a mutable JavaBean. Each column is a private field with a plain
 * getter and setter, and no method checks, converts or links values. All fields are nullable
 * wrapper or JDBC types, so an unset value stays null rather than zero. The class is Serializable
 * and builds its toString by reflection, so instances can cross layers and be logged without extra
 * code.
 */
package com.torlelio.myt.vo;

import java.io.Serializable;
import java.sql.Blob;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

public class AccCardtype implements Serializable {
	/**
	 * Pinned to 1L, so the JVM does not derive an identifier from the class shape. Adding fields
	 * keeps old streams readable, but retyping a field is an incompatible change that this fixed
	 * value will not catch.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Fields are Integer rather than int, so a missing value stays null; unboxing an unset field,
	 * as in getCardtypesn().intValue(), throws NullPointerException.
	 */
	private Integer cardtypesn;
	private Integer accounttypesn;
	private Integer productclass;
	private String cardtypename;
	private Integer mincash;
	private Integer maxmember;
	private Integer grade;
	private Integer orgid;
	private Integer cityid;
	private Integer operatorid;
	/**
	 * java.sql.Timestamp keeps nanoseconds beyond java.util.Date; it is stored as given and never
	 * defaulted to the current time.
	 */
	private Timestamp opertime;
	private String state;
	private String remark;
	private Integer flag;
	private Integer modeid;
	private Integer isgroup;
	private String introduction;
	/**
	 * Holds the JDBC Blob handle itself, not a byte array, so the bytes are read through the Blob
	 * API; toString prints only the handle, not its contents.
	 */
	private Blob picture;
	private String yihustatus;
	private String hasgrade;
	private Timestamp yihutime;
	private Integer packageid;

	/**
	 * From here loginType and isPermitOwe switch to camel case while the rest stay lowercase, so
	 * their bean property names differ in style.
	 */
	private Integer standardsn;
	private Integer validmonth;
	private String feexml;
	private String businessrule;
	private String resources;
	private Integer salestate;
	private Integer loginType;
	private Integer isPermitOwe;

	public Integer getCardtypesn() {
		return cardtypesn;
	}

	public void setCardtypesn(Integer cardtypesn) {
		this.cardtypesn = cardtypesn;
	}

	public Integer getAccounttypesn() {
		return accounttypesn;
	}

	public void setAccounttypesn(Integer accounttypesn) {
		this.accounttypesn = accounttypesn;
	}

	public Integer getProductclass() {
		return productclass;
	}

	public void setProductclass(Integer productclass) {
		this.productclass = productclass;
	}

	public String getCardtypename() {
		return cardtypename;
	}

	public void setCardtypename(String cardtypename) {
		this.cardtypename = cardtypename;
	}

	public Integer getMincash() {
		return mincash;
	}

	public void setMincash(Integer mincash) {
		this.mincash = mincash;
	}

	public Integer getMaxmember() {
		return maxmember;
	}

	public void setMaxmember(Integer maxmember) {
		this.maxmember = maxmember;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public Integer getOrgid() {
		return orgid;
	}

	public void setOrgid(Integer orgid) {
		this.orgid = orgid;
	}

	public Integer getCityid() {
		return cityid;
	}

	public void setCityid(Integer cityid) {
		this.cityid = cityid;
	}

	public Integer getOperatorid() {
		return operatorid;
	}

	public void setOperatorid(Integer operatorid) {
		this.operatorid = operatorid;
	}

	public Timestamp getOpertime() {
		return opertime;
	}

	public void setOpertime(Timestamp opertime) {
		this.opertime = opertime;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getFlag() {
		return flag;
	}

	public void setFlag(Integer flag) {
		this.flag = flag;
	}

	public Integer getModeid() {
		return modeid;
	}

	public void setModeid(Integer modeid) {
		this.modeid = modeid;
	}

	public Integer getIsgroup() {
		return isgroup;
	}

	public void setIsgroup(Integer isgroup) {
		this.isgroup = isgroup;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public Blob getPicture() {
		return picture;
	}

	public void setPicture(Blob picture) {
		this.picture = picture;
	}

	public String getYihustatus() {
		return yihustatus;
	}

	public void setYihustatus(String yihustatus) {
		this.yihustatus = yihustatus;
	}

	public String getHasgrade() {
		return hasgrade;
	}

	public void setHasgrade(String hasgrade) {
		this.hasgrade = hasgrade;
	}

	public Timestamp getYihutime() {
		return yihutime;
	}

	public void setYihutime(Timestamp yihutime) {
		this.yihutime = yihutime;
	}

	public Integer getPackageid() {
		return packageid;
	}

	public void setPackageid(Integer packageid) {
		this.packageid = packageid;
	}

	public Integer getStandardsn() {
		return standardsn;
	}

	public void setStandardsn(Integer standardsn) {
		this.standardsn = standardsn;
	}

	public Integer getValidmonth() {
		return validmonth;
	}

	public void setValidmonth(Integer validmonth) {
		this.validmonth = validmonth;
	}

	public String getFeexml() {
		return feexml;
	}

	public void setFeexml(String feexml) {
		this.feexml = feexml;
	}

	public String getBusinessrule() {
		return businessrule;
	}

	public void setBusinessrule(String businessrule) {
		this.businessrule = businessrule;
	}

	public String getResources() {
		return resources;
	}

	public void setResources(String resources) {
		this.resources = resources;
	}

	public Integer getSalestate() {
		return salestate;
	}

	public void setSalestate(Integer salestate) {
		this.salestate = salestate;
	}

	public Integer getLoginType() {
		return loginType;
	}

	public void setLoginType(Integer loginType) {
		this.loginType = loginType;
	}

	/**
	 * Returned exactly as stored; being an Integer rather than a Boolean, nothing here limits it
	 * to 0 or 1.
	 */
	public Integer getIsPermitOwe() {
		return isPermitOwe;
	}

	public void setIsPermitOwe(Integer isPermitOwe) {
		this.isPermitOwe = isPermitOwe;
	}

	@Override
	public String toString() {
		// ReflectionToStringBuilder reads the fields at call time and skips the static
		// serialVersionUID, so a new field shows up in the output without changes here; null
		// fields print as <null>.
		return new ReflectionToStringBuilder(this).toString();
	}
}
