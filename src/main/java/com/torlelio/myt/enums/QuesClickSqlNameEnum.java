package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * Question clicks (YiHuNet2008).
 */
public enum QuesClickSqlNameEnum implements SqlNameEnum {

 /**
  * The QuesClick names cover count, list and update by condition.
  */
 queryQuesClickCountByCondition
 ,  queryQuesClickListByCondition
 ,  updateQuesClickByCondition
}
