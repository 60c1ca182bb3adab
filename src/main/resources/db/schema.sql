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
-- boss: doctor pauses (STATE 1 in effect, 0 deleted; dates "yyyy-MM-dd", times "HH:mm").
CREATE TABLE IF NOT EXISTS BOSS.MYT_PAUSEWORK (
    PAUSEID INT IDENTITY PRIMARY KEY,
    OPERCONFID INT,
    DOCTORID NVARCHAR(50),
    STATE INT,
    STARTDATE VARCHAR(10),
    ENDDATE VARCHAR(10),
    STARTTIME VARCHAR(5),
    ENDTIME VARCHAR(5),
    REMARK NVARCHAR(200),
    OPERATORID VARCHAR(20),
    OPERATORNAME NVARCHAR(50),
    OPERTIME DATETIME
);
-- bossdata: schedule changes awaiting review (type 1 add, 2 modify ARRAWORKID, 3 no review;
-- checkState 0 awaiting review, 1 refused or sent back, 2 passed), their review results, and
-- the pending schedule rows.
CREATE TABLE IF NOT EXISTS BOSSDATA.DATA_CHECK (
    checkId INT IDENTITY PRIMARY KEY,
    checkName NVARCHAR(100),
    type INT,
    operItem INT,
    handlerId INT,
    handlerName NVARCHAR(50),
    handlerDeptId INT,
    handlerDeptName NVARCHAR(100),
    checkDeptId INT,
    checkDeptName NVARCHAR(100),
    checkHandlerId INT,
    checkHandlerName NVARCHAR(50),
    url NVARCHAR(200),
    opertime DATETIME,
    checkState INT
);
CREATE TABLE IF NOT EXISTS BOSSDATA.DATA_CHECKRESULT (
    resultId INT IDENTITY PRIMARY KEY,
    checkId INT,
    operatorId INT,
    operatorName NVARCHAR(50),
    opertime DATETIME,
    state INT,
    remark NVARCHAR(200)
);
CREATE TABLE IF NOT EXISTS BOSSDATA.MYT_ARRAWORK_W (
    checkId INT PRIMARY KEY,
    ARRAWORKID INT,
    OPERCONFID INT,
    DOCTORNAME NVARCHAR(50),
    DATEWEEK INT,
    STARTTIME VARCHAR(5),
    ENDTIME VARCHAR(5),
    STATE INT
);

-- ==== bookings ====
-- boss: bookings (BookEnrolVo; OPERCONFID is the doctor's uid in base info), their revisit notes,
-- and consultations turned into bookings.
CREATE TABLE IF NOT EXISTS BOSS.MYT_BOOKENROL (
    BOOKENROLID INT IDENTITY PRIMARY KEY,
    DOCTORID NVARCHAR(50),
    SEVENDOCTORID NVARCHAR(50),
    TENDOCTORID NVARCHAR(50),
    DOCTORNAME NVARCHAR(50),
    OPERCONFID INT,
    HOSPOFFICEID NVARCHAR(50),
    HOSPOFFICENAME NVARCHAR(100),
    CARDID NVARCHAR(50),
    CUSTNAME NVARCHAR(50),
    CUSTPHONE NVARCHAR(20),
    CONSTYPE NVARCHAR(20),
    REVERTPHONE NVARCHAR(20),
    RSPERIOD NVARCHAR(50),
    REVERTDATE NVARCHAR(20),
    REVERTRESULT NVARCHAR(200),
    ORGID INT,
    CITYID INT,
    OPERATORID NVARCHAR(20),
    OPERATORNAME NVARCHAR(50),
    OPERTIME DATETIME,
    STATE INT,
    REMARK NVARCHAR(500),
    DATEWEEK NVARCHAR(20),
    STARTTIME VARCHAR(5),
    ENDTIME VARCHAR(5),
    ldh NVARCHAR(50),
    cardtypesn INT,
    cardorgid INT,
    ProvinceId INT,
    PackageId INT
);
CREATE TABLE IF NOT EXISTS BOSS.MYT_REVERT (
    REVERTID INT IDENTITY PRIMARY KEY,
    BOOKENROLID INT,
    OPERATORNAME NVARCHAR(50),
    OPERTIME DATETIME,
    REMARK NVARCHAR(500)
);
CREATE TABLE IF NOT EXISTS BOSS.MYT_CONSENROL (
    CONSENROLID INT IDENTITY PRIMARY KEY,
    DOCTORNAME NVARCHAR(50),
    ORGID INT,
    PROVINCEID INT,
    TURNRESULT NVARCHAR(200),
    CONSTYPE NVARCHAR(20),
    STATE INT,
    OPERATORID NVARCHAR(20),
    OPERATORNAME NVARCHAR(50),
    OPERTIME DATETIME DEFAULT CURRENT_TIMESTAMP
);

-- ==== consultation records ====

-- boss: consultation records (charge negative, in cents; the doctor's name and level are his
-- config's), their satisfaction ratings, follow-ups and quality checks.
CREATE TABLE IF NOT EXISTS BOSS.MYT_CONSWATER (
    pkconswaterid INT IDENTITY PRIMARY KEY,
    conswaterid NVARCHAR(50),
    operconfid INT,
    cardid NVARCHAR(50),
    cardorgid INT,
    custphone NVARCHAR(20),
    hotline NVARCHAR(20),
    meetid NVARCHAR(50),
    orgid INT,
    provinceid INT,
    hospitalid INT,
    hospofficeid NVARCHAR(50),
    hospofficename NVARCHAR(100),
    doctorphone NVARCHAR(20),
    sevendoctorid NVARCHAR(50),
    tendoctorid NVARCHAR(50),
    startdatetime DATETIME,
    enddatetime DATETIME,
    consmin INT,
    charge INT DEFAULT 0,
    mytfeename NVARCHAR(50),
    filepath NVARCHAR(200),
    score INT,
    state INT,
    remark NVARCHAR(500),
    operatorid INT,
    operatorname NVARCHAR(50),
    type INT,
    chagnetype INT,
    quesno INT
);
CREATE TABLE IF NOT EXISTS BOSS.MYT_CONSWATERSATISFACTION (
    pksatisfactionid INT IDENTITY PRIMARY KEY,
    fkconswaterid INT,
    custphone NVARCHAR(20),
    remark NVARCHAR(500),
    reason NVARCHAR(500),
    procresult NVARCHAR(500),
    recvstatus NVARCHAR(20),
    operatorid INT,
    operatorname NVARCHAR(50),
    opertime DATETIME
);
CREATE TABLE IF NOT EXISTS BOSS.MYT_CONSWATERFOLLOW (
    WaterFollowID INT IDENTITY PRIMARY KEY,
    ConsWaterID INT,
    FollwType INT,
    FollwResult NVARCHAR(500),
    InputUserID NVARCHAR(20),
    InputUserName NVARCHAR(50),
    InputTime VARCHAR(19)
);
CREATE TABLE IF NOT EXISTS BOSS.MYT_CONSWATERQUALITY (
    QualityID INT IDENTITY PRIMARY KEY,
    cWaterID INT,
    QualityReult INT,
    ConsType INT,
    QualityMemo NVARCHAR(500),
    InputUserID NVARCHAR(20),
    InputUserName NVARCHAR(50),
    InputTime VARCHAR(19)
);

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

-- BaseInfo: fee templates and each doctor's fee per service (prices in cents).
CREATE TABLE IF NOT EXISTS BASEINFO.FeeTemplate (
    FeeTemplateId INT PRIMARY KEY,
    ServiceId INT,
    Price INT
);
CREATE TABLE IF NOT EXISTS BASEINFO.DoctorServiceFeeConfig (
    ConfigId INT IDENTITY PRIMARY KEY,
    DoctorUid INT,
    ServiceId INT,
    FeeTemplateId INT,
    Price INT
);
-- boss: card types (AccCardtype), doctor accounts and their bills (state 0 unsettled, 1 settled).
CREATE TABLE IF NOT EXISTS BOSS.ACC_CARDTYPE (
    cardtypesn INT PRIMARY KEY,
    accounttypesn INT,
    productclass INT,
    cardtypename NVARCHAR(100),
    mincash INT,
    maxmember INT,
    grade INT,
    orgid INT,
    cityid INT,
    operatorid INT,
    opertime DATETIME,
    state VARCHAR(10),
    remark NVARCHAR(200),
    flag INT,
    modeid INT,
    isgroup INT,
    introduction NVARCHAR(1000),
    picture BLOB,
    yihustatus VARCHAR(10),
    hasgrade VARCHAR(10),
    yihutime DATETIME,
    packageid INT,
    standardsn INT,
    validmonth INT,
    feexml NVARCHAR(MAX),
    businessrule NVARCHAR(MAX),
    resources NVARCHAR(MAX),
    salestate INT,
    loginType INT,
    isPermitOwe INT
);
CREATE TABLE IF NOT EXISTS BOSS.MYT_DOCTORACCOUNT (
    da_id INT IDENTITY PRIMARY KEY,
    doctorUid INT,
    balance INT
);
CREATE TABLE IF NOT EXISTS BOSS.MYT_DOCTORBILL (
    billWaterId INT IDENTITY PRIMARY KEY,
    da_id INT,
    doctorUid INT,
    beforeBalance INT,
    price INT,
    currentBalance INT,
    insertime DATETIME,
    serviceRecordId INT,
    serviceId INT,
    feeTemplateId INT,
    state INT
);

-- ==== base info and entity services ====
-- BaseInfo: big departments, provinces, cities and areas (gbCode: national area code; flags 1: has
-- hospitals / departments / registration departments), the data dictionary, and the resource
-- pool per province.
CREATE TABLE IF NOT EXISTS BASEINFO.BigDepartment (bigDeptSn INT PRIMARY KEY, bigDeptName NVARCHAR(100));
CREATE TABLE IF NOT EXISTS BASEINFO.Province (provinceId INT PRIMARY KEY, provinceName NVARCHAR(50), gbCode INT,
    hosDeptZXType INT);
CREATE TABLE IF NOT EXISTS BASEINFO.City (cityId INT PRIMARY KEY, cityName NVARCHAR(50), provinceId INT, gbCode INT,
    having_hospital INT, having_department INT, hosDeptZXType INT);
CREATE TABLE IF NOT EXISTS BASEINFO.Area (areaId INT PRIMARY KEY, areaName NVARCHAR(50), cityId INT);
CREATE TABLE IF NOT EXISTS BASEINFO.Dictionary (DictSn INT PRIMARY KEY, DictName NVARCHAR(100), ParentSn INT,
    BuType NVARCHAR(50));
CREATE VIEW IF NOT EXISTS BASEINFO.ResourcesCount AS SELECT ProvinceID AS provinceId,
    COUNT(DISTINCT HospitalID) AS hospitalCount, COUNT(*) AS doctorCount FROM BASEINFO.DoctorInfo GROUP BY ProvinceID;

-- boss: service phones of doctors, main-introduced doctors.
CREATE TABLE IF NOT EXISTS BOSS.MYT_CONSPHONE (consphoneid INT IDENTITY PRIMARY KEY, doctorid NVARCHAR(50),
    consphone VARCHAR(20), state INT, opertime DATETIME);
CREATE TABLE IF NOT EXISTS BOSS.MYT_MAININTRODOCTOR (mainintrodoctorid INT IDENTITY PRIMARY KEY, operconfid INT,
    doctorname NVARCHAR(50), orgid INT, state INT, opertime DATETIME);

-- YiHuNet2008: bulletins, settlement records, config, orders (ConsumerOrders2: cloud-coin orders,
-- same columns), credits, and the entities of the consultation site.
CREATE TABLE IF NOT EXISTS YIHUNET2008.ZiXun_Bulletin (BULL_ID INT PRIMARY KEY, BULL_Title NVARCHAR(200),
    BULL_TypeID INT, BULL_Content NVARCHAR(4000), BULL_Status INT, BULL_Order INT, BULL_OperatorID INT,
    BULL_OperatorName NVARCHAR(50), BULL_CreateTime DATETIME, BULL_EndTime DATETIME, BULL_PicUrl NVARCHAR(200),
    BULL_DiseaseID INT, BULL_DiseaseName NVARCHAR(100), BULL_Htmlpath NVARCHAR(200), BULL_Summary NVARCHAR(500),
    BULL_IsLink INT, BULL_LinkAddress NVARCHAR(200));
CREATE TABLE IF NOT EXISTS YIHUNET2008.ZiXun_BulletinType (BULLTYPE_ID INT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS YIHUNET2008.ZiXun_CheckRecord (CR_ID INT PRIMARY KEY, CR_CreateTime DATETIME,
    CR_OperatorID INT, CR_OperatorName NVARCHAR(50), CR_ObjectID NVARCHAR(50), CR_Operator NVARCHAR(50), CR_Type INT);
CREATE TABLE IF NOT EXISTS YIHUNET2008.ZiXun_Config (CONFIG_ID INT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS YIHUNET2008.ZiXun_ConsumerOrders (CO_ID INT IDENTITY PRIMARY KEY, ASK_UserID INT,
    CO_OrderNumber NVARCHAR(50), ASK_DoctorID INT, CO_CreateTime DATETIME, CO_Price INT, CO_Status INT, ASK_QuesID INT,
    ASK_Content NVARCHAR(4000), ASK_QuesType INT, CO_SettleTime DATETIME, ASK_DeptID INT, CO_AskType INT,
    feeTemplateId INT);
CREATE TABLE IF NOT EXISTS YIHUNET2008.ZiXun_ConsumerOrders2 AS SELECT * FROM YIHUNET2008.ZiXun_ConsumerOrders WITH NO DATA;
CREATE TABLE IF NOT EXISTS YIHUNET2008.ZiXun_CreditsRecord (CR_ID INT IDENTITY PRIMARY KEY, ASK_DoctorID INT);
CREATE TABLE IF NOT EXISTS YIHUNET2008.ZiXun_Article (ART_ID INT IDENTITY PRIMARY KEY, ASK_DoctorID INT,
    ART_Title NVARCHAR(200), ART_Content NVARCHAR(4000));
CREATE TABLE IF NOT EXISTS YIHUNET2008.ZiXun_AssayResultList (ARL_ID INT IDENTITY PRIMARY KEY, ARM_ID INT,
    ARL_ProName NVARCHAR(100), ARL_ProResult NVARCHAR(100));
CREATE TABLE IF NOT EXISTS YIHUNET2008.ZiXun_DoctorClick (DC_ID INT IDENTITY PRIMARY KEY, ASK_DoctorID INT,
    DC_Date DATE, DC_Count INT);
CREATE TABLE IF NOT EXISTS YIHUNET2008.ZiXun_Favorites (FAV_ID INT IDENTITY PRIMARY KEY, ASK_UserID INT,
    ASK_QuesID INT, FAV_CreateTime DATETIME);
CREATE TABLE IF NOT EXISTS YIHUNET2008.ZiXun_Patient (PAT_ID INT IDENTITY PRIMARY KEY, ASK_UserID INT,
    PAT_Name NVARCHAR(50), PAT_Sex INT);
CREATE TABLE IF NOT EXISTS YIHUNET2008.ZiXun_Report (REP_ID INT IDENTITY PRIMARY KEY, ASK_QuesID INT,
    REP_Content NVARCHAR(1000), REP_Status INT);
CREATE TABLE IF NOT EXISTS YIHUNET2008.ZiXun_TksLetterTemp (TLT_ID INT IDENTITY PRIMARY KEY, TLT_OperatorID INT,
    TLT_Order INT, TLT_Status INT, TLT_Content NVARCHAR(1000), TLT_CreateTime DATETIME);
CREATE TABLE IF NOT EXISTS YIHUNET2008.ZiXun_WebLettersDetail (WLD_ID INT IDENTITY PRIMARY KEY,
    WLD_CreateTime DATETIME, WLD_Status INT, WLD_LID INT, WLD_ReceiveID INT, WLD_ReceiveName NVARCHAR(50),
    WLD_ReceiveUserType INT, WLD_TipTime DATETIME);

-- ==== gateway APIs ====
-- YiHuNet2008: the free asks a user (openId) has left with a doctor (InitCount: the count it is reset to);
-- a free question (QD_SourceType 3) names its record in QD_DocFreeID.
CREATE TABLE IF NOT EXISTS YIHUNET2008.ZiXun_DoctorFreeCount (DocFreeID INT IDENTITY PRIMARY KEY, openId VARCHAR(50),
    ASK_DoctorID INT, FreeCount INT, InitCount INT, State INT);
-- boss: the doctor's call-back (回拨) phone count.
ALTER TABLE BOSS.MYT_OPERCONFIG ADD COLUMN IF NOT EXISTS HBPHONECOUNT INT DEFAULT 0;

-- ==== appointment report ====
-- ReportData: each doctor's consultation records per member (masked phone, card as accountsn) and
-- month; typeid 2.
CREATE TABLE IF NOT EXISTS REPORTDATA.Doctor_AppointReport (years INT, months INT, basedoctorid INT,
    doctorname NVARCHAR(200), accountsn INT, membername NVARCHAR(20), typeid INT, count INT, lastserivcetime DATETIME,
    inserttime DATETIME, lastmodify DATETIME, doctorUid INT);
