/*
 * Five SqlNameEnum constants for Disease: count and list by condition, insert, conditional update
 * and deleteDiseases.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 用户提交的疾病名称
 */
public enum DiseaseSqlNameEnum implements SqlNameEnum {

 queryDiseaseCountByCondition
 ,  queryDiseaseListByCondition
 ,  insertDisease
 ,  updateDiseaseByCondition
 ,  deleteDiseases
}
