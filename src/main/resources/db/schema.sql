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
