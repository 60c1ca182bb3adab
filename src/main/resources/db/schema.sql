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

-- ==== base info and entity services ====

-- ==== gateway APIs ====

-- ==== appointment report ====
