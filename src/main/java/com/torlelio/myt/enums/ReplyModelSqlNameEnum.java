package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 预约模板
 */
public enum ReplyModelSqlNameEnum implements SqlNameEnum {

 /**
  * queryReplyModelCountifSystem keeps its lower-case "if"; the name must stay as declared.
  */
 queryReplyModelCountByCondition
 ,  queryReplyModelCountifSystem
 ,  queryReplyModelListByCondition
 ,  insertReplyModel
 ,  updateReplyModelByCondition
}
