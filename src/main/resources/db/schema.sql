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

-- ==== fees, doctor accounts, bills, charges ====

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

-- ==== appointment report ====
