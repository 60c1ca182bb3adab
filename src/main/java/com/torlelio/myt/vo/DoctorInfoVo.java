/*
 * Carries one entry of a doctor list, putting the doctor's own data beside its department,
 * hospital and region identifiers, guid strings and a booking phone. Every field is private and
 * reached only through a matching getter and setter, with no logic, validation or defaults, so
 * each value stays null until set. Property names come from the accessors, not the capitalized
 * field names.
 */
package com.torlelio.myt.vo;

/**
 * @description 返回医生列表信息
 */
public class DoctorInfoVo {
	/**
	 * Bean introspection lowercases only the first letter of an accessor suffix, so DoctorSN is
	 * exposed as doctorSN. A suffix whose first two letters are capitals, such as LCZC, keeps its
	 * spelling.
	 */
	private Integer DoctorSN;  // int 医生编号
	private Integer DoctorUid;  // int 医生Uid
	private String DoctorName;  // string 医生姓名
	private String PhotoUri;  // string 医生图片地址
	private Integer DoctorSex;  // int 医生性别
	private Integer LCZC;  // int 临床职称
	private String DoctorCode;  // string 行医编号
	private Integer BaseDoctorID;  // int 基础医生编号
	private String Skill;  // string 专长
	private Integer HosDeptID;  // int 科室编号
	private Integer OrderId;  // int 
	/**
	 * StandardDeptID is a String while HosDeptID is an Integer, so the two department identifiers
	 * can't be compared without conversion.
	 */
	private String StandardDeptID;  // string 标准科室编号
	private String ServiceStatus;  // string 服务状态
	private String DeptName;  // string 科室名称
	private Integer Layer;  // int 
	/**
	 * DeptState, HosState, ServiceStatus and DisplayStatus are independent values; the class does
	 * not derive one from another.
	 */
	private Integer DeptState;  // int 科室状态
	private Integer HospitalID;  //  医院编号
	private String HosName;  // string 医院名称
	private Integer ModeID;  // int 
	private Integer ProvinceID;  // int 
	private Integer CityID;  // int 
	private Integer HosState;  // int 医院状态
	private Integer OrgId;  // int 
	private Integer BaseHospitalID;  // int 基础医院编号
	private Integer DisplayStatus;  // int 显示状态
	/**
	 * The only field whose name starts in lowercase; its property name matches the field exactly.
	 */
	private String doctorService; //String 服务
	/**
	 * Main is an Integer, so an unset value reads as null and unboxing it to int would throw.
	 */
	private Integer Main; // int 主医生
	/**
	 * The guid fields are Strings kept beside the Integer ids DoctorUid, HosDeptID and HospitalID;
	 * setting one kind of identifier leaves the other untouched.
	 */
	private String DoctorGuid; // string 医生guidid
	private String HosDeptGuid; // string 科室guid
	private String HosGuid; // string 医院guid
	private String PROVINCESHORT; // 省简称
	private String MainPhone; // 预约电话
	
	
	/**
	 * @return the main
	 */
	public Integer getMain() {
		return Main;
	}

	/**
	 * @param main the main to set
	 */
	public void setMain(Integer main) {
		// The parameter differs from the field only in case, so the bare name assigns the field.
		Main = main;
	}

	public String getDoctorGuid() {
		return DoctorGuid;
	}

	public void setDoctorGuid(String doctorGuid) {
		DoctorGuid = doctorGuid;
	}

	public String getHosDeptGuid() {
		return HosDeptGuid;
	}

	public void setHosDeptGuid(String hosDeptGuid) {
		HosDeptGuid = hosDeptGuid;
	}

	public String getHosGuid() {
		return HosGuid;
	}

	public void setHosGuid(String hosGuid) {
		HosGuid = hosGuid;
	}

	/**
	 * The accessor keeps the field's all-capital spelling, so the bean property is PROVINCESHORT
	 * rather than a lowercased form.
	 */
	public String getPROVINCESHORT() {
		return PROVINCESHORT;
	}

	public void setPROVINCESHORT(String pROVINCESHORT) {
		PROVINCESHORT = pROVINCESHORT;
	}

	public String getMainPhone() {
		return MainPhone;
	}

	public void setMainPhone(String mainPhone) {
		MainPhone = mainPhone;
	}
	
	
	
	
	
	public String getDoctorService() {
		return doctorService;
	}

	public void setDoctorService(String doctorService) {
		this.doctorService = doctorService;
	}

	public Integer getDoctorSN() {
		return DoctorSN;
	}

	public void setDoctorSN(Integer doctorSN) {
		DoctorSN = doctorSN;
	}

	public Integer getDoctorUid() {
		return DoctorUid;
	}

	public void setDoctorUid(Integer doctorUid) {
		DoctorUid = doctorUid;
	}

	public String getDoctorName() {
		return DoctorName;
	}

	public void setDoctorName(String doctorName) {
		DoctorName = doctorName;
	}

	public String getPhotoUri() {
		return PhotoUri;
	}

	public void setPhotoUri(String photoUri) {
		PhotoUri = photoUri;
	}

	public Integer getDoctorSex() {
		return DoctorSex;
	}

	public void setDoctorSex(Integer doctorSex) {
		DoctorSex = doctorSex;
	}

	public Integer getLCZC() {
		return LCZC;
	}

	/**
	 * The parameter lCZC is the field name with only its first letter lowered; the bean property
	 * stays LCZC.
	 */
	public void setLCZC(Integer lCZC) {
		LCZC = lCZC;
	}

	public String getDoctorCode() {
		return DoctorCode;
	}

	public void setDoctorCode(String doctorCode) {
		DoctorCode = doctorCode;
	}

	public Integer getBaseDoctorID() {
		return BaseDoctorID;
	}

	public void setBaseDoctorID(Integer baseDoctorID) {
		BaseDoctorID = baseDoctorID;
	}

	public String getSkill() {
		return Skill;
	}

	public void setSkill(String skill) {
		Skill = skill;
	}

	public Integer getHosDeptID() {
		return HosDeptID;
	}

	public void setHosDeptID(Integer hosDeptID) {
		HosDeptID = hosDeptID;
	}

	public Integer getOrderId() {
		return OrderId;
	}

	public void setOrderId(Integer orderId) {
		OrderId = orderId;
	}

	public String getStandardDeptID() {
		return StandardDeptID;
	}

	public void setStandardDeptID(String standardDeptID) {
		StandardDeptID = standardDeptID;
	}

	public String getServiceStatus() {
		return ServiceStatus;
	}

	public void setServiceStatus(String serviceStatus) {
		ServiceStatus = serviceStatus;
	}

	public String getDeptName() {
		return DeptName;
	}

	public void setDeptName(String deptName) {
		DeptName = deptName;
	}

	public Integer getLayer() {
		return Layer;
	}

	public void setLayer(Integer layer) {
		Layer = layer;
	}

	public Integer getDeptState() {
		return DeptState;
	}

	public void setDeptState(Integer deptState) {
		DeptState = deptState;
	}

	public Integer getHospitalID() {
		return HospitalID;
	}

	public void setHospitalID(Integer hospitalID) {
		HospitalID = hospitalID;
	}

	public String getHosName() {
		return HosName;
	}

	public void setHosName(String hosName) {
		HosName = hosName;
	}

	public Integer getModeID() {
		return ModeID;
	}

	public void setModeID(Integer modeID) {
		ModeID = modeID;
	}

	public Integer getProvinceID() {
		return ProvinceID;
	}

	public void setProvinceID(Integer provinceID) {
		ProvinceID = provinceID;
	}

	public Integer getCityID() {
		return CityID;
	}

	public void setCityID(Integer cityID) {
		CityID = cityID;
	}

	public Integer getHosState() {
		return HosState;
	}

	public void setHosState(Integer hosState) {
		HosState = hosState;
	}

	public Integer getOrgId() {
		return OrgId;
	}

	public void setOrgId(Integer orgId) {
		OrgId = orgId;
	}

	public Integer getBaseHospitalID() {
		return BaseHospitalID;
	}

	public void setBaseHospitalID(Integer baseHospitalID) {
		BaseHospitalID = baseHospitalID;
	}

	public Integer getDisplayStatus() {
		return DisplayStatus;
	}

	public void setDisplayStatus(Integer displayStatus) {
		DisplayStatus = displayStatus;
	}
	
}
