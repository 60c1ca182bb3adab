/*
 * Four SqlNameEnum constants for Departments: count and list queries by condition, insert,
 * conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 互联网科室
 */
public enum DepartmentsSqlNameEnum implements SqlNameEnum {

 queryDepartmentsCountByCondition
 ,  queryDepartmentsListByCondition
 ,  insertDepartments
 ,  updateDepartmentsByCondition
}
