/*
 * Plain mutable holder for one record row of nine nullable values, each reached through its own
 * getter and setter with no validation, no derived field and no link between fields. Times are
 * Strings, IDs and amounts are boxed Integers, except the user ID, which is a String.
 */
package com.torlelio.myt.vo;

public class RecordVo {
	
	/**
     * 主键ID
     */
    private  Integer RECORD_Id;
    /**
     * 用户ID
     */
    private  String RECORD_UserID;
    /**
     * 操作时间
     */
    private  String RECORD_Time;
    /**
     * 金额
     */
    private  Integer RECORD_Money;
    /**
     * 操作类型[1 医生支出类型  ，2医生回复类型 ，3医生提现类型 ,4医生的收入（1免费 2推荐的问题 3推荐的病历 ）,5患者的支出（1免费 2推荐的问题 3推荐的病历 ）]
     */
    private  Integer RECORD_Type;
    /**
     * 操作内容
     */
    private  String RECORD_Content;
    /**
     * 操作问题ID
     */
    private  Integer RECORD_ProblemId;
    /**
     * 操作用户名称
     */
    private  String RECORD_UserName;
    /**
     * 用户来源
     */
    private  String RECORD_SourceUrl;
    
    
	public Integer getRECORD_Id() {
		return RECORD_Id;
	}
	public void setRECORD_Id(Integer rECORD_Id) {
		RECORD_Id = rECORD_Id;
	}
	/**
	 * The user ID is a String here, so matching it against an Integer ID needs an explicit
	 * conversion: Integer.valueOf("12") equals 12, but "12".equals(12) is false.
	 */
	public String getRECORD_UserID() {
		return RECORD_UserID;
	}
	public void setRECORD_UserID(String rECORD_UserID) {
		RECORD_UserID = rECORD_UserID;
	}
	public String getRECORD_Time() {
		return RECORD_Time;
	}
	public void setRECORD_Time(String rECORD_Time) {
		RECORD_Time = rECORD_Time;
	}
	/**
	 * Returns null when unset; unboxing it into an int for a sum throws a NullPointerException.
	 */
	public Integer getRECORD_Money() {
		return RECORD_Money;
	}
	public void setRECORD_Money(Integer rECORD_Money) {
		RECORD_Money = rECORD_Money;
	}
	/**
	 * Any Integer is accepted; the codes listed in the field comment are not checked.
	 */
	public Integer getRECORD_Type() {
		return RECORD_Type;
	}
	public void setRECORD_Type(Integer rECORD_Type) {
		RECORD_Type = rECORD_Type;
	}
	public String getRECORD_Content() {
		return RECORD_Content;
	}
	public void setRECORD_Content(String rECORD_Content) {
		RECORD_Content = rECORD_Content;
	}
	public Integer getRECORD_ProblemId() {
		return RECORD_ProblemId;
	}
	public void setRECORD_ProblemId(Integer rECORD_ProblemId) {
		RECORD_ProblemId = rECORD_ProblemId;
	}
	public String getRECORD_UserName() {
		return RECORD_UserName;
	}
	public void setRECORD_UserName(String rECORD_UserName) {
		RECORD_UserName = rECORD_UserName;
	}
	public String getRECORD_SourceUrl() {
		return RECORD_SourceUrl;
	}
	public void setRECORD_SourceUrl(String rECORD_SourceUrl) {
		RECORD_SourceUrl = rECORD_SourceUrl;
	}


}
