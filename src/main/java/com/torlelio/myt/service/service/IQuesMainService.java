/*
 * Declares the service operations on question records held in QuesMainVo: counts, paged and
 * unpaged listings, single-record lookups, inserts, updates and time-based reports. The QuesMainVo
 * passed in carries the filters for reads and the values for writes. Extra arguments add status,
 * region, time range, search type and paging. Results come back as typed QuesMainVo lists, as
 * Strings for most doctor, team and report listings, or as JSONObject for two summaries.
 */
package com.torlelio.myt.service.service;

import com.common.json.JSONObject;
import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.QuesMainService;
import com.torlelio.myt.vo.QuesMainVo;

import java.util.List;

@By(QuesMainService.class)
public interface IQuesMainService {

    /**
     * Counts return either boxed Integer or primitive int; a caller that unboxes an Integer result
     * into an int throws NullPointerException if it is null.
     */
    public Integer queryQuesMainCountByCondition(QuesMainVo quesMainVo) throws Exception;
    public Integer querySameQueCont(QuesMainVo quesMainVo) throws Exception;
    public List<QuesMainVo> queryQuesMainListByCondition(QuesMainVo quesMainVo) throws Exception;
    /**
     * Paged lists take start and pageSize, or pageSize and pageIndex. Most have a Count partner that takes the same filters
     * without paging, and the two must filter the same way or the totals won't match the rows
     * returned.
     */
    public List<QuesMainVo> queryQuesMainListByStatus(QuesMainVo quesMainVo, Integer start, Integer pageSize) throws Exception;
    public List<QuesMainVo> queryQuesMainListForDoctor(QuesMainVo quesMainVo, Integer start, Integer pageSize) throws Exception;

    /**
     * This count and the ForUser count return primitive int, so they can never yield null, unlike
     * the Integer counts.
     */
    public int queryQuesMainListByStatusCount(QuesMainVo quesMainVo) throws Exception;
    public int queryQuesMainListByStatusCountForUser(QuesMainVo quesMainVo) throws Exception;
    public Integer querCountDcAnswerQus(QuesMainVo quesMainVo) throws Exception;
    /**
     * Despite the Count in its name this returns a String, while
     * quesListForDoctorWaitAnswerCountNoFree returns Integer.
     */
    public String quesListForDoctorWaitAnswerCountNoFreeLastTime(QuesMainVo quesMainVo) throws Exception;

    public int insertQuesMain(QuesMainVo quesMainVo) throws Exception;
    /**
     * Both condition updates take the JdbcConnection from the caller, so they can run on the same
     * connection as the caller's other statements; updateQMainByCondition also returns an int
     * where this one returns nothing.
     */
    public void updateQuesMainByCondition(QuesMainVo quesMainVo, JdbcConnection con) throws Exception;
    public int updateQMainByCondition(QuesMainVo quesMainVo, JdbcConnection con) throws Exception;
    public  int updateQuesMain(QuesMainVo quesMainVo)throws Exception;
    /**
     * Returns a boxed Boolean; testing it directly in an if unboxes it and throws
     * NullPointerException should it be null.
     */
    public Boolean queryQuesMainExist(QuesMainVo quesMainVo) throws Exception;
    public QuesMainVo queryQuesMainByCondition(QuesMainVo quesMainVo) throws Exception;
    public QuesMainVo queryQuestionLibraryByCondition(QuesMainVo quesMainVo) throws Exception;
    /**
     * Paging here uses primitive int start and pageSize, so these arguments cannot be null, unlike
     * the Integer paging elsewhere.
     */
    public List<QuesMainVo> getReportList(QuesMainVo quesMainVo, int start, int pageSize)throws Exception;
    public int getReportListCount(QuesMainVo quesMainVo)throws Exception;
    public Integer querCountOverQus(QuesMainVo quesMainVo) throws Exception;
    public Integer querCountAnswerQus(QuesMainVo quesMainVo) throws Exception;
    /**
     * Takes the time filter as a separate String and returns a JSONObject rather than a list or
     * String.
     */
    public JSONObject querTeamQus(QuesMainVo quesMainVo,String time) throws Exception;
    /**
     * Overloaded with the next method: this seven-argument form adds cityID and paging and returns
     * a String, and the compiler picks the form by argument count.
     */
    public String queryDesignationQuesList(QuesMainVo quesMainVo,Integer quesType, Integer queStatus,Integer provinceID,Integer cityID,Integer pageSize,Integer pageIndex) throws Exception;
    /**
     * The four-argument form has no cityID or paging and returns an Integer.
     */
    public Integer queryDesignationQuesList(QuesMainVo quesMainVo,Integer quesType, Integer queStatus,Integer provinceID)throws Exception;
    /**
     * The ForApp listings drop the status and region arguments and page by pageSize and pageIndex
     * only.
     */
    public String queryDesignationQuesListForApp(QuesMainVo quesMainVo,Integer quesType, Integer pageSize,Integer pageIndex) throws Exception;
    public String queryQuestionLibraryListForApp(QuesMainVo quesMainVo,Integer quesType, Integer pageSize,Integer pageIndex) throws Exception;
    public Integer  queryQuestionLibraryCountForApp(QuesMainVo quesMainVo,Integer quesType) throws Exception;

    public Integer  queryDesignationCountQuesListForApp(QuesMainVo quesMainVo,Integer quesType) throws Exception;
    public Integer  queryDesignationCountQuesListForAppV2(QuesMainVo quesMainVo,Integer quesType) throws Exception;
    public String queryQuesAndPatient(QuesMainVo quesMainVo) throws Exception;

    /**
     * Takes the same arguments as the next listing minus cityID and paging, like the
     * queryDesignationQuesList overloads.
     */
    public Integer queryDoctorQuestionLibraryListCount(QuesMainVo quesMainVo,Integer quesType, Integer queStatus,Integer provinceID)throws Exception;
    public String queryDesignationQuestionLibraryList(QuesMainVo quesMainVo,Integer quesType, Integer queStatus,Integer provinceID,Integer cityID,Integer pageSize,Integer pageIndex) throws Exception;
    public Integer querCountHaveQus(QuesMainVo quesMainVo) throws Exception;
    public JSONObject queryQuesCountForSendSMS(QuesMainVo quesMainVo) throws Exception;
    /**
     * The time range arrives as plain Strings, not date types, so this signature enforces no
     * format.
     */
    public String quesReturnList(QuesMainVo quesMainVo, String beginTime,String endTime,Integer pageSize,Integer pageIndex) throws Exception;
    public Integer quesDoctorCheckListCount(QuesMainVo quesMainVo, String beginTime, String endTime) throws Exception;
    public String quesDoctorCheckList(QuesMainVo quesMainVo, String beginTime, String endTime,Integer pageSize, Integer pageIndex) throws Exception;
    public Integer quesReturnListCount(QuesMainVo quesMainVo, String beginTime,String endTime) throws Exception;
    /**
     * type and iffree are primitive int, so a caller holding a null Integer gets a
     * NullPointerException while unboxing, before this method runs.
     */
    public String quesFreeOverTimeList(QuesMainVo quesMainVo,int type,int iffree, Integer pageSize, Integer pageIndex)throws Exception;
    public Integer quesFreeOverTimeListCount(QuesMainVo quesMainVo,int type,int iffree) throws Exception;
    /**
     * type is a primitive int here, while dcid and dcrid are Integer; only the
     * Integer and String parameters can arrive as null.
     */
    public Integer quesListCountForCheckTeam(QuesMainVo quesMainVo,Integer dcid,Integer dcrid,int type,String btime,String etime)throws Exception;
    /**
     * Takes the same six filter arguments as quesListCountForCheckTeam plus pageSize and
     * pageIndex.
     */
    public String quesListForCheckTeam(QuesMainVo quesMainVo,Integer dcid,Integer dcrid,int type,String btime,String etime, Integer pageSize, Integer pageIndex)throws Exception;
    public Integer quesDcSubCheckCount(QuesMainVo quesMainVo) throws Exception;
    public String quesDcSubCheck(QuesMainVo quesMainVo, Integer pageSize, Integer pageIndex) throws Exception;
    public Integer quesListForDoctorAnswerAndOverCount(QuesMainVo quesMainVo) throws Exception;
    public String quesListForDoctorAnswerAndOver(QuesMainVo quesMainVo, Integer pageSize, Integer pageIndex) throws Exception;
    /**
     * The ForDepts variants take the same arguments as the plain ones; only the method called
     * differs.
     */
    public Integer quesListForDoctorAnswerForDeptsAndOverCount(QuesMainVo quesMainVo) throws Exception;
    public String quesListForDoctorAnswerForDeptsAndOver(QuesMainVo quesMainVo, Integer pageSize, Integer pageIndex) throws Exception;

    public Integer quesListForDoctorAnswerNoOverCount(QuesMainVo quesMainVo) throws Exception;
    public String quesListForDoctorAnswerNoOver(QuesMainVo quesMainVo, Integer pageSize, Integer pageIndex) throws Exception;
    public Integer quesListForDoctorAnswerNoOverDeptsCount(QuesMainVo quesMainVo) throws Exception;
    public String quesListForDoctorAnswerDeptsNoOver(QuesMainVo quesMainVo, Integer pageSize, Integer pageIndex) throws Exception;

    public Integer quesListForDoctorWaitAnswerDeptsCount(QuesMainVo quesMainVo) throws Exception;
    public String quesListForDoctorWaitAnswerDepts(QuesMainVo quesMainVo, Integer pageSize, Integer pageIndex) throws Exception;
    /**
     * searchType is primitive and can't be null here, unlike the Integer paging arguments.
     */
    public Integer quesListForDoctorWaitAnswerCount(QuesMainVo quesMainVo,int searchType,String disease) throws Exception;
    public Integer quesListForDoctorWaitAnswerCountNoFree(QuesMainVo quesMainVo) throws Exception;
    /**
     * Takes searchType and disease as well as paging, like quesListForDoctorWaitAnswerCount, while
     * the NoFree count takes only quesMainVo.
     */
    public String quesListForDoctorWaitAnswer(QuesMainVo quesMainVo, Integer pageSize, Integer pageIndex,int searchType,String disease) throws Exception;

 //----report
    public String queReportForCity(String time,Integer pageSize,Integer pageIndex)throws Exception;
    /**
     * The report methods take no QuesMainVo; each Count takes only the time String its listing
     * also receives.
     */
    public Integer queReportForCityCount(String time) throws Exception;

    public String queReportForPlatform(String time,Integer pageSize,Integer pageIndex)throws Exception;
    public Integer queReportForPlatformCount(String time)throws Exception;

    public String queReportForDays(String time,Integer pageSize,Integer pageIndex)throws Exception;
    public Integer queReportForDaysCount(String time)throws Exception;

    public String queReportForDepts(String time,Integer pageSize,Integer pageIndex)throws Exception;
    public Integer queReportForDeptsCount(String time)throws Exception;
}
