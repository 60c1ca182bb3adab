/*
 * Four SqlNameEnum constants for DiseaseClick: count and list queries by condition, insert,
 * conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 每个医生发布的内容每天点击量
 */
public enum DiseaseClickSqlNameEnum implements SqlNameEnum {

 queryDiseaseClickCountByCondition
 ,  queryDiseaseClickListByCondition
 ,  insertDiseaseClick
 ,  updateDiseaseClickByCondition
}
