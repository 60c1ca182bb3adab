/*
 * Four SqlNameEnum constants for DoctorInviteSMS: count and list queries by condition, insert and
 * conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 医生邀请短信
 */
public enum DoctorInviteSMSSqlNameEnum implements SqlNameEnum {

 queryDoctorInviteSMSCountByCondition
 ,  queryDoctorInviteSMSListByCondition
 ,  insertDoctorInviteSMS
 ,  updateDoctorInviteSMSByCondition
}
