package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * ZiXun_QuesCloseWater rows (YiHuNet2008).
 */
public enum QuesCloseWaterSqlNameEnum implements SqlNameEnum {

 /**
  * The QuesCloseWater names follow the standard four-operation pattern.
  */
 queryQuesCloseWaterCountByCondition
 ,  queryQuesCloseWaterListByCondition
 ,  insertQuesCloseWater
 ,  updateQuesCloseWaterByCondition
}
