/*
 * Plain mutable holder of four nullable values (a record ID, a creation time kept as a String, a
 * question ID and an operation type code), each with one getter and setter and no validation.
 */
package com.torlelio.myt.vo;

public class QuesCloseWaterVo {
	private Integer ID;
	private String CreateTime;
	private Integer QuesID;
	private Integer OperType;

	public Integer getID() {
		return ID;
	}

	public void setID(Integer iD) {
		ID = iD;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public Integer getQuesID() {
		return QuesID;
	}

	public void setQuesID(Integer quesID) {
		QuesID = quesID;
	}

	public Integer getOperType() {
		return OperType;
	}

	public void setOperType(Integer operType) {
		OperType = operType;
	}
}
