/*
 * Seven SqlNameEnum constants for DoctorFreeCountEdit: count, list, insert and conditional update,
 * plus two extra list queries and one extra update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 用户拒绝的医生加回免费次数列表
 */
public enum DoctorFreeCountEditSqlNameEnum implements SqlNameEnum {

 queryDoctorFreeCountEditCountByCondition
 ,  queryDoctorFreeCountEditListByCondition
 ,queryDocFreeEditListForTop
 ,queryDocFreeEditListForUpdate
 ,  insertDoctorFreeCountEdit
 ,  updateDoctorFreeCountEditByCondition
    ,updateDocFreeEdit
}
