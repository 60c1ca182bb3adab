/*
 * Four SqlNameEnum constants for DoctorInvite: count and list queries by condition, insert,
 * conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 医生邀请
 */
public enum DoctorInviteSqlNameEnum implements SqlNameEnum {

 queryDoctorInviteCountByCondition
 ,  queryDoctorInviteListByCondition
 ,  insertDoctorInvite
 ,  updateDoctorInviteByCondition
}
