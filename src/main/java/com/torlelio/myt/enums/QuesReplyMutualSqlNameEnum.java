package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * Reply counters of questions (YiHuNet2008).
 */
public enum QuesReplyMutualSqlNameEnum implements SqlNameEnum {

 /**
  * One update name serves both the SET-list updates and the update by condition.
  */
 queryQuesReplyMutualCountByCondition
 ,  queryQuesReplyMutualListByCondition
 ,  updateQuesReplyMutualByCondition
}
