package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * Record rows (YiHuNet2008).
 */
public enum RecordSqlNameEnum implements SqlNameEnum {

 /**
  * The Record names cover count, list and update by condition.
  */
 queryRecordCountByCondition
 ,  queryRecordListByCondition
 ,  updateRecordByCondition
}
