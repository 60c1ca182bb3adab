-- The six SQL Server databases as schemas of one H2 database. Run by every connection's INIT,
-- so every statement is idempotent.
CREATE SCHEMA IF NOT EXISTS BOSS;
CREATE SCHEMA IF NOT EXISTS BOSSDATA;
CREATE SCHEMA IF NOT EXISTS SMS;
CREATE SCHEMA IF NOT EXISTS REPORTDATA;
CREATE SCHEMA IF NOT EXISTS BASEINFO;
CREATE SCHEMA IF NOT EXISTS YIHUNET2008;

-- BaseInfo: internet departments; a small department names its big one.
CREATE TABLE IF NOT EXISTS BASEINFO.Departments (
    DeptSn INT PRIMARY KEY,
    DeptName NVARCHAR(100),
    BigDeptSn INT
);

-- boss: doctor configs (BUSYSTATE 1: no more patients now) and their weekly schedules
-- (DATEWEEK 0 = Sunday .. 6, times "HH:mm").
CREATE TABLE IF NOT EXISTS BOSS.MYT_OPERCONFIG (
    OPERCONFID INT IDENTITY PRIMARY KEY,
    DOCTORID NVARCHAR(50),
    DOCTORNAME NVARCHAR(50),
    DOCTORLEVEL INT,
    ORGID INT,
    ORGNAME NVARCHAR(100),
    HOSPOFFICEID NVARCHAR(50),
    HOSPOFFICENAME NVARCHAR(100),
    STATE INT,
    BUSYSTATE INT
);
CREATE TABLE IF NOT EXISTS BOSS.MYT_ARRAWORK (
    ARRAWORKID INT IDENTITY PRIMARY KEY,
    OPERCONFID INT,
    DOCTORNAME NVARCHAR(50),
    DATEWEEK INT,
    STARTTIME VARCHAR(5),
    ENDTIME VARCHAR(5),
    STATE INT
);

-- BaseInfo: doctors (DoctorInfoVo); the base-info stand-in reads them too.
CREATE TABLE IF NOT EXISTS BASEINFO.DoctorInfo (
    DoctorSN INT PRIMARY KEY,
    DoctorUid INT,
    DoctorName NVARCHAR(200),
    PhotoUri NVARCHAR(200),
    DoctorSex INT,
    LCZC INT,
    DoctorCode NVARCHAR(200),
    BaseDoctorID INT,
    Skill NVARCHAR(200),
    HosDeptID INT,
    OrderId INT,
    StandardDeptID NVARCHAR(200),
    ServiceStatus NVARCHAR(200),
    DeptName NVARCHAR(200),
    Layer INT,
    DeptState INT,
    HospitalID INT,
    HosName NVARCHAR(200),
    ModeID INT,
    ProvinceID INT,
    CityID INT,
    HosState INT,
    OrgId INT,
    BaseHospitalID INT,
    DisplayStatus INT,
    doctorService NVARCHAR(200),
    Main INT,
    DoctorGuid NVARCHAR(200),
    HosDeptGuid NVARCHAR(200),
    HosGuid NVARCHAR(200),
    PROVINCESHORT NVARCHAR(200),
    MainPhone NVARCHAR(200)
);

-- ==== schedules: pauses, schedule reviews ====

-- ==== bookings ====

-- ==== consultation records ====

-- ==== questions ====
-- YiHuNet2008: questions, one row holding the question (QUESMAIN_*, ASK_*) and its detail (QD_*).
-- QD_DeptTwoIDS keeps its small departments between commas (",12,15,"); QD_Price 0 is a free question.
CREATE TABLE IF NOT EXISTS YIHUNET2008.ZiXun_QuesMain (
    QUESMAIN_ID INT IDENTITY PRIMARY KEY,
    QUESMAIN_CreateTime DATETIME,
    QUESMAIN_ExpiredTime DATETIME,
    QUESMAIN_Title NVARCHAR(200),
    QUESMAIN_Content NVARCHAR(MAX),
    QUESMAIN_IsOpen INT,
    QUESMAIN_Status INT,
    QUESMAIN_Platform INT,
    ASK_UserID INT,
    ASK_UserName NVARCHAR(50),
    ASK_PatientID INT,
    ASK_DepartID VARCHAR(50),
    ASK_DoctorID INT,
    ASK_SourceAskID INT,
    ASK_ProvinceID INT,
    ASK_CityID INT,
    ASK_DiseaseID INT,
    QD_CheckStatus INT,
    QD_Reason NVARCHAR(500),
    QD_RecordExpiredTime DATETIME,
    QD_CheckTime DATETIME,
    QD_CheckManID INT,
    QD_CheckOperatorID VARCHAR(50),
    QD_CheckOperatorName NVARCHAR(50),
    QD_Status INT,
    QD_HandleID INT,
    QD_AskedCount INT,
    QD_ClickCount INT,
    QD_Price INT,
    QD_DoctorGetPrice INT,
    QD_SourceType INT,
    QD_Credits INT,
    QD_Ating INT,
    QD_ShowStatus VARCHAR(50),
    QD_IsReplay INT,
    QD_IsUserReplay INT,
    QD_IsAppAttend INT,
    QD_OrdersId VARCHAR(50),
    QD_OrdersStatus INT,
    QD_SupplyContent NVARCHAR(MAX),
    QD_DocReplayCount INT,
    QD_FilesCount INT,
    QD_DeptIDS VARCHAR(500),
    QD_DeptTwoIDS VARCHAR(500),
    QD_DiseaseIDS VARCHAR(500),
    QD_DiseaseStr NVARCHAR(500),
    QD_AskDeptID INT,
    QD_QuesType INT,
    QD_DocFreeID INT,
    QD_TipPhone VARCHAR(50),
    QD_PathogenesisTime VARCHAR(50),
    QD_Illness NVARCHAR(MAX),
    QD_TreatmentExperience NVARCHAR(MAX),
    QD_ClientId VARCHAR(100)
);
CREATE TABLE IF NOT EXISTS YIHUNET2008.ZiXun_Patient (
    PATIENT_ID INT PRIMARY KEY,
    PATIENT_Name NVARCHAR(50)
);
CREATE TABLE IF NOT EXISTS YIHUNET2008.ZiXun_QuesCloseWater (
    ID INT IDENTITY PRIMARY KEY,
    CreateTime DATETIME,
    QuesID INT,
    OperType INT
);
CREATE TABLE IF NOT EXISTS YIHUNET2008.ZiXun_QuesReplyMutual (
    QuesReplyMutualID INT IDENTITY PRIMARY KEY,
    QueID INT,
    ReplyCount INT,
    ReplyType INT
);
CREATE TABLE IF NOT EXISTS YIHUNET2008.ZiXun_QuesClick (
    QUESCLICK_ID INT IDENTITY PRIMARY KEY
);
-- Reply templates; ModelID comes from the "modelID" sequence in boss.
CREATE TABLE IF NOT EXISTS YIHUNET2008.ZiXun_ReplyModel (
    ModelID INT PRIMARY KEY,
    Title NVARCHAR(200),
    Template NVARCHAR(MAX),
    FileName NVARCHAR(200),
    ModeType INT,
    Status INT,
    InsertTime DATETIME,
    ModelUserID INT,
    IfSystem INT
);
CREATE TABLE IF NOT EXISTS YIHUNET2008.ZiXun_Record (
    RECORD_Id INT IDENTITY PRIMARY KEY,
    RECORD_UserID VARCHAR(50),
    RECORD_Time DATETIME,
    RECORD_Money INT,
    RECORD_Type INT,
    RECORD_Content NVARCHAR(500),
    RECORD_ProblemId INT,
    RECORD_UserName NVARCHAR(50),
    RECORD_SourceUrl VARCHAR(500)
);

-- ==== fees, doctor accounts, bills, charges ====

-- ==== base info and entity services ====

-- ==== gateway APIs ====

-- ==== appointment report ====
