/*
 * Names of the statements over questions, reports and doctor question libraries. Most listings
 * come in pairs of a list name and its Count name, such as quesReturnList and quesReturnListCount,
 * so a page and its total are read with the same condition. quesListForDoctorWaitAnswerCountNoFree
 * stands beside quesListForDoctorWaitAnswerCount as a second count for that list, and
 * updateQuesMainByCondition and updateQMainByCondition are two separate update statements.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * Questions in YiHuNet2008. Some names keep odd spellings (queryHvaeQuesCont, querCountAnswerQus,
 * quesOverTimeTearmList beside quesOverTimeTeamListCount); name() is the statement name, so keep
 * each constant as declared.
 */
public enum QuesMainSqlNameEnum implements SqlNameEnum {

 queryQuesMainCountByCondition
 ,  querySameQueCont
 ,  queryOverQuesCont
 ,  queryHvaeQuesCont
 ,  queryQuesCountForSendSMS
 ,  querCountAnswerQus
 ,  querCountDCAnswerQus
 ,  queryTeamCont
 ,  queryQuesMainListByCondition
 ,  queryQuestionLibraryListByCondition
 ,  queryQuesAndPatient
 ,  queryDoctorList
 ,  queryQuestionLibraryList
 ,  queryDoctorQuestionLibraryListCount
 ,  queryDoctorListCount
 ,  queryDoctorQuestionLibraryList
 ,  getReportList
 ,  getReportListCount
 ,  updateQuesMainByCondition
 ,  updateQMainByCondition
 ,  quesDoctorCheckList
 ,  quesDoctorCheckListCount
 ,  quesReturnList
 ,  quesReturnListCount
 ,  quesOverTimeTearmList
 ,  quesOverTimeList
 ,  quesOverTimeTeamListCount
 ,  quesOverTimeListCount
 ,  quesListForCheckTeam
 ,  quesListCountForCheckTeam
 ,  quesListDcSubOver
 ,  quesListDcSubOverCount
 ,  quesListForDoctorWaitAnswerDepts
 ,  quesListForDoctorWaitAnswerDeptsCount
 ,  quesListForDoctorWaitAnswer
 ,  quesListForDoctorWaitAnswerCount
 ,  quesListForDoctorWaitAnswerCountNoFree
 ,  quesDoctorWaitAnswerLastTime
 ,  quesListForDoctorAnswerNoOver
 ,  quesListForDoctorAnswerNoOverCount
 ,  quesListForDoctorAnswerAndOver
 ,  quesListForDoctorAnswerAndOverCount
 ,  queReportForDepts
 ,  queReportForDeptsCount
 ,  queReportForDays
 ,  queReportForDaysCount
 ,  queReportForCity
 ,  queReportForCityCount
 ,  queReportForPlatform
 ,  queReportForPlatformCount
}
