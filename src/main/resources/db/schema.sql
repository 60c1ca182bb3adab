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

-- ==== gateway APIs ====

-- ==== appointment report ====
