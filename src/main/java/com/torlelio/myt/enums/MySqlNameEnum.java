package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 说明：SQL名称枚举。
 */
public enum MySqlNameEnum implements SqlNameEnum {
    /** 未结算查询 */
    unsettled
    /** 已结算查询 */
    ,settled
    /** 获取问题列表 */
    ,getArraworkResult
    /** 获取激活问题*/
    ,getArraworkViewResult
    /** 获取激活问题查询总数 */
    ,getArraworkViewCount
    /** 查询问题数量 */
    ,getArraworkCount
    /** 分页查询新问题以外的问题 */
    ,getPauseworkResult
    /** 分页查询观察和失效问题 */
    ,getPauseworkStone
    /**查询新问题，观察失效问题数量*/
    ,getPauseworkCount
    /** 查询预约列表 */
    ,getBookenrolResult
    /** 根据姓名及手机号查询预约列表 */
    ,getBookenrolResultS
    /** 查询预约记录总数 */
    ,getBookenrolCount
    /** 查询预约记录总数 根据姓名及手机号查询*/
    ,getBookenrolCountS
    ,getConswaterResult
    ,getConswaterReportList
    ,getConswaterReportListCount
    ,getConswaterCount
    ,getConsenrolResult
    ,getConsenrolCount
    ,getDeptByOrg
    /** 医生查询 */
    ,getDoctorByOrgAndDept
    ,getDoctor
    ,getArrawork
    ,getPausework
    ,getPauseworkValue
    ,getMainintrodoctor
    ,getMaskPausework
    ,getMytArraworkForDate
    ,getMytMainintrodoctorResult
    ,getMytMainintrodoctorCount
    ,getMytOperconfigCount
    ,getMytOperconfig
    ,getAccJkgjAccountPkgId
    ,queryGhtHospitalViewSql
    ,getAccCardtypeSql
    ,getAccPackageSql
    ,getConsphoneByDoctor
    ,getSmallStdDept
    ,invalidArraworkPhone
    ,getBillCount
    ,getBill
    ,getMytBusyState
    ,getWaterReportForUser
    /** 医生评分*/
    ,gradeReport
    ,getDoctorAccount
    ,getServiceFeeConfig
    ,getFeeTemplate
    ,getDoctorBill
    ,getDoctorAccPrice
    ,getDictionary
    /** 获取首页问题List（在线医生）*/
    ,getArraworkListAndOnline
    /** 获取问题列表*/
    ,getArraworks
    /** 获取非新问题列表*/
    ,getPauseworks
    /** 获取待返还金额列表 */
    ,getListForReturnPremium
    /** 获取超时仍然处于新问题状态的免费问题*/
    ,getOverFreeQues
    /** 获取超时仍然处于新问题状态的问题*/
    ,getOverQues
    /** 获取需要核对的体检流水 */
    ,getCheckWaters
    /** 获取需要核对的体检流水总数 */
    ,getCheckWatersCount
}
