/*
 * Four SqlNameEnum constants for ConsWaterFollow: count and list queries by condition, insert,
 * conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

public enum ConsWaterFollowSqlNameEnum implements SqlNameEnum {

 queryConsWaterFollowCountByCondition
 ,  queryConsWaterFollowListByCondition
 ,  insertConsWaterFollow
 ,  updateConsWaterFollowByCondition
}
