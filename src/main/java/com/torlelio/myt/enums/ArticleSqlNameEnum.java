/*
 * Four SqlNameEnum constants for Article: count and list by condition, insert, conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 咨询问答
 */
public enum ArticleSqlNameEnum implements SqlNameEnum {

 queryArticleCountByCondition
 ,  queryArticleListByCondition
 ,  insertArticle
 ,  updateArticleByCondition
}
