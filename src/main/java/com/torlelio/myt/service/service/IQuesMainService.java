package com.torlelio.myt.service.service;

import com.common.json.JSONObject;
import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.QuesMainService;
import com.torlelio.myt.vo.QuesMainVo;

import java.util.List;

@By(QuesMainService.class)
public interface IQuesMainService {

    public Integer queryQuesMainCountByCondition(QuesMainVo quesMainVo) throws Exception;
    public Integer querySameQueCont(QuesMainVo quesMainVo) throws Exception;
    public List<QuesMainVo> queryQuesMainListByCondition(QuesMainVo quesMainVo) throws Exception;
    /**
     * Paged lists take start and pageSize. Most have a Count partner that takes the same filters
     * without paging, and the two must filter the same way or the totals won't match the rows
     * returned.
     */
    public List<QuesMainVo> queryQuesMainListByStatus(QuesMainVo quesMainVo, Integer start, Integer pageSize) throws Exception;
    public List<QuesMainVo> queryQuesMainListForDoctor(QuesMainVo quesMainVo, Integer start, Integer pageSize) throws Exception;

    /**
     * This returns a primitive int, unlike the Integer counts elsewhere, so it can never hand back
     * null.
     */
    public int queryQuesMainListByStatusCount(QuesMainVo quesMainVo) throws Exception;
    public int queryQuesMainListByStatusCountForUser(QuesMainVo quesMainVo) throws Exception;
    public Integer querCountDcAnswerQus(QuesMainVo quesMainVo) throws Exception;
    public String quesListForDoctorWaitAnswerCountNoFreeLastTime(QuesMainVo quesMainVo) throws Exception;

    public int insertQuesMain(QuesMainVo quesMainVo) throws Exception;
    /**
     * The caller passes in and owns the connection, so this update can run in the caller's
     * transaction alongside other statements.
     */
    public void updateQuesMainByCondition(QuesMainVo quesMainVo, JdbcConnection con) throws Exception;
    public int updateQMainByCondition(QuesMainVo quesMainVo, JdbcConnection con) throws Exception;
    public  int updateQuesMain(QuesMainVo quesMainVo)throws Exception;
    public Boolean queryQuesMainExist(QuesMainVo quesMainVo) throws Exception;
    public QuesMainVo queryQuesMainByCondition(QuesMainVo quesMainVo) throws Exception;
    public QuesMainVo queryQuestionLibraryByCondition(QuesMainVo quesMainVo) throws Exception;
    public List<QuesMainVo> getReportList(QuesMainVo quesMainVo, int page, int pageSize)throws Exception;
    public int getReportListCount(QuesMainVo quesMainVo)throws Exception;
    public Integer querCountOverQus(QuesMainVo quesMainVo) throws Exception;
    public Integer querCountAnswerQus(QuesMainVo quesMainVo) throws Exception;
    public JSONObject querTeamQus(QuesMainVo quesMainVo,String userName) throws Exception;
    public String queryDesignationQuesList(QuesMainVo quesMainVo,Integer start, Integer pageSize,Integer deptId,Integer patientId,Integer status,Integer lable) throws Exception;
    /**
     * This shares its name with the String-returning overload above. Java tells them apart only by
     * their parameter lists, so the argument types must stay distinct.
     */
    public Integer queryDesignationQuesList(QuesMainVo quesMainVo,Integer start, Integer pageSize,Integer loginId)throws Exception;
    public String queryDesignationQuesListForApp(QuesMainVo quesMainVo,Integer start, Integer pageSize,Integer loginId) throws Exception;
    public String queryQuestionLibraryListForApp(QuesMainVo quesMainVo,Integer start, Integer pageSize,Integer loginId) throws Exception;
    public Integer  queryQuestionLibraryCountForApp(QuesMainVo quesMainVo,Integer loginId) throws Exception;

    public Integer  queryDesignationCountQuesListForApp(QuesMainVo quesMainVo,Integer loginId) throws Exception;
    public Integer  queryDesignationCountQuesListForAppV2(QuesMainVo quesMainVo,Integer loginId) throws Exception;
    public String queryQuesAndPatient(QuesMainVo quesMainVo) throws Exception;

    public Integer queryDoctorQuestionLibraryListCount(QuesMainVo quesMainVo,Integer start, Integer pageSize,Integer loginId)throws Exception;
    public String queryDesignationQuestionLibraryList(QuesMainVo quesMainVo,Integer start, Integer pageSize,Integer deptId,Integer patientId,Integer status,Integer type) throws Exception;
    public Integer querCountHaveQus(QuesMainVo quesMainVo) throws Exception;
    public JSONObject queryQuesCountForSendSMS(QuesMainVo quesMainVo) throws Exception;
    public String quesReturnList(QuesMainVo quesMainVo, String deptIds,String key,Integer start,Integer pageSize) throws Exception;
    public Integer quesDoctorCheckListCount(QuesMainVo quesMainVo, String cityIds, String deptIds) throws Exception;
    public String quesDoctorCheckList(QuesMainVo quesMainVo, String cityIds, String deptIds,Integer start, Integer pageSize) throws Exception;
    public Integer quesReturnListCount(QuesMainVo quesMainVo, String deptIds,String key) throws Exception;
    /**
     * hours and minutes are primitive int, so a caller holding a null Integer gets a
     * NullPointerException while unboxing, before this method runs.
     */
    public String quesFreeOverTimeList(QuesMainVo quesMainVo,int hours,int minutes, Integer start, Integer pageSize)throws Exception;
    public Integer quesFreeOverTimeListCount(QuesMainVo quesMainVo,int hours,int minutes) throws Exception;
    /**
     * status is a primitive int here, while chooseCity and organizeId are Integer; only the
     * Integer and String parameters can arrive as null.
     */
    public Integer quesListCountForCheckTeam(QuesMainVo quesMainVo,Integer chooseCity,Integer organizeId,int status,String cityIds,String deptIds)throws Exception;
    public String quesListForCheckTeam(QuesMainVo quesMainVox,Integer chooseCity,Integer organizeId,int status,String cityIds,String deptIds, Integer start, Integer pageSize)throws Exception;
    public Integer quesDcSubCheckCount(QuesMainVo quesMainVo) throws Exception;
    public String quesDcSubCheck(QuesMainVo quesMainVo, Integer start, Integer pageSize) throws Exception;
    public Integer quesListForDoctorAnswerAndOverCount(QuesMainVo quesMainVo) throws Exception;
    public String quesListForDoctorAnswerAndOver(QuesMainVo quesMainVo, Integer start, Integer pageSize) throws Exception;
    public Integer quesListForDoctorAnswerForDeptsAndOverCount(QuesMainVo quesMainVo) throws Exception;
    public String quesListForDoctorAnswerForDeptsAndOver(QuesMainVo quesMainVo, Integer start, Integer pageSize) throws Exception;

    public Integer quesListForDoctorAnswerNoOverCount(QuesMainVo quesMainVo) throws Exception;
    public String quesListForDoctorAnswerNoOver(QuesMainVo quesMainVo, Integer start, Integer pageSize) throws Exception;
    public Integer quesListForDoctorAnswerNoOverDeptsCount(QuesMainVo quesMainVo) throws Exception;
    public String quesListForDoctorAnswerDeptsNoOver(QuesMainVo quesMainVo, Integer start, Integer pageSize) throws Exception;

    public Integer quesListForDoctorWaitAnswerDeptsCount(QuesMainVo quesMainVo) throws Exception;
    public String quesListForDoctorWaitAnswerDepts(QuesMainVo quesMainVo, Integer start, Integer pageSize) throws Exception;
    /**
     * status is primitive and can't be null here, unlike the Integer paging arguments.
     */
    public Integer quesListForDoctorWaitAnswerCount(QuesMainVo quesMainVo,int status,String deptIds) throws Exception;
    public Integer quesListForDoctorWaitAnswerCountNoFree(QuesMainVo quesMainVo) throws Exception;
    public String quesListForDoctorWaitAnswer(QuesMainVo quesMainVo, Integer start, Integer pageSize,int status,String deptIds) throws Exception;

 //----report
    public String queReportForCity(String citys,Integer start,Integer pageSize)throws Exception;
    public Integer queReportForCityCount(String citys) throws Exception;

    public String queReportForPlatform(String orgLabels,Integer start,Integer pageSize)throws Exception;
    public Integer queReportForPlatformCount(String orgLabels)throws Exception;

    public String queReportForDays(String cityDays,Integer start,Integer pageSize)throws Exception;
    public Integer queReportForDaysCount(String cityDays)throws Exception;

    public String queReportForDepts(String cityDepts,Integer start,Integer pageSize)throws Exception;
    public Integer queReportForDeptsCount(String cityDepts)throws Exception;
}
