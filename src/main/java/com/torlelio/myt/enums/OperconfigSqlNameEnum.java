package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * Doctor configs in MYT_OPERCONFIG (boss).
 */
public enum OperconfigSqlNameEnum implements SqlNameEnum {

 /**
  * The Operconfig names cover count, list and update by condition.
  */
 queryOperconfigCountByCondition
 ,  queryOperconfigListByCondition
 ,  updateOperconfigByCondition
}
