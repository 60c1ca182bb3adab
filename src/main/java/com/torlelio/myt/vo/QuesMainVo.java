/*
 * Plain mutable holder for one question's data: main question fields (QUESMAIN_ and ASK_
 * prefixes), detail and review fields (QD_ prefix) and a few extra values such as askDocName,
 * provinceID and doctorUids. Each field is reached only through a getter and setter that return or
 * assign it, so no field is derived from another and callers must keep related values consistent
 * themselves. Numbers are boxed Integers and times are Strings, so any field may be null and no
 * format or range is checked. equals and hashCode come from Object, so two instances holding equal
 * values are still not equal.
 */
package com.torlelio.myt.vo;

public class QuesMainVo {

    /**
     * Kept as one String rather than a list; if it carries more than one ID, how they are
     * separated is up to the code that sets and reads it. It is independent of QUESMAIN_ID.
     */
    private String quesIDS;
	
	/**
     * 主键ID
     */
    private Integer QUESMAIN_ID;
    /**
     * 创建时间
     */
    private String QUESMAIN_CreateTime;
    /**
     * 失效时间
     */
    private String QUESMAIN_ExpiredTime;
    /**
     * 提问用户ID
     */
    private Integer ASK_UserID;
    /**
     * 提问人姓名
     */
    private String ASK_UserName;
    /**
     * 标题
     */
    private String QUESMAIN_Title;
    /**
     * 问题内容
     */
    private String QUESMAIN_Content;
    /**
     * 患者ID
     */
    private Integer ASK_PatientID;
    /**
     * 科室ID
     */
    private String ASK_DepartID;
    /**
     * 是否公开  0 是 1 否
     */
    private Integer QUESMAIN_IsOpen;
    /**
     * 问题状态 1 待审核 2 已审核拒绝 3已审核通过  4待支付 5待提现 6 确认采纳 7已完成 9 已关闭 10问题达到当前状态后无回复 11 已过期  12 永久关闭
     */
    private Integer QUESMAIN_Status;
    /**
     * 平台类型 1微信端 2  APP
     */
    private Integer QUESMAIN_Platform;
    /**
     * 问题审核状态
     */
    private Integer QD_CheckStatus;
    /**
     * 审核未通过原因
     */
    private String QD_Reason;
    /**
     * 问题审核完成的失效时间
     */
    private String QD_RecordExpiredTime;
    /**
     * 问题审核通过时间
     */
    private String QD_CheckTime;
    /**
     * 问题审核人员ID
     */
    private Integer QD_CheckManID;
    /**
     * 提问医生ID
     */
    private Integer ASK_DoctorID;
    /**
     * 问题回复状态 1 医生已回复 2 待平台回复  3 已完成
     */
    private Integer QD_Status;
    /**
     * 处理状态 0 未操作 1 已指派 2待回复 3处理中
     */
    private Integer QD_HandleID;
    /**
     * 问题被提问次数
     */
    private Integer QD_AskedCount;
    /**
     * 问题点击次数
     */
    private Integer QD_ClickCount;
    /**
     * 问题金额（实收）
     */
    private Integer QD_Price;
    /**
     * 问题来源类型
     */
    private Integer QD_SourceType;
    /**
     * 问题积分
     */
    private Integer QD_Credits;
    /**
     * 问题是否被排序
     */
    private Integer QD_Ating;
    /**
     * 问题前台显示状态
     */
    private String QD_ShowStatus;
    /**
     * 是否为追问订单
     */
    private Integer QD_IsReplay;
    /**
     * 补充回复提问订单号
     */
    private String QD_OrdersId;
    /**
     * 补充回复提问订单状态
     */
    private Integer QD_OrdersStatus;
    /**
     * 补充回复问题内容
     */
    private String QD_SupplyContent;
    /**
     * 医生回复次数
     */
    private Integer QD_DocReplayCount;
    /**
     * 补充资料文件数
     */
    private Integer QD_FilesCount;
    /**
     * 科室ID
     */
    private String QD_DeptIDS;
    /**
     * 科室二级ID
     */
    private String QD_DeptTwoIDS;
    /**
     * 诊断疾病ID
     */
    private String QD_DiseaseIDS;
    /**
     * 病患选定科室ID
     */
    private Integer QD_AskDeptID;
    /**
     * 是否用户追问
     */
    private Integer QD_IsUserReplay;
    /**
     * 问题是否被app推荐
     */
    private Integer QD_IsAppAttend;
    /**
     * 诊断疾病文字描述
     */
    private String QD_DiseaseStr;
    
    /**
     * 指定医生ID
     */
    private Integer ASK_SourceAskID;
    /**
     * 关注类型
     */
    private Integer QD_QuesType;
    /**
     * 免费问题的医生账号
     */
    private Integer QD_DocFreeID;
    /**
     * 咨询电话
     */
    private String QD_TipPhone;
    /**
     * String counterpart of the Integer QD_Status; the two are separate fields, so setting one
     * never updates the other.
     */
    private String QD_Statuss;
    /**
     * String counterpart of the Integer QD_DocFreeID, stored independently; nothing here keeps the
     * two in step.
     */
    private String QD_DocFreeIDs;
    /**
     * Held as a String although QD_CheckManID is an Integer; no code in this class links the two.
     */
    private String QD_CheckOperatorID;
    /**
     * Stored as given, with no lookup from QD_CheckOperatorID.
     */
    private String QD_CheckOperatorName;
    /**
     * Only a stored name; nothing here fills it from ASK_DoctorID or ASK_SourceAskID.
     */
    private String askDocName;
    /**
     * Nullable Integer: int p = vo.getProvinceID() throws a NullPointerException when the field
     * was never set.
     */
    private Integer provinceID;
    
    /**
     * Time kept as free text with no format check, so comparing two values as Strings orders them
     * by characters, which matches date order only if every caller uses the same fixed-width
     * format.
     */
    private String QD_PathogenesisTime;
    /**
     * Free-text fields; no length or content check is made here.
     */
    private String QD_Illness;
    private String QD_TreatmentExperience;
    /**
     * Amount kept apart from QD_Price; nothing here computes one from the other, so both must be
     * set explicitly.
     */
    private Integer QD_DoctorGetPrice;
    private String QD_ClientId;
    /**
     * A single String like quesIDS, not a collection; callers decide how any several IDs inside it
     * are delimited.
     */
    private String doctorUids;


    /**
     * Returns the stored reference as is, or null if never set; String is immutable, so the caller
     * cannot change the field through it.
     */
    public String getDoctorUids() {
		return doctorUids;
	}

	/**
	 * Needs this. because the parameter has exactly the field's name; without it the parameter
	 * would be assigned to itself and the field would stay null.
	 */
	public void setDoctorUids(String doctorUids) {
		this.doctorUids = doctorUids;
	}

	public String getQD_ClientId() {
		return QD_ClientId;
	}

	/**
	 * Setters without this. rely on the parameter name differing from the field only in case
	 * (qD_ClientId versus QD_ClientId); renaming the parameter to match the field exactly would
	 * turn the line into a self-assignment that leaves the field unchanged.
	 */
	public void setQD_ClientId(String qD_ClientId) {
		QD_ClientId = qD_ClientId;
	}

	public String getQD_PathogenesisTime() {
		return QD_PathogenesisTime;
	}

	public void setQD_PathogenesisTime(String qD_PathogenesisTime) {
		QD_PathogenesisTime = qD_PathogenesisTime;
	}

	public String getQD_Illness() {
		return QD_Illness;
	}

	public void setQD_Illness(String qD_Illness) {
		QD_Illness = qD_Illness;
	}

	public String getQD_TreatmentExperience() {
		return QD_TreatmentExperience;
	}

	public void setQD_TreatmentExperience(String qD_TreatmentExperience) {
		QD_TreatmentExperience = qD_TreatmentExperience;
	}

	/**
	 * Returns null when unset, so arithmetic such as getQD_DoctorGetPrice() + 10 throws a
	 * NullPointerException instead of treating it as zero.
	 */
	public Integer getQD_DoctorGetPrice() {
		return QD_DoctorGetPrice;
	}

	public void setQD_DoctorGetPrice(Integer qD_DoctorGetPrice) {
		QD_DoctorGetPrice = qD_DoctorGetPrice;
	}

	public String getAskDocName() {
		return askDocName;
	}

	public void setAskDocName(String askDocName) {
		this.askDocName = askDocName;
	}

	public Integer getProvinceID() {
		return provinceID;
	}

	public void setProvinceID(Integer provinceID) {
		this.provinceID = provinceID;
	}

	public String getQD_CheckOperatorID() {
		return QD_CheckOperatorID;
	}

	public void setQD_CheckOperatorID(String qD_CheckOperatorID) {
		QD_CheckOperatorID = qD_CheckOperatorID;
	}

	public String getQD_CheckOperatorName() {
		return QD_CheckOperatorName;
	}

	public void setQD_CheckOperatorName(String qD_CheckOperatorName) {
		QD_CheckOperatorName = qD_CheckOperatorName;
	}

	public String getQD_DocFreeIDs() {
		return QD_DocFreeIDs;
	}

	public void setQD_DocFreeIDs(String qD_DocFreeIDs) {
		QD_DocFreeIDs = qD_DocFreeIDs;
	}

	public String getQuesIDS() {
		return quesIDS;
	}

	/**
	 * Accepts any String, including empty or null, with no check that it holds valid IDs.
	 */
	public void setQuesIDS(String quesIDS) {
		this.quesIDS = quesIDS;
	}

	/**
	 * Reads the String QD_Statuss, not the Integer QD_Status; the accessor names differ only by
	 * the final s, so pick carefully.
	 */
	public String getQD_Statuss() {
		return QD_Statuss;
	}

	public void setQD_Statuss(String qD_Statuss) {
		QD_Statuss = qD_Statuss;
	}

	public String getQD_TipPhone() {
		return QD_TipPhone;
	}

	public void setQD_TipPhone(String qD_TipPhone) {
		QD_TipPhone = qD_TipPhone;
	}

	public Integer getQD_QuesType() {
		return QD_QuesType;
	}

	public void setQD_QuesType(Integer qD_QuesType) {
		QD_QuesType = qD_QuesType;
	}

	public Integer getQD_DocFreeID() {
		return QD_DocFreeID;
	}

	public void setQD_DocFreeID(Integer qD_DocFreeID) {
		QD_DocFreeID = qD_DocFreeID;
	}

	public Integer getASK_SourceAskID() {
		return ASK_SourceAskID;
	}

	public void setASK_SourceAskID(Integer aSK_SourceAskID) {
		ASK_SourceAskID = aSK_SourceAskID;
	}

	public String getQD_DiseaseStr() {
		return QD_DiseaseStr;
	}

	public void setQD_DiseaseStr(String qD_DiseaseStr) {
		QD_DiseaseStr = qD_DiseaseStr;
	}

	/**
	 * Accessor names keep the field's uppercase prefix; JavaBeans introspection does not
	 * decapitalize a name whose first two letters are capitals, so the property appears as
	 * QUESMAIN_ID exactly.
	 */
	public Integer getQUESMAIN_ID() {
		return QUESMAIN_ID;
	}

	/**
	 * Setting the ID changes nothing else, including quesIDS.
	 */
	public void setQUESMAIN_ID(Integer qUESMAIN_ID) {
		QUESMAIN_ID = qUESMAIN_ID;
	}

	public String getQUESMAIN_CreateTime() {
		return QUESMAIN_CreateTime;
	}

	public void setQUESMAIN_CreateTime(String qUESMAIN_CreateTime) {
		QUESMAIN_CreateTime = qUESMAIN_CreateTime;
	}

	/**
	 * Creation and expiry times are plain Strings, so nothing here checks that the expiry falls
	 * after the creation time.
	 */
	public String getQUESMAIN_ExpiredTime() {
		return QUESMAIN_ExpiredTime;
	}

	public void setQUESMAIN_ExpiredTime(String qUESMAIN_ExpiredTime) {
		QUESMAIN_ExpiredTime = qUESMAIN_ExpiredTime;
	}

	public Integer getASK_UserID() {
		return ASK_UserID;
	}

	public void setASK_UserID(Integer aSK_UserID) {
		ASK_UserID = aSK_UserID;
	}

	public String getASK_UserName() {
		return ASK_UserName;
	}

	public void setASK_UserName(String aSK_UserName) {
		ASK_UserName = aSK_UserName;
	}

	public String getQUESMAIN_Title() {
		return QUESMAIN_Title;
	}

	public void setQUESMAIN_Title(String qUESMAIN_Title) {
		QUESMAIN_Title = qUESMAIN_Title;
	}

	public String getQUESMAIN_Content() {
		return QUESMAIN_Content;
	}

	public void setQUESMAIN_Content(String qUESMAIN_Content) {
		QUESMAIN_Content = qUESMAIN_Content;
	}

	public Integer getASK_PatientID() {
		return ASK_PatientID;
	}

	public void setASK_PatientID(Integer aSK_PatientID) {
		ASK_PatientID = aSK_PatientID;
	}

	public String getASK_DepartID() {
		return ASK_DepartID;
	}

	public void setASK_DepartID(String aSK_DepartID) {
		ASK_DepartID = aSK_DepartID;
	}

	/**
	 * Returns the raw code with no mapping to a boolean; null, 0, 1 or any other number passes
	 * through as set.
	 */
	public Integer getQUESMAIN_IsOpen() {
		return QUESMAIN_IsOpen;
	}

	public void setQUESMAIN_IsOpen(Integer qUESMAIN_IsOpen) {
		QUESMAIN_IsOpen = qUESMAIN_IsOpen;
	}

	public Integer getQUESMAIN_Status() {
		return QUESMAIN_Status;
	}

	/**
	 * No transition between status codes is enforced; any Integer, including values outside the
	 * listed codes, can be set and read back.
	 */
	public void setQUESMAIN_Status(Integer qUESMAIN_Status) {
		QUESMAIN_Status = qUESMAIN_Status;
	}

	public Integer getQUESMAIN_Platform() {
		return QUESMAIN_Platform;
	}

	public void setQUESMAIN_Platform(Integer qUESMAIN_Platform) {
		QUESMAIN_Platform = qUESMAIN_Platform;
	}

	/**
	 * QD_CheckStatus, QD_Status and QUESMAIN_Status are three independent fields; updating one
	 * leaves the others unchanged.
	 */
	public Integer getQD_CheckStatus() {
		return QD_CheckStatus;
	}

	public void setQD_CheckStatus(Integer qD_CheckStatus) {
		QD_CheckStatus = qD_CheckStatus;
	}

	public String getQD_Reason() {
		return QD_Reason;
	}

	public void setQD_Reason(String qD_Reason) {
		QD_Reason = qD_Reason;
	}

	public String getQD_RecordExpiredTime() {
		return QD_RecordExpiredTime;
	}

	public void setQD_RecordExpiredTime(String qD_RecordExpiredTime) {
		QD_RecordExpiredTime = qD_RecordExpiredTime;
	}

	public String getQD_CheckTime() {
		return QD_CheckTime;
	}

	public void setQD_CheckTime(String qD_CheckTime) {
		QD_CheckTime = qD_CheckTime;
	}

	public Integer getQD_CheckManID() {
		return QD_CheckManID;
	}

	public void setQD_CheckManID(Integer qD_CheckManID) {
		QD_CheckManID = qD_CheckManID;
	}

	public Integer getASK_DoctorID() {
		return ASK_DoctorID;
	}

	public void setASK_DoctorID(Integer aSK_DoctorID) {
		ASK_DoctorID = aSK_DoctorID;
	}

	public Integer getQD_Status() {
		return QD_Status;
	}

	public void setQD_Status(Integer qD_Status) {
		QD_Status = qD_Status;
	}

	public Integer getQD_HandleID() {
		return QD_HandleID;
	}

	public void setQD_HandleID(Integer qD_HandleID) {
		QD_HandleID = qD_HandleID;
	}

	/**
	 * Counters are stored, never incremented here: adding one click means get, add one, set back,
	 * and two callers doing that at once can lose an update because nothing is synchronized.
	 */
	public Integer getQD_AskedCount() {
		return QD_AskedCount;
	}

	public void setQD_AskedCount(Integer qD_AskedCount) {
		QD_AskedCount = qD_AskedCount;
	}

	public Integer getQD_ClickCount() {
		return QD_ClickCount;
	}

	public void setQD_ClickCount(Integer qD_ClickCount) {
		QD_ClickCount = qD_ClickCount;
	}

	/**
	 * Integer, so the amount holds whole numbers only; its unit is not fixed by this class.
	 */
	public Integer getQD_Price() {
		return QD_Price;
	}

	public void setQD_Price(Integer qD_Price) {
		QD_Price = qD_Price;
	}

	public Integer getQD_SourceType() {
		return QD_SourceType;
	}

	public void setQD_SourceType(Integer qD_SourceType) {
		QD_SourceType = qD_SourceType;
	}

	public Integer getQD_Credits() {
		return QD_Credits;
	}

	public void setQD_Credits(Integer qD_Credits) {
		QD_Credits = qD_Credits;
	}

	public Integer getQD_Ating() {
		return QD_Ating;
	}

	public void setQD_Ating(Integer qD_Ating) {
		QD_Ating = qD_Ating;
	}

	public String getQD_ShowStatus() {
		return QD_ShowStatus;
	}

	public void setQD_ShowStatus(String qD_ShowStatus) {
		QD_ShowStatus = qD_ShowStatus;
	}

	public Integer getQD_IsReplay() {
		return QD_IsReplay;
	}

	public void setQD_IsReplay(Integer qD_IsReplay) {
		QD_IsReplay = qD_IsReplay;
	}

	public String getQD_OrdersId() {
		return QD_OrdersId;
	}

	public void setQD_OrdersId(String qD_OrdersId) {
		QD_OrdersId = qD_OrdersId;
	}

	public Integer getQD_OrdersStatus() {
		return QD_OrdersStatus;
	}

	public void setQD_OrdersStatus(Integer qD_OrdersStatus) {
		QD_OrdersStatus = qD_OrdersStatus;
	}

	public String getQD_SupplyContent() {
		return QD_SupplyContent;
	}

	public void setQD_SupplyContent(String qD_SupplyContent) {
		QD_SupplyContent = qD_SupplyContent;
	}

	public Integer getQD_DocReplayCount() {
		return QD_DocReplayCount;
	}

	public void setQD_DocReplayCount(Integer qD_DocReplayCount) {
		QD_DocReplayCount = qD_DocReplayCount;
	}

	/**
	 * Not derived from any list of files; it stays whatever was last set.
	 */
	public Integer getQD_FilesCount() {
		return QD_FilesCount;
	}

	public void setQD_FilesCount(Integer qD_FilesCount) {
		QD_FilesCount = qD_FilesCount;
	}

	/**
	 * The department and disease ID fields are Strings whose separators are the callers'
	 * convention, and they are not checked against ASK_DepartID or QD_AskDeptID.
	 */
	public String getQD_DeptIDS() {
		return QD_DeptIDS;
	}

	public void setQD_DeptIDS(String qD_DeptIDS) {
		QD_DeptIDS = qD_DeptIDS;
	}

	public String getQD_DeptTwoIDS() {
		return QD_DeptTwoIDS;
	}

	public void setQD_DeptTwoIDS(String qD_DeptTwoIDS) {
		QD_DeptTwoIDS = qD_DeptTwoIDS;
	}

	public String getQD_DiseaseIDS() {
		return QD_DiseaseIDS;
	}

	public void setQD_DiseaseIDS(String qD_DiseaseIDS) {
		QD_DiseaseIDS = qD_DiseaseIDS;
	}

	public Integer getQD_AskDeptID() {
		return QD_AskDeptID;
	}

	public void setQD_AskDeptID(Integer qD_AskDeptID) {
		QD_AskDeptID = qD_AskDeptID;
	}

	public Integer getQD_IsUserReplay() {
		return QD_IsUserReplay;
	}

	public void setQD_IsUserReplay(Integer qD_IsUserReplay) {
		QD_IsUserReplay = qD_IsUserReplay;
	}

	/**
	 * The class defines no toString, so logging an instance prints only the class name and
	 * identity hash, not these values.
	 */
	public Integer getQD_IsAppAttend() {
		return QD_IsAppAttend;
	}

	public void setQD_IsAppAttend(Integer qD_IsAppAttend) {
		QD_IsAppAttend = qD_IsAppAttend;
	}
    
    

}
