/*
 * Carries one operator's organisation and department data, filled in one of three ways: field by
 * field through setters, copied from an OperatorInfo, or read from a JSONObject. toJSON writes the
 * same ten keys the JSON constructor reads, flattening orgSEQArray into one $-terminated string
 * that the constructor splits back, so a bean can be passed as JSON and rebuilt. toString reflects
 * over all fields.
 */
package com.torlelio.myt.vo;

import com.boss.sdk.OperatorInfo;
import com.common.json.JSONObject;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

 public class SysOperatorBean
{
  private String orgSEQ;
  private String[] orgSEQArray;
  private boolean hasSIP;
  private String deptids;
  private String orgids;
  private int orgID;
  private int operatorID;
  private String operatorName;
  private int deptID;
  private String deptName;

  
  public String getDeptids()
  {
    return this.deptids;
  }
  public void setDeptids(String deptids) {
    this.deptids = deptids;
  }
  public String getOrgids() {
    return this.orgids;
  }
  public void setOrgids(String orgids) {
    this.orgids = orgids;
  }
  public boolean isHasSIP() {
    return this.hasSIP;
  }
  public void setHasSIP(boolean hasSIP) {
    this.hasSIP = hasSIP;
  }
  public String[] getOrgSEQArray() {
    return this.orgSEQArray;
  }
  public void setOrgSEQArray(String[] orgSEQArray) {
    this.orgSEQArray = orgSEQArray;
  }
  public String getOrgSEQ() {
    return this.orgSEQ;
  }
  public void setOrgSEQ(String orgSEQ) {
    this.orgSEQ = orgSEQ;
  }
  public int getOrgID() {
    return this.orgID;
  }
  public void setOrgID(int orgID) {
    this.orgID = orgID;
  }
  public int getOperatorID() {
    return this.operatorID;
  }
  public void setOperatorID(int operatorID) {
    this.operatorID = operatorID;
  }
  public String getOperatorName() {
    return this.operatorName;
  }
  public void setOperatorName(String operatorName) {
    this.operatorName = operatorName;
  }
  public int getDeptID() {
    return this.deptID;
  }
  public void setDeptID(int deptID) {
    this.deptID = deptID;
  }
  public String getDeptName() {
    return this.deptName;
  }
  public void setDeptName(String deptName) {
    this.deptName = deptName;
  }
  public SysOperatorBean() {
  }
  /**
   * Copies all ten fields from op one to one; op must not be null.
   */
  public SysOperatorBean(OperatorInfo op) { this.deptID = op.getDeptID();
    this.deptids = op.getDeptids();
    this.deptName = op.getDeptName();
    this.hasSIP = op.isHasSIP();
    this.operatorID = op.getOperatorID();
    this.operatorName = op.getOperatorName();
    this.orgID = op.getOrgID();
    this.orgids = op.getOrgids();
    this.orgSEQ = op.getOrgSEQ();
    this.orgSEQArray = op.getOrgSEQArray(); }

	/**
	 * Only deptid, deptids, orgids and orgseq fall back, to 0 or an empty string, when isNull
	 * reports them; the other six keys are read directly, so their absence or a wrong type
	 * surfaces as the declared Exception.
	 */
	public SysOperatorBean(JSONObject json)
	throws Exception
	{
		this.deptID = (json.isNull("deptid") ? 0 : json.getInt("deptid"));
		this.deptids = (json.isNull("deptids") ? "" : json.getString("deptids"));
		this.deptName = json.getString("deptname");
		this.hasSIP = json.getBoolean("hassip");
		this.operatorID = json.getInt("operatorid");
		this.operatorName = json.getString("operatorname");
		this.orgID = json.getInt("orgid");
		this.orgids = (json.isNull("orgids") ? "" : json.getString("orgids"));
		this.orgSEQ = (json.isNull("orgseq") ? "" : json.getString("orgseq"));
		// "$" is a regex anchor; escape it to split on the literal separator used in toJSON
		this.orgSEQArray = json.getString("orgseqarray").split("\\$");
	}

	/**
	 * Writes every field under the lowercase key the JSON constructor reads back, so the two must
	 * change together.
	 */
	public JSONObject toJSON()
	throws Exception
	{
		// Each element is followed by $, so {a, b} becomes a$b$; on reading, split drops the
		// trailing empty piece and returns {a, b}. A null or empty array becomes an empty string,
		// which reads back as a one-element array holding an empty string, and an element
		// containing $ comes back as several.
		String orgseqarray = "";
		if(this.orgSEQArray != null) {
			for (String string : this.orgSEQArray) {
				orgseqarray = orgseqarray + string + "$";
			}
		}

		JSONObject json = new JSONObject();
		json.put("deptids", this.deptids);
		json.put("deptname", this.deptName);
		json.put("operatorid", this.operatorID);
		json.put("operatorname", this.operatorName);
		json.put("orgids", this.orgids);
		json.put("orgseq", this.orgSEQ);
		json.put("deptid", this.deptID);
		json.put("orgid", this.orgID);
		json.put("hassip", this.hasSIP);
		json.put("orgseqarray", orgseqarray);
		return json;
	}
	@Override
	public String toString()
	{
		return new ReflectionToStringBuilder(this).toString();
	}
}
