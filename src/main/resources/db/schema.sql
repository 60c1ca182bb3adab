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

-- ==== questions ====

-- ==== fees, doctor accounts, bills, charges ====

-- ==== base info and entity services ====

-- ==== gateway APIs ====

-- ==== appointment report ====
