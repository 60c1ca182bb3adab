/*
 * Four SqlNameEnum constants for ConsWaterQuality: count and list queries by condition, insert,
 * conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

public enum ConsWaterQualitySqlNameEnum implements SqlNameEnum {

 queryConsWaterQualityCountByCondition
 ,  queryConsWaterQualityListByCondition
 ,  insertConsWaterQuality
 ,  updateConsWaterQualityByCondition
}
