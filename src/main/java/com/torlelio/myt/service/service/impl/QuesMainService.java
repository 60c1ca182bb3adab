/*
 * Runs the consultation-record queries and updates behind IQuesMainService against the YiHuNet2008
 * database. Most methods follow one path. They open a named SQL template through DB.me().createSql
 * and append AND-prefixed filter fragments to a StringBuilder. They bind any ? values with
 * addParamValue in the order their placeholders appear, fill template variables such as
 * @condition, @c, @d, @orderBy, @page or @p with addVar, and then read an Integer, a JSONObject or
 * a list of QuesMainVo. List and count methods come in pairs that must build the same filters, so
 * a count matches the rows its list pages through. Comma-separated id strings pass through
 * toIdList or bindIdList before reaching the SQL text, and report time values pass through
 * toSqlString.
 */
package com.torlelio.myt.service.service.impl;

import com.common.json.JSONObject;
import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MyTableNameEnum;
import com.torlelio.myt.enums.QuesMainSqlNameEnum;
import com.torlelio.myt.service.service.IQuesMainService;
import com.torlelio.myt.util.DBCache;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.QuesMainVo;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.json.JSONArray;

import org.apache.commons.lang3.StringUtils;

/**
 * The class has no fields, so each call builds its own Sql object and nothing is shared between
 * calls. Outside work reaches a method only through the JdbcConnection passed to
 * updateQuesMainByCondition and updateQMainByCondition; every other method picks the database
 * itself through MyDatabaseEnum.YiHuNet2008.
 */
public class QuesMainService implements IQuesMainService {

    /**
     * 根据条件查询 展示筛选后 面板的咨询数
     *
     * @param vo
     * @return
     * @throws Exception
     */
    @Override
    public Integer queryQuesMainCountByCondition(QuesMainVo vo) throws Exception {
        Sql sql = DB.me().createSql(
                QuesMainSqlNameEnum.queryQuesMainCountByCondition);
        StringBuilder condition = new StringBuilder();
        sql.addVar("@condition", condition.toString());
        Integer count = DB.me().queryForInteger(
                MyDatabaseEnum.YiHuNet2008, sql);
        return count;
    }
    /**
     * 根据用户id，同样的咨询内容有无
     * @param vo
     * @return
     * @throws Exception
     */
    @Override
    public Integer querySameQueCont(QuesMainVo vo) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.querySameQueCont);
        StringBuilder condition = new StringBuilder();
        // The content goes in as a bound value, so its text is never spliced into the SQL. The
        // user id, when positive, is written into the text as a number; the two filters can apply
        // together, and then a row must match both.
        if(StringUtil.isNotEmpty(vo.getQUESMAIN_Content())){
            condition.append(" and QUESMAIN_Content= ? ");
            sql.addParamValue(vo.getQUESMAIN_Content());
        }
        if(vo.getASK_UserID()>0){
            condition.append(" and ASK_UserID =" + vo.getASK_UserID());
        }
        sql.addVar("@condition", condition.toString());
        Integer count = DB.me().queryForInteger(
                MyDatabaseEnum.YiHuNet2008, sql);
        return count;
    }
    /**
     * 过时
     * @param vo
     * @return
     * @throws Exception
     */
    @Override
    public Integer querCountOverQus(QuesMainVo vo) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.queryOverQuesCont);
        StringBuilder condition = new StringBuilder();
        // Each id filter is added only when its value is non-null. With both null, the count rests
        // on the template's own filters alone; with both set, a row must match the department and
        // the doctor.
        if(vo.getQD_AskDeptID()!= null){
            condition.append(" and  QD_AskDeptID =" + vo.getQD_AskDeptID());
        }
        if(vo.getASK_DoctorID()!= null){
            condition.append(" and ASK_DoctorID =" + vo.getASK_DoctorID());
        }
        sql.addVar("@condition", condition.toString());
        Integer count = DB.me().queryForInteger(
                MyDatabaseEnum.YiHuNet2008, sql);
        return count;
    }
    /**
     * 已回复
     * @param vo
     * @return
     * @throws Exception
     */
    @Override
    public Integer querCountHaveQus(QuesMainVo vo) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.queryHvaeQuesCont);
        StringBuilder condition = new StringBuilder();
        // This is a fixed state filter: QD_IsReplay 0, QD_IsUserReplay 1, QD_Status 0, and either
        // at least one doctor reply or no reply with QD_RecordExpiredTime still ahead.
        // DATEDIFF(MINUTE, GETDATE(), t) counts the minute boundaries from now to t, so it is 1
        // for now 10:00:30 and t 10:01:10, and the test holds.
        condition
                .append("   AND QD_IsReplay = 0 AND QD_IsUserReplay = 1 AND QD_Status = 0  AND (QD_DocReplayCount > 0 OR (QD_DocReplayCount=0 AND DATEDIFF(MINUTE,GETDATE(),QD_RecordExpiredTime)>0))");
        condition.append(" AND  ASK_DoctorID = " + vo.getASK_DoctorID());
        sql.addVar("@condition", condition.toString());
        Integer count = DB.me().queryForInteger(
                MyDatabaseEnum.YiHuNet2008, sql);
        return count;
    }

    @Override
    public JSONObject queryQuesCountForSendSMS(QuesMainVo vo) throws Exception {
        Sql sql = DB.me().createSql(
                QuesMainSqlNameEnum.queryQuesCountForSendSMS);
        StringBuilder condition = new StringBuilder();
        sql.addVar("@condition", condition.toString());
        JSONObject rt = DB.me().queryForJson(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }
    /**
     * 回复
     * @return
     * @throws Exception
     */
    @Override
    public Integer querCountAnswerQus(QuesMainVo vo) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.querCountAnswerQus);
        StringBuilder condition = new StringBuilder();
        // The question id and doctor id narrow the count independently, and each applies only when
        // non-null. With both null, only the querCountAnswerQus template's own filters remain.
        if(vo.getQUESMAIN_ID()!= null){
            condition.append(" and QUESMAIN_ID =" + vo.getQUESMAIN_ID());
        }
        if(vo.getASK_DoctorID()!= null){
            condition.append(" and ASK_DoctorID =" + vo.getASK_DoctorID());
        }
        sql.addVar("@condition", condition.toString());
        Integer count = DB.me().queryForInteger(
                MyDatabaseEnum.YiHuNet2008, sql);
        return count;
    }
    /**
     * 有医生回复 或者 可以被抢单
     * @param vo
     * @return
     * @throws Exception
     */
    @Override
    public Integer querCountDcAnswerQus(QuesMainVo vo) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.querCountDCAnswerQus);
        StringBuilder condition = new StringBuilder();
        // These are the same two optional filters as in querCountAnswerQus, but this method runs
        // the querCountDCAnswerQus template. Any difference between the two counts therefore comes
        // from the templates, not from the fragment built here.
        if(vo.getQUESMAIN_ID()!= null){
            condition.append(" and QUESMAIN_ID =" + vo.getQUESMAIN_ID());
        }
        if(vo.getASK_DoctorID()!= null){
            condition.append(" and ASK_DoctorID =" + vo.getASK_DoctorID());
        }
        sql.addVar("@condition", condition.toString());
        Integer count = DB.me().queryForInteger(
                MyDatabaseEnum.YiHuNet2008, sql);
        return count;
    }

    /**
     * Filters by question type and DocFree id when either is present. The fragment built here
     * holds no ? placeholder, so the single bound time value is meant for a placeholder inside the
     * queryTeamCont template itself.
     */
    @Override
    public JSONObject querTeamQus(QuesMainVo vo, String time) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.queryTeamCont);
        StringBuilder condition = new StringBuilder();
        if(vo.getQD_QuesType()!= null){
            condition.append(" and  QD_QuesType =" + vo.getQD_QuesType() );
        }
        if(vo.getQD_DocFreeID()!= null){
            condition.append(" and  QD_DocFreeID =" + vo.getQD_DocFreeID() );
        }
        sql.addParamValue(time);
        sql.addVar("@condition", condition.toString());
        JSONObject rt = DB.me().queryForJson(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }

    /**
     * 根据条件查询咨询列表
     *
     * @return
     * @throws Exception
     */
    @Override
    public List<QuesMainVo> queryQuesMainListByCondition(QuesMainVo vo)
            throws Exception {
        Sql sql = DB.me().createSql(
                QuesMainSqlNameEnum.queryQuesMainListByCondition);
        StringBuilder condition = new StringBuilder();
        if(vo.getQUESMAIN_ID()!= null){
            condition.append(" and QUESMAIN_ID =" + vo.getQUESMAIN_ID());
        }
        // The id set goes through bindIdList, which binds each id as its own parameter and returns
        // the matching ?,? text. Its values therefore join the parameter list at the point where
        // the IN clause sits in the condition, after any values bound earlier.
        if(StringUtil.isNotEmpty(vo.getQuesIDS())){
            condition.append(" and QUESMAIN_ID in ( " + bindIdList(sql, vo.getQuesIDS()) + " )");
        }
        if(vo.getASK_UserID()!= null){
            condition.append(" and ASK_UserID =" + vo.getASK_UserID());
        }
        sql.addVar("@condition", condition.toString());
        // @page is set empty, so the list is not cut to a rowId window and every matching row
        // comes back.
        sql.addVar("@page", "");
        List<QuesMainVo> list = DB.me().queryForBeanList(
                MyDatabaseEnum.YiHuNet2008, sql, QuesMainVo.class);
        return list;
    }
    /**
     * Applies the same filters as queryQuesMainListByCondition, but on the question-library
     * template. Here an id of 0, rather than null, means no single-id filter, so callers must set
     * the id to 0 to skip it.
     */
    public List<QuesMainVo> queryQuestionLibraryListByCondition(QuesMainVo vo)
            throws Exception {
        Sql sql = DB.me().createSql(
                QuesMainSqlNameEnum.queryQuestionLibraryListByCondition);
        StringBuilder condition = new StringBuilder();
        if(vo.getQUESMAIN_ID() != 0){
            condition.append(" and QUESMAIN_ID =" + vo.getQUESMAIN_ID());
        }
        if(StringUtil.isNotEmpty(vo.getQuesIDS())){
            condition.append(" and QUESMAIN_ID in ( " + bindIdList(sql, vo.getQuesIDS()) + " )");
        }
        if(vo.getASK_UserID()!= null){
            condition.append(" and ASK_UserID =" + vo.getASK_UserID());
        }
        sql.addVar("@condition", condition.toString());
        sql.addVar("@page", "");
        List<QuesMainVo> list = DB.me().queryForBeanList(
                MyDatabaseEnum.YiHuNet2008, sql, QuesMainVo.class);
        return list;
    }


    /**
     * 查询咨询记录 管理人员 结束语列表页面
     *
     * @param vo
     * @return
     */
    @Override
    public String queryQuesAndPatient(QuesMainVo vo) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.queryQuesAndPatient);
        StringBuilder condition = new StringBuilder();
        // The ids are reduced to a plain number list by toIdList and passed as the @p variable
        // that the appended fragment names. A value with a non-number part, such as "5,x", stops
        // the call with NumberFormatException before any query runs.
        if(StringUtil.isNotEmpty(vo.getQuesIDS())){
            condition.append(" and QUESMAIN_ID in ( @p )");
            sql.addVar("@p", toIdList(vo.getQuesIDS()));
        }
        sql.addVar("@condition", condition.toString());
        JSONObject rt = DB.me().queryForJson(
                MyDatabaseEnum.YiHuNet2008, sql);
        // Returns the JSON text of the result object, not the object itself, as the other
        // JSON-returning list methods do.
        return rt.toString();
    }

    /**
     * 查询医生咨询列表
     *
     * @param vo
     * @param quesType
     * @param pageSize
     * @param pageIndex
     * @return
     * @throws Exception
     */
    @Override
    public String queryDesignationQuesListForApp(QuesMainVo vo, Integer quesType, Integer pageSize, Integer pageIndex) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.queryDoctorList);
        StringBuilder condition = new StringBuilder();
        StringBuilder orderBy = new StringBuilder();
        // quesType picks one of seven views, each with its own condition and order. Types 1 and 2
        // are the doctor's own open (QD_Status 0) or finished (QD_Status 1 or 2) questions. Type 3
        // is the source type 1 pool matched by vo.getQD_DeptTwoIDS(). Types 4, 5 and 6 are source
        // type 2 questions of a department and apply only when QD_AskDeptID is positive. Type 7
        // joins the finished lists of 2 and 6. Any other value leaves condition and order empty.
        if (quesType == 1) {
            condition.append(" AND q.ASK_DoctorID = " + vo.getASK_DoctorID());
            condition.append(" AND QUESMAIN_Status = 1 ");
            condition.append("  AND (QD_CheckStatus = 1 or  QD_CheckStatus = 3)");
            condition.append("  AND QD_Status = 0 ");
            condition.append("  AND (QD_OrdersStatus =2 OR QD_OrdersStatus = 0)");
            condition.append(" AND ( QD_SourceType = 0");
            // DATEDIFF(MINUTE, QD_RecordExpiredTime, GETDATE()) <= 0 keeps rows whose expiry falls
            // in the current minute or later. An unanswered source type 1 question therefore stays
            // on the doctor's list only until it expires, while one with any doctor reply stays
            // regardless of expiry.
            condition.append(" OR (QD_SourceType = 1 AND DATEDIFF(MINUTE, QD_RecordExpiredTime, GETDATE()) <= 0  AND QD_DocReplayCount = 0)");
            condition.append(" OR (QD_SourceType = 1 AND QD_DocReplayCount > 0 ) )");
            orderBy.append(" ORDER BY QUESMAIN_CreateTime desc ");
        } else if (quesType == 2) {
            condition.append(" AND q.ASK_DoctorID = " + vo.getASK_DoctorID());
            condition.append("AND ( QD_Status = 1   ");
            condition.append("  OR QD_Status = 2    )");
            condition.append(" AND (QD_SourceType = 0 OR QD_SourceType =1)   ");
            orderBy.append(" ORDER BY QUESMAIN_CreateTime desc ");
        } else if (quesType == 3) {
            // Wrapping the bound value in commas makes CHARINDEX match a whole id. For
            // QD_DeptTwoIDS ",5,12,30," the search ",12," is found but ",2," is not. An id at the
            // very start or end matches only if the column also begins and ends with a comma.
            condition.append(" AND  CHARINDEX(?,QD_DeptTwoIDS)> 0 ");
            sql.addParamValue("," + vo.getQD_DeptTwoIDS() + ",");
            condition.append(" AND  QUESMAIN_Status = 1  ");
            condition.append(" AND (QD_CheckStatus = 1 or QD_CheckStatus = 3)  ");
            condition.append(" AND QD_SourceType = 1  ");
            condition.append("  AND QD_IsReplay = 0  ");
            condition.append("  AND QD_IsUserReplay = 1  ");
            condition.append("  AND QD_Status = 0  ");
            condition.append("  AND QD_DocReplayCount = 0  ");
            // A question stays in the pool while it is unassigned (ASK_DoctorID 0), or while it is
            // assigned but its QD_RecordExpiredTime lies at least one minute boundary in the past.
            // Any doctor in a matching department can then see it.
            condition.append("  AND ( ASK_DoctorID = 0  ");
            condition.append("  OR ( ASK_DoctorID > 0  ");
            condition.append("  AND DATEDIFF(MINUTE, QD_RecordExpiredTime, GETDATE()) > 0      ) ) ");
            condition.append("   AND QD_SourceType =1   ");
            orderBy.append(" ORDER BY QUESMAIN_CreateTime desc ");
        } else if (quesType == 4 && vo.getQD_AskDeptID() > 0) {//收自己科室提问:等待回复
            condition.append(" AND QUESMAIN_Status = 1 AND (QD_CheckStatus=1 or QD_CheckStatus=3) AND QD_SourceType = 2 AND (QD_OrdersStatus = 0 OR QD_OrdersStatus =2)");
            condition.append(" and QD_AskDeptID = " + vo.getQD_AskDeptID());
            // The pool rule is the same as in type 3, written as DATEDIFF(MINUTE, GETDATE(),
            // QD_RecordExpiredTime) < 0. That is the same test with the two dates swapped, since
            // swapping them only flips the sign.
            condition.append("  AND QD_IsReplay = 0 AND QD_IsUserReplay = 1 AND QD_Status =0 AND QD_DocReplayCount =0  AND ( q.ASK_DoctorID = 0 OR (q.ASK_DoctorID>0 AND DATEDIFF(MINUTE,GETDATE(),QD_RecordExpiredTime)<0)) ");
            orderBy.append("ORDER BY QUESMAIN_CreateTime DESC");
        } else if (quesType == 5 && vo.getQD_AskDeptID() > 0) {//收自己科室提问:等待结束
            condition.append(" AND QUESMAIN_Status = 1 AND (QD_CheckStatus=1 or QD_CheckStatus=3) AND QD_SourceType = 2 AND (QD_OrdersStatus = 0 OR QD_OrdersStatus =2)");
            condition.append(" and QD_AskDeptID = " + vo.getQD_AskDeptID());
            condition.append(" AND ASK_DoctorID = " + vo.getASK_DoctorID());
            // Waiting-to-finish covers two open states for this doctor. One is QD_IsReplay 0 with
            // QD_IsUserReplay 1 and either a reply or an unexpired record; the other is
            // QD_IsReplay 1 with QD_IsUserReplay 0 and at least one reply.
            condition.append("  AND( (  QD_IsReplay = 0 AND  QD_IsUserReplay=1 AND QD_Status = 0 AND (QD_DocReplayCount > 0 OR ( QD_DocReplayCount =0 AND DATEDIFF(MINUTE,GETDATE(),QD_RecordExpiredTime)>0)) ) OR   ");
            condition.append(" ( QD_IsReplay = 1 AND QD_IsUserReplay =0 AND QD_Status =0  AND QD_DocReplayCount > 0) ) ");
            orderBy.append("ORDER BY QUESMAIN_CreateTime DESC");
        } else if (quesType == 6 && vo.getQD_AskDeptID() > 0) {//收自己科室提问:已结束
            condition.append(" AND QUESMAIN_Status = 1 AND (QD_CheckStatus=1 or QD_CheckStatus=3)  AND QD_SourceType = 2 AND (QD_OrdersStatus = 0 OR  QD_OrdersStatus =2)");
            condition.append(" and QD_AskDeptID = " + vo.getQD_AskDeptID());
            condition.append(" AND ASK_DoctorID = " + vo.getASK_DoctorID());
            condition.append(" AND (QD_Status=1  or   QD_Status=2 ) AND  QD_DocReplayCount >0 ");
            orderBy.append(" order by QUESMAIN_CreateTime DESC ");
        } else if (quesType == 7) {//收自己科室提问及转发给我的
            // The first group is the doctor's finished source type 0 or 1 questions, and the
            // second is the finished source type 2 questions of the department for the same
            // doctor. It is the union of what types 2 and 6 list.
            condition.append(" AND (  q.ASK_DoctorID = " + vo.getASK_DoctorID());
            condition.append(" AND ( QD_Status = 1   ");
            condition.append("  OR QD_Status = 2    )");
            condition.append(" AND (QD_SourceType = 0 OR QD_SourceType =1) )  ");
            condition.append(" or ");
            condition.append(" ( QUESMAIN_Status = 1 AND (QD_CheckStatus=1 or  QD_CheckStatus=3 ) AND QD_SourceType = 2 AND (QD_OrdersStatus = 0 OR  QD_OrdersStatus =2)");
            condition.append(" and QD_AskDeptID = " + vo.getQD_AskDeptID());
            condition.append(" AND ASK_DoctorID = " + vo.getASK_DoctorID());
            condition.append(" AND (QD_Status=1  or   QD_Status=2 ) AND  QD_DocReplayCount >0 ) ");
            orderBy.append(" ORDER BY QUESMAIN_CreateTime desc ");
        }
        sql.addVar("@orderBy", orderBy.toString());
        sql.addVar("@c", "");
        sql.addVar("@condition", condition.toString());
        // Paging is dropped only when both values are zero. Otherwise the window runs from row
        // pageSize*pageIndex+1 to row (pageIndex+1)*pageSize, so pageSize 10 with pageIndex 2
        // gives rowId > 20 and rowId <= 30. pageIndex 0 with a positive pageSize gives the first
        // page, and pageSize 0 with a positive pageIndex gives rowId > 0 and rowId <= 0, which is
        // no rows.
        if (pageSize == 0 && pageIndex == 0) {
            sql.addVar("@page", "");
        } else {
            sql.addVar("@page", " and rowId >" + pageSize * pageIndex + " and rowId <=" + (pageIndex + 1) * pageSize);
        }
        JSONObject rt = DB.me().queryForJson(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt.toString();
    }

    /**
     * Only quesType 3 adds a filter and an order: the comma-wrapped department id match against
     * QD_DeptTwoIDS, newest first, on the question-library template. Any other type runs with an
     * empty condition and order.
     */
    @Override
    public String queryQuestionLibraryListForApp(QuesMainVo vo, Integer quesType, Integer pageSize, Integer pageIndex) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.queryQuestionLibraryList);
        StringBuilder condition = new StringBuilder();
        StringBuilder orderBy = new StringBuilder();
        if (quesType == 3) {
            condition.append(" AND  CHARINDEX(?,QD_DeptTwoIDS)> 0 ");
            sql.addParamValue("," + vo.getQD_DeptTwoIDS() + ",");
            orderBy.append(" ORDER BY QUESMAIN_CreateTime desc ");
        }
        sql.addVar("@orderBy", orderBy.toString());
        sql.addVar("@c", "");
        sql.addVar("@condition", condition.toString());
        if (pageSize == 0 && pageIndex == 0) {
            sql.addVar("@page", "");
        } else {
            // This is the same rowId window as the other list methods: pageSize 20 with pageIndex
            // 0 gives rowId > 0 and rowId <= 20.
            sql.addVar("@page", " and rowId >" + pageSize * pageIndex + " and rowId <=" + (pageIndex + 1) * pageSize);
        }
        JSONObject rt = DB.me().queryForJson(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt.toString();
    }

    @Override
    public Integer queryQuestionLibraryCountForApp(QuesMainVo vo, Integer quesType) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.queryDoctorQuestionLibraryListCount);
        StringBuilder condition = new StringBuilder();
        if (quesType == 3) {
            condition.append(" AND  CHARINDEX(?,QD_DeptTwoIDS)> 0 ");
            sql.addParamValue("," + vo.getQD_DeptTwoIDS() + ",");
        }
        sql.addVar("@c", "");
        sql.addVar("@condition", condition.toString());
        Integer rt = DB.me().queryForInteger(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }

    /**
     * Count partner of queryDesignationQuesListForApp. Each quesType branch builds the same
     * filters without the ORDER BY, so a change to a branch in one method has to be copied to the
     * other for counts to match the lists.
     */
    @Override
    public Integer queryDesignationCountQuesListForApp(QuesMainVo vo, Integer quesType) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.queryDoctorListCount);
        StringBuilder condition = new StringBuilder();
        if (quesType == 1) {
            condition.append(" AND q.ASK_DoctorID = " + vo.getASK_DoctorID());
            condition.append(" AND QUESMAIN_Status = 1 ");
            condition.append("  AND (QD_CheckStatus = 1 or QD_CheckStatus=3)");
            condition.append("  AND QD_Status = 0 ");
            condition.append("  AND (QD_OrdersStatus =2 OR QD_OrdersStatus = 0)");
            condition.append(" AND ( QD_SourceType = 0");
            condition.append(" OR (QD_SourceType = 1 AND DATEDIFF(MINUTE, QD_RecordExpiredTime, GETDATE()) <= 0 AND QD_DocReplayCount = 0 )");
            condition.append(" OR (QD_SourceType = 1 AND QD_DocReplayCount > 0 ))");
        } else if (quesType == 2) {
            condition.append(" AND q.ASK_DoctorID = " + vo.getASK_DoctorID());
            condition.append("AND ( QD_Status = 1   ");
            condition.append("  OR QD_Status = 2    )");
            condition.append(" AND (QD_SourceType = 0 OR QD_SourceType =1)   ");
        } else if (quesType == 3) {
            condition.append(" AND  CHARINDEX(?,QD_DeptTwoIDS)> 0 ");
            sql.addParamValue("," + vo.getQD_DeptTwoIDS() + ",");
            condition.append(" AND  QUESMAIN_Status = 1  ");
            condition.append(" AND (QD_CheckStatus = 1 or QD_CheckStatus=3)  ");
            condition.append(" AND QD_SourceType = 1  ");
            condition.append("  AND QD_IsReplay = 0  ");
            condition.append("  AND QD_IsUserReplay = 1  ");
            condition.append("  AND QD_Status = 0  ");
            condition.append("  AND QD_DocReplayCount = 0  ");
            condition.append("  AND ( ASK_DoctorID = 0  ");
            condition.append("  OR ( ASK_DoctorID > 0  ");
            condition.append("  AND DATEDIFF(MINUTE, QD_RecordExpiredTime, GETDATE()) > 0      ) ) ");
            condition.append("   AND QD_SourceType =1   ");
        } else if (quesType == 4 && vo.getQD_AskDeptID() > 0) {//收自己科室提问:等待回复
            condition.append(" AND QUESMAIN_Status = 1 AND (QD_CheckStatus=1 or QD_CheckStatus=3) AND QD_SourceType = 2 AND (QD_OrdersStatus = 0 OR QD_OrdersStatus =2)");
            condition.append(" and QD_AskDeptID = " + vo.getQD_AskDeptID());
            condition.append("  AND QD_IsReplay = 0 AND QD_IsUserReplay = 1 AND QD_Status =0 AND QD_DocReplayCount =0  AND ( q.ASK_DoctorID = 0 OR (q.ASK_DoctorID>0 AND DATEDIFF(MINUTE,GETDATE(),QD_RecordExpiredTime)<0)) ");
        } else if (quesType == 5 && vo.getQD_AskDeptID() > 0) {//收自己科室提问:等待结束
            condition.append(" AND QUESMAIN_Status = 1 AND (QD_CheckStatus=1 or QD_CheckStatus=3) AND QD_SourceType = 2 AND (QD_OrdersStatus = 0 OR QD_OrdersStatus =2)");
            condition.append(" and QD_AskDeptID = " + vo.getQD_AskDeptID());
            condition.append("  AND( (  QD_IsReplay = 0 AND  QD_IsUserReplay=1 AND QD_Status = 0 AND (QD_DocReplayCount > 0 OR ( QD_DocReplayCount =0 AND DATEDIFF(MINUTE,GETDATE(),QD_RecordExpiredTime)>0)) ) OR   ");
            condition.append(" ( QD_IsReplay = 1 AND QD_IsUserReplay =0 AND QD_Status =0  AND QD_DocReplayCount > 0) ) ");
            // The doctor filter comes last here but before the state test in the list version.
            // With only AND between the parts, the result is the same.
            condition.append(" AND  q.ASK_DoctorID = " + vo.getASK_DoctorID());
        } else if (quesType == 6 && vo.getQD_AskDeptID() > 0) {//收自己科室提问:已结束
            condition.append(" AND QUESMAIN_Status = 1 AND (QD_CheckStatus=1 or QD_CheckStatus=3) AND QD_SourceType = 2 AND (QD_OrdersStatus = 0 OR  QD_OrdersStatus =2)");
            condition.append(" and QD_AskDeptID = " + vo.getQD_AskDeptID());
            condition.append(" AND ASK_DoctorID = " + vo.getASK_DoctorID());
            condition.append(" AND (QD_Status=1  or   QD_Status=2 ) AND  QD_DocReplayCount >0 ");
        } else if (quesType == 7) {//收自己科室提问及转发给我的
            condition.append(" AND (  q.ASK_DoctorID = " + vo.getASK_DoctorID());
            condition.append(" AND ( QD_Status = 1   ");
            condition.append("  OR QD_Status = 2    )");
            condition.append(" AND (QD_SourceType = 0 OR QD_SourceType =1) )  ");
            condition.append(" or ");
            condition.append(" ( QUESMAIN_Status = 1 AND (QD_CheckStatus=1 or QD_CheckStatus=3) AND QD_SourceType = 2 AND (QD_OrdersStatus = 0 OR  QD_OrdersStatus =2)");
            condition.append(" and QD_AskDeptID = " + vo.getQD_AskDeptID());
            condition.append(" AND ASK_DoctorID = " + vo.getASK_DoctorID());
            condition.append(" AND (QD_Status=1  or   QD_Status=2 ) AND  QD_DocReplayCount >0 ) ");
        }
        sql.addVar("@c", "");
        sql.addVar("@condition", condition.toString());
        Integer rt = DB.me().queryForInteger(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }

    /**
     * This count knows only quesType 1, and narrows it. Source type 0 also needs QD_DocReplayCount
     * 0, and source type 1 questions with replies are left out. Only unanswered questions whose
     * source type 1 record has not yet passed QD_RecordExpiredTime, plus unanswered source type 0
     * ones, are counted.
     */
    @Override
    public Integer queryDesignationCountQuesListForAppV2(QuesMainVo vo, Integer quesType) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.queryDoctorListCount);
        StringBuilder condition = new StringBuilder();
        if (quesType == 1) {//待处理
            condition.append(" AND q.ASK_DoctorID = " + vo.getASK_DoctorID());
            condition.append(" AND QUESMAIN_Status = 1 ");
            condition.append("  AND (QD_CheckStatus = 1 or QD_CheckStatus=3)");
            condition.append("  AND QD_Status = 0 ");
            condition.append("  AND (QD_OrdersStatus =2 OR QD_OrdersStatus = 0)");
            condition.append(" AND ( (QD_SourceType = 0 and  QD_DocReplayCount = 0 ) ");
            condition.append(" OR (QD_SourceType = 1 AND DATEDIFF(MINUTE, QD_RecordExpiredTime, GETDATE()) <= 0 AND QD_DocReplayCount = 0 )");
            condition.append(")");
        }
        sql.addVar("@c", "");
        sql.addVar("@condition", condition.toString());
        Integer rt = DB.me().queryForInteger(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }


    /**
     * Counts the workbench lists of the seven-argument queryDesignationQuesList. quesType picks
     * the source: 1 is source type 0 for this doctor, 2 is source types 2 and 3 for QD_AskDeptID,
     * and 3 is source type 1 matched by department. queStatus picks the state: -1 is the unheld
     * pool, 0 is QD_IsReplay 0 with QD_IsUserReplay 1, 1 is the reverse with replies, 2 is
     * finished with replies, and 3 (quesType 1 only) is expired with no reply.
     */
    @Override
    public Integer queryDesignationQuesList(QuesMainVo vo, Integer quesType, Integer queStatus, Integer provinceID) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.queryDoctorListCount);
        StringBuilder condition = new StringBuilder();
        StringBuilder condition2 = new StringBuilder();
        if (quesType == 1) {
            condition.append(" AND QUESMAIN_Status = 1 AND (QD_CheckStatus =1 or QD_CheckStatus=3) AND QD_SourceType = 0  AND (QD_OrdersStatus = 0 OR QD_OrdersStatus=2) ");
            if (queStatus == 0) {
                condition.append(" AND q.ASK_DoctorID = " + vo.getASK_DoctorID());
                // For quesType 1 the expiry column is QUESMAIN_ExpiredTime, while the department
                // lists test QD_RecordExpiredTime. Status 0 keeps an unanswered question while
                // that time is ahead, and status 3 takes the same unanswered questions once it has
                // passed. A question expiring within the current minute falls in neither.
                condition.append(" AND QD_IsReplay = 0 AND QD_IsUserReplay=1 AND QD_Status = 0     AND ( QD_DocReplayCount > 0  OR ( DATEDIFF(MINUTE,GETDATE(),QUESMAIN_ExpiredTime) > 0 AND QD_DocReplayCount =0)  ) ");
            } else if (queStatus == 1) {
                condition.append(" AND q.ASK_DoctorID = " + vo.getASK_DoctorID());
                condition.append(" AND QD_IsReplay = 1 AND QD_IsUserReplay=0 AND QD_DocReplayCount > 0 AND QD_Status=0");
            } else if (queStatus == 2) {
                condition.append(" AND q.ASK_DoctorID = " + vo.getASK_DoctorID());
                condition.append(" AND QD_DocReplayCount > 0 AND (QD_Status=1  or   QD_Status=2 )");
            } else if (queStatus == 3) {
                condition.append(" AND q.ASK_DoctorID = " + vo.getASK_DoctorID());
                condition.append("  AND    DATEDIFF(MINUTE,QUESMAIN_ExpiredTime,GETDATE()) > 0 AND QD_DocReplayCount =0   AND QD_IsReplay = 0 AND QD_IsUserReplay=1  AND QD_Status=0 ");
            }
        } else if (quesType == 2) {
            condition.append(" AND QUESMAIN_Status = 1 AND (QD_CheckStatus=1 or QD_CheckStatus=3) AND (QD_SourceType = 2  or QD_SourceType = 3) AND (QD_OrdersStatus = 0 OR QD_OrdersStatus =2)");
            condition.append(" and QD_AskDeptID = " + vo.getQD_AskDeptID());
            if (queStatus == -1) {
                condition.append("  AND QD_IsReplay = 0 AND QD_IsUserReplay = 1 AND QD_Status =0 AND QD_DocReplayCount =0  AND ( q.ASK_DoctorID = 0 OR (q.ASK_DoctorID>0 AND DATEDIFF(MINUTE,GETDATE(),QD_RecordExpiredTime)<0)) ");
                // With QD_DocFreeIDs given, source type 3 questions count too, but only those with
                // QD_QuesType 2 whose QD_DocFreeID is in the list; for example, "4,9" gives
                // QD_DocFreeID in ( 4,9 ). Without the list, only source type 2 is kept.
                if (StringUtil.isNotEmpty(vo.getQD_DocFreeIDs())) {
                    condition.append(" AND (QD_SourceType = 2  or ( QD_SourceType = 3 and (   QD_QuesType = 2 and QD_DocFreeID in ( " + toIdList(vo.getQD_DocFreeIDs()) + ") )) )");
                } else {
                    condition.append(" AND (QD_SourceType = 2   ) ");
                }
            } else if (queStatus == 0) {
                condition.append("  AND QD_IsReplay = 0 AND  QD_IsUserReplay=1 AND QD_Status = 0 AND (QD_DocReplayCount > 0 OR ( QD_DocReplayCount =0 AND DATEDIFF(MINUTE,GETDATE(),QD_RecordExpiredTime)>0))  ");
                condition.append(" AND  q.ASK_DoctorID = " + vo.getASK_DoctorID());
                if (StringUtil.isNotEmpty(vo.getQD_DocFreeIDs())) {
                    condition.append(" AND (QD_SourceType = 2  or ( QD_SourceType = 3 and (   QD_QuesType = 2 and QD_DocFreeID in ( " + toIdList(vo.getQD_DocFreeIDs()) + ") )) )");
                } else {
                    condition.append(" AND (QD_SourceType = 2   ) ");
                }
            } else if (queStatus == 1) {
                condition.append(" AND  ASK_DoctorID = " + vo.getASK_DoctorID() + " ");
                condition.append(" AND QD_IsReplay = 1 AND QD_IsUserReplay =0 AND QD_Status =0  AND QD_DocReplayCount > 0 ");
                if (StringUtil.isNotEmpty(vo.getQD_DocFreeIDs())) {
                    condition.append(" AND (QD_SourceType = 2  or ( QD_SourceType = 3 and (   QD_QuesType = 2 and QD_DocFreeID in ( " + toIdList(vo.getQD_DocFreeIDs()) + ") )) )");
                } else {
                    condition.append(" AND (QD_SourceType = 2   ) ");
                }
            } else if (queStatus == 2) {
                // Both branches leave exactly one parenthesis open, and the " ) " that starts the
                // fragment after this if/else closes it. In the first branch, source type 3 rows
                // from the listed DocFree ids count for any doctor, while source type 2 rows must
                // belong to this doctor.
                if (StringUtil.isNotEmpty(vo.getQD_DocFreeIDs())) {
                    condition.append(" AND ( (QD_SourceType = 2 and ASK_DoctorID = " + vo.getASK_DoctorID() + "  ) or ( QD_SourceType = 3 and (   QD_QuesType = 2 and QD_DocFreeID in ( " + toIdList(vo.getQD_DocFreeIDs()) + ") ) )");
                } else {
                    condition.append(" AND ( (QD_SourceType = 2   ) ");
                    condition.append(" and  ASK_DoctorID = " + vo.getASK_DoctorID());
                }
                condition.append(" ) AND (QD_Status=1  or   QD_Status=2 ) AND  QD_DocReplayCount >0 ");
            }
        } else if (quesType == 3) {
            condition.append("AND QUESMAIN_Status = 1 AND (QD_CheckStatus = 1 or QD_CheckStatus=3) AND QD_SourceType = 1 AND  CHARINDEX(?,QD_DeptTwoIDS)> 0 ");
            // The comma-wrapped department id is the only value bound in this method, so no other
            // placeholder competes with it for position.
            sql.addParamValue("," + vo.getQD_DeptTwoIDS() + ",");
            if (queStatus == -1) {
                // The pool holds questions that are still unanswered and either unassigned or with
                // QD_RecordExpiredTime at least one minute boundary in the past.
                condition.append(" AND QD_IsReplay = 0 AND QD_IsUserReplay = 1 AND QD_Status = 0 AND QD_DocReplayCount = 0 AND ( q.ASK_DoctorID = 0  OR  (q.ASK_DoctorID > 0 AND DATEDIFF(MINUTE,QD_RecordExpiredTime,GETDATE())>0) )");
            } else if (queStatus == 0) {
                condition.append("   AND QD_IsReplay = 0 AND QD_IsUserReplay = 1 AND QD_Status = 0  AND (QD_DocReplayCount > 0 OR (QD_DocReplayCount=0 AND DATEDIFF(MINUTE,GETDATE(),QD_RecordExpiredTime)>0))");
                condition.append(" AND q.ASK_DoctorID = " + vo.getASK_DoctorID());
            } else if (queStatus == 1) {
                condition.append(" AND  ASK_DoctorID = " + vo.getASK_DoctorID());
                condition.append("  AND QD_IsReplay = 1 AND QD_IsUserReplay =0 AND QD_Status = 0 and QD_DocReplayCount > 0");
            } else if (queStatus == 2) {
                condition.append(" AND q.ASK_DoctorID = " + vo.getASK_DoctorID());
                condition.append(" AND (QD_Status = 1 OR QD_Status =2 )  AND QD_DocReplayCount > 0 ");
            }
        }
        sql.addVar("@c", condition2.toString());
        sql.addVar("@condition", condition.toString());
        Integer rt = DB.me().queryForInteger(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }

    /**
     * Returns a page of rows for the same quesType and queStatus combinations as the four-argument
     * count, each with its own order. cityID and provinceID are used only to rank the quesType 3
     * pool.
     */
    @Override
    public String queryDesignationQuesList(QuesMainVo vo, Integer quesType, Integer queStatus, Integer provinceID, Integer cityID, Integer pageSize, Integer pageIndex) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.queryDoctorList);
        StringBuilder condition = new StringBuilder();
        StringBuilder orderBy = new StringBuilder();
        StringBuilder condition2 = new StringBuilder();
        if (quesType == 1) {
            condition.append(" AND QUESMAIN_Status = 1 AND (QD_CheckStatus =1 or QD_CheckStatus=3) AND QD_SourceType = 0  AND (QD_OrdersStatus = 0 OR QD_OrdersStatus=2) ");
            if (queStatus == 0) {
                condition.append(" AND q.ASK_DoctorID = " + vo.getASK_DoctorID());
                condition.append(" AND QD_IsReplay = 0 AND QD_IsUserReplay=1 AND QD_Status = 0     AND (QD_DocReplayCount > 0  OR (DATEDIFF(MINUTE,GETDATE(),QUESMAIN_ExpiredTime) > 0 AND QD_DocReplayCount =0)) ");
                orderBy.append("  order by QUESMAIN_ID ASC ");
            } else if (queStatus == 1) {
                condition.append(" AND q.ASK_DoctorID = " + vo.getASK_DoctorID());
                condition.append(" AND QD_IsReplay = 1 AND QD_IsUserReplay=0 AND QD_DocReplayCount > 0 AND QD_Status=0");
                orderBy.append("ORDER BY QUESMAIN_CreateTime DESC");
            } else if (queStatus == 2) {
                condition.append(" AND q.ASK_DoctorID = " + vo.getASK_DoctorID());
                condition.append(" AND QD_DocReplayCount > 0 AND (QD_Status=1  or   QD_Status=2 )");
                orderBy.append("ORDER BY QUESMAIN_ID ASC");
            } else if (queStatus == 3) {
                condition.append(" AND q.ASK_DoctorID = " + vo.getASK_DoctorID());
                condition.append("  AND    DATEDIFF(MINUTE,QUESMAIN_ExpiredTime,GETDATE()) > 0 AND QD_DocReplayCount =0   AND QD_IsReplay = 0 AND QD_IsUserReplay=1  AND QD_Status=0 ");
                orderBy.append("  order by QUESMAIN_ID ASC ");
            }
        } else if (quesType == 2) {
            condition.append(" AND QUESMAIN_Status = 1 AND (QD_CheckStatus=1 or QD_CheckStatus=3) AND (QD_SourceType = 2  or QD_SourceType = 3) AND (QD_OrdersStatus = 0 OR QD_OrdersStatus =2)");
            condition.append(" and QD_AskDeptID = " + vo.getQD_AskDeptID());
            // Department pool: the filter matches the count method, and the rows come newest
            // first. Both methods must keep the same DocFree rule, or the total shown beside the
            // list drifts from its rows.
            if (queStatus == -1) {
                condition.append("  AND QD_IsReplay = 0 AND QD_IsUserReplay = 1 AND QD_Status =0 AND QD_DocReplayCount =0  AND ( q.ASK_DoctorID = 0 OR (q.ASK_DoctorID>0 AND DATEDIFF(MINUTE,GETDATE(),QD_RecordExpiredTime)<0)) ");
                if (StringUtil.isNotEmpty(vo.getQD_DocFreeIDs())) {
                    condition.append(" AND (QD_SourceType = 2  or ( QD_SourceType = 3 and (   QD_QuesType = 2 and QD_DocFreeID in ( " + toIdList(vo.getQD_DocFreeIDs()) + ") )) )");
                } else {
                    condition.append(" AND (QD_SourceType = 2   ) ");
                }
                orderBy.append("ORDER BY QUESMAIN_CreateTime DESC ");
            } else if (queStatus == 0) {
                condition.append("  AND QD_IsReplay = 0 AND  QD_IsUserReplay=1 AND QD_Status = 0 AND (QD_DocReplayCount > 0 OR ( QD_DocReplayCount =0 AND DATEDIFF(MINUTE,GETDATE(),QD_RecordExpiredTime)>0))  ");
                condition.append(" AND  q.ASK_DoctorID = " + vo.getASK_DoctorID());
                if (StringUtil.isNotEmpty(vo.getQD_DocFreeIDs())) {
                    condition.append(" AND (QD_SourceType = 2  or ( QD_SourceType = 3 and (   QD_QuesType = 2 and QD_DocFreeID in ( " + toIdList(vo.getQD_DocFreeIDs()) + ") )) )");
                } else {
                    condition.append(" AND (QD_SourceType = 2   ) ");
                }
                orderBy.append("ORDER BY QUESMAIN_CreateTime DESC");
            } else if (queStatus == 1) {
                condition.append(" AND  ASK_DoctorID = " + vo.getASK_DoctorID() + " ");
                condition.append(" AND QD_IsReplay = 1 AND QD_IsUserReplay =0 AND QD_Status =0  AND QD_DocReplayCount > 0 ");
                if (StringUtil.isNotEmpty(vo.getQD_DocFreeIDs())) {
                    condition.append(" AND (QD_SourceType = 2  or ( QD_SourceType = 3 and (   QD_QuesType = 2 and QD_DocFreeID in ( " + toIdList(vo.getQD_DocFreeIDs()) + ") )) )");
                } else {
                    condition.append(" AND (QD_SourceType = 2   ) ");
                }
                orderBy.append("ORDER BY QUESMAIN_CreateTime DESC");
            } else if (queStatus == 2) {
                if (StringUtil.isNotEmpty(vo.getQD_DocFreeIDs())) {
                    condition.append(" AND ( (QD_SourceType = 2 and ASK_DoctorID = " + vo.getASK_DoctorID() + "  ) or ( QD_SourceType = 3 and (   QD_QuesType = 2 and QD_DocFreeID in ( " + toIdList(vo.getQD_DocFreeIDs()) + ") ) )");
                } else {
                    condition.append(" AND ( (QD_SourceType = 2   ) ");
                    condition.append(" and  ASK_DoctorID = " + vo.getASK_DoctorID());
                }
                condition.append(" ) AND (QD_Status=1  or   QD_Status=2 ) AND  QD_DocReplayCount >0 ");
                orderBy.append(" order by QUESMAIN_ID ASC ");
            }
        } else if (quesType == 3) {
            condition.append("AND QUESMAIN_Status = 1 AND (QD_CheckStatus = 1 or QD_CheckStatus=3) AND QD_SourceType = 1 AND  CHARINDEX(?,QD_DeptTwoIDS)> 0 ");
            sql.addParamValue("," + vo.getQD_DeptTwoIDS() + ",");
            if (queStatus == -1) {
                condition.append(" AND QD_IsReplay = 0 AND QD_IsUserReplay = 1 AND QD_Status = 0 AND QD_DocReplayCount = 0 AND ( q.ASK_DoctorID = 0  OR  (q.ASK_DoctorID > 0 AND DATEDIFF(MINUTE,QD_RecordExpiredTime,GETDATE())>0) )");
                // Ranks the pool by the asker's location, then newest first: 3 when ASK_CityID and
                // ASK_ProvinceID both match, 2 when only the province matches, 1 otherwise. With
                // cityID 5 and provinceID 2, an asker in city 5, province 2 ranks 3, and one in
                // city 8, province 2 ranks 2. A null id is written as null, so its comparisons are
                // never true and every row ranks 1.
                orderBy.append(" ORDER BY  (CASE WHEN ASK_CityID=" + cityID + " AND ASK_ProvinceID=" + provinceID + " THEN 3 WHEN ASK_CityID<>" + cityID + " AND ASK_ProvinceID=" + provinceID + " THEN 2 ELSE 1 end) DESC,QUESMAIN_CreateTime desc ");
            } else if (queStatus == 0) {
                condition.append("   AND QD_IsReplay = 0 AND QD_IsUserReplay = 1 AND QD_Status = 0  AND (QD_DocReplayCount > 0 OR (QD_DocReplayCount=0 AND DATEDIFF(MINUTE,GETDATE(),QD_RecordExpiredTime)>0))");
                condition.append(" AND q.ASK_DoctorID = " + vo.getASK_DoctorID());
                orderBy.append(" order by QUESMAIN_ID ASC ");
            } else if (queStatus == 1) {
                condition.append(" AND  ASK_DoctorID = " + vo.getASK_DoctorID());
                condition.append("  AND QD_IsReplay = 1 AND QD_IsUserReplay =0 AND QD_Status = 0 and QD_DocReplayCount > 0");
                orderBy.append("ORDER BY QUESMAIN_CreateTime DESC");
            } else if (queStatus == 2) {
                condition.append(" AND q.ASK_DoctorID = " + vo.getASK_DoctorID());
                condition.append(" AND (QD_Status = 1 OR QD_Status =2 )  AND QD_DocReplayCount > 0");
                orderBy.append("order by QUESMAIN_ID ASC ");
            }
        }
        sql.addVar("@c", condition2.toString());
        sql.addVar("@orderBy", orderBy.toString());
        sql.addVar("@condition", condition.toString());
        if (pageSize == 0 && pageIndex == 0) {
            sql.addVar("@page", "");
        } else {
            // pageSize 15 with pageIndex 1 gives rowId > 15 and rowId <= 30, the second page.
            sql.addVar("@page", " and rowId >" + pageSize * pageIndex + " and rowId <=" + (pageIndex + 1) * pageSize);
        }
        JSONObject rt = DB.me().queryForJson(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt.toString();
    }

    /**
     * Returns a question-library page for quesType 3 only: source type 1 rows matching the
     * comma-wrapped department id, oldest id first. Any other type gets no filter and no order.
     */
    @Override
    public String queryDesignationQuestionLibraryList(QuesMainVo vo, Integer quesType, Integer queStatus, Integer provinceID, Integer cityID, Integer pageSize, Integer pageIndex) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.queryDoctorQuestionLibraryList);
        StringBuilder condition = new StringBuilder();
        StringBuilder orderBy = new StringBuilder();
        StringBuilder condition2 = new StringBuilder();
        if (quesType == 3) {
            condition.append(" AND QD_SourceType = 1 AND  CHARINDEX(?,QD_DeptTwoIDS)> 0 ");
            sql.addParamValue("," + vo.getQD_DeptTwoIDS() + ",");
            orderBy.append("  order by QUESMAIN_ID ASC ");
        }
        sql.addVar("@c", condition2.toString());
        sql.addVar("@orderBy", orderBy.toString());
        sql.addVar("@condition", condition.toString());
        if (pageSize == 0 && pageIndex == 0) {
            sql.addVar("@page", "");
        } else {
            sql.addVar("@page", " and rowId >" + pageSize * pageIndex + " and rowId <=" + (pageIndex + 1) * pageSize);
        }
        JSONObject rt = DB.me().queryForJson(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt.toString();
    }

    /**
     * Count partner of queryDesignationQuestionLibraryList, with the same quesType 3 filter, so
     * the total matches the pages.
     */
    @Override
    public Integer queryDoctorQuestionLibraryListCount(QuesMainVo vo, Integer quesType, Integer queStatus, Integer provinceID) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.queryDoctorQuestionLibraryListCount);
        StringBuilder condition = new StringBuilder();
        StringBuilder condition2 = new StringBuilder();
        if (quesType == 3) {
            condition.append(" AND QD_SourceType = 1 AND  CHARINDEX(?,QD_DeptTwoIDS)> 0 ");
            sql.addParamValue("," + vo.getQD_DeptTwoIDS() + ",");
        }
        sql.addVar("@c", condition2.toString());
        sql.addVar("@condition", condition.toString());
        Integer rt = DB.me().queryForInteger(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }

    @Override
    public List<QuesMainVo> queryQuesMainListByStatus(QuesMainVo vo,
                                                      Integer start, Integer pageSize) throws Exception {
        Sql sql = DB.me().createSql(
                QuesMainSqlNameEnum.queryQuesMainListByCondition);
        StringBuilder condition = new StringBuilder();
        // QD_Statuss is a comma-separated status list; "1,2" gives QD_Status in ( 1,2 ). A
        // non-number part throws NumberFormatException from toIdList before the query runs.
        if(StringUtil.isNotEmpty(vo.getQD_Statuss())){
            condition.append(" and  QD_Status in ( "+toIdList(vo.getQD_Statuss()) +" )");
        }
        if(vo.getASK_UserID()!= null){
            condition.append(" and  ASK_UserID =" + vo.getASK_UserID());
        }
        // QUESMAIN_Status 0 or 1 is always required here, unlike in queryQuesMainListForDoctor,
        // which leaves that column open.
        condition.append(" and (QUESMAIN_Status =0 or QUESMAIN_Status = 1)");
        sql.addVar("@condition", condition.toString());
        // start is a row offset, not a page number. start 20 with pageSize 10 gives rowId > 20 and
        // rowId < 31, which is rows 21 to 30; both zero returns every row.
        if(start==0 && pageSize ==0){
            sql.addVar("@page", "");
        }else{
            sql.addVar("@page", " and rowId >"
                    + start + " and rowId <" + (start + pageSize + 1));
        }

        List<QuesMainVo> list = DB.me().queryForBeanList(
                MyDatabaseEnum.YiHuNet2008, sql, QuesMainVo.class);
        return list;
    }

    /**
     * Uses the same template and start-offset paging as queryQuesMainListByStatus. It adds an
     * optional doctor filter and drops the QUESMAIN_Status 0 or 1 restriction.
     */
    @Override
    public List<QuesMainVo> queryQuesMainListForDoctor(QuesMainVo vo,Integer start, Integer pageSize) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.queryQuesMainListByCondition);
        StringBuilder condition = new StringBuilder();
        if(StringUtil.isNotEmpty(vo.getQD_Statuss())){
            condition.append(" and  QD_Status in ( "+toIdList(vo.getQD_Statuss())+" )");
        }
        if(vo.getASK_UserID()!= null){
            condition.append(" and  ASK_UserID =" + vo.getASK_UserID());
        }
        if(vo.getASK_DoctorID()!= null){
            condition.append(" and  ASK_DoctorID = "+vo.getASK_DoctorID());
        }
        sql.addVar("@condition", condition.toString());
        if(start==0 && pageSize ==0){
            sql.addVar("@page", "");
        }else{
            sql.addVar("@page", " and rowId >"
                    + start + " and rowId <" + (start + pageSize + 1));
        }
        List<QuesMainVo> list = DB.me().queryForBeanList(
                MyDatabaseEnum.YiHuNet2008, sql, QuesMainVo.class);
        return list;
    }

    /**
     * Counts with the querySameQueCont template, filtered only by the status list and
     * QUESMAIN_Status 0 or 1. Unlike queryQuesMainListByStatus, it takes no asker filter.
     */
    @Override
    public int queryQuesMainListByStatusCount(QuesMainVo vo) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.querySameQueCont);
        StringBuilder condition = new StringBuilder();
        if(StringUtil.isNotEmpty(vo.getQD_Statuss())){
            condition.append(" and  QD_Status in (  "+toIdList(vo.getQD_Statuss()) +" )");
        }
        condition.append(" and (QUESMAIN_Status =0 or QUESMAIN_Status = 1)");
        sql.addVar("@condition", condition.toString());
        sql.addVar("@page", "");
        int rt = DB.me().queryForInteger(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }

    /**
     * Applies the status list, asker, doctor and QUESMAIN_Status 0 or 1 filters on the
     * querySameQueCont template. Each id filter applies only when non-null.
     */
    @Override
    public int queryQuesMainListByStatusCountForUser(QuesMainVo vo) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.querySameQueCont);
        StringBuilder condition = new StringBuilder();
        if(StringUtil.isNotEmpty(vo.getQD_Statuss())){
            condition.append(" and  QD_Status in ( "+toIdList(vo.getQD_Statuss())+" )");
        }
        if(vo.getASK_UserID()!= null){
            condition.append(" and  ASK_UserID =" + vo.getASK_UserID());
        }
        if(vo.getASK_DoctorID()!= null){
            condition.append(" and  ASK_DoctorID = "+vo.getASK_DoctorID());
        }
        condition.append(" and (QUESMAIN_Status =0 or QUESMAIN_Status = 1)");
        sql.addVar("@condition", condition.toString());
        sql.addVar("@page", "");
        int rt = DB.me().queryForInteger(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }

    @Override
    public List<QuesMainVo> getReportList(QuesMainVo vo, int start, int pageSize) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.getReportList);
        StringBuilder condition = new StringBuilder();
        // The asked doctor id filters the BaseDoctorID column here, and 0 means no doctor filter.
        if (vo.getASK_DoctorID() != 0) {
            condition.append(" and BaseDoctorID =" + vo.getASK_DoctorID());
        }
        if(vo.getASK_UserID()!= null){
            condition.append(" and ASK_UserID =" + vo.getASK_UserID());
        }
        // A given user name must match exactly through a bound value. Without one, only rows whose
        // ASK_UserName is empty or null are kept, so some name filter always applies.
        if(StringUtil.isNotEmpty(vo.getASK_UserName())){
            condition.append(" and ASK_UserName =?");
            sql.addParamValue(vo.getASK_UserName());
        }else{
            condition.append(" and ( ASK_UserName ='' or ASK_UserName is null) ");
        }
        sql.addVar("@condition", condition.toString());
        // Paging goes to queryForBeanList as start and pageSize, instead of a rowId window written
        // into the SQL.
        List<QuesMainVo> list = DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008, sql, QuesMainVo.class,start,pageSize);
        return list;
    }

    /**
     * Builds the same filters as getReportList, including the empty-or-null name rule, so the
     * count covers the same rows without paging.
     */
    @Override
    public int getReportListCount(QuesMainVo vo) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.getReportListCount);
        StringBuilder condition = new StringBuilder();
        if (vo.getASK_DoctorID() != 0) {
            condition.append(" and BaseDoctorID =" + vo.getASK_DoctorID());
        }
        if(vo.getASK_UserID()!= null){
            condition.append(" and ASK_UserID =" + vo.getASK_UserID());
        }
        if(StringUtil.isNotEmpty(vo.getASK_UserName())){
            condition.append(" and ASK_UserName =?");
            sql.addParamValue(vo.getASK_UserName());
        }else{
            condition.append(" and ( ASK_UserName ='' or ASK_UserName is null) ");
        }
        sql.addVar("@condition", condition.toString());
        int rt = DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }

    /**
     * 插入用户发病信息
     *
     * @param vo
     * @return
     * @throws Exception
     */
    @Override
    public int insertQuesMain(QuesMainVo vo) throws Exception {
        // Builds the insert from the vo for ZiXun_QuesMain in schema dbo and returns what
        // DB.insert gives. A SQLException is printed and turned into -1, while any other exception
        // reaches the caller.
        try {
            int r = DB.me().insert(MyDatabaseEnum.YiHuNet2008,
                    DB.me().createInsertSql(vo,MyTableNameEnum.ZiXun_QuesMain, "dbo"));
            return r;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return -1;

    }

    /**
     * 按逐渐更新咨询主表
     *
     * @param vo
     * @param conn
     * @throws Exception
     */
    @Override
    public void updateQuesMainByCondition(QuesMainVo vo,JdbcConnection conn) throws Exception {
        Sql sql = DB.me().createSql(
                QuesMainSqlNameEnum.updateQuesMainByCondition);
        // A null vo or an empty id is rejected with an exception before any condition is built.
        if (vo == null || StringUtil.isEmpty(vo.getQUESMAIN_ID())) {
            throw new Exception(" 不能为空或者 主键id 不能为空");
        }
        StringBuilder condition = new StringBuilder();

        //更新sql
        if (condition.length() == 0) {
            throw new Exception("未有更新SQL被执行！");
        }
        sql.addVar("@condition", condition.toString());
        sql.addParamValue(vo.getQUESMAIN_ID());
        DB.me().update(conn, sql);
    }

    /**
     * 按逐渐更新咨询主表2
     *
     * @param vo
     * @param conn
     * @return
     * @throws Exception
     */
    @Override
    public int updateQMainByCondition(QuesMainVo vo, JdbcConnection conn) throws Exception {
        try {
            Sql sql = DB.me().createSql(
                    QuesMainSqlNameEnum.updateQMainByCondition);
            // Returns -1, without throwing, for a null vo or a missing id. It also returns -1 when
            // no field is set and when a SQLException is caught; 0 means the update ran.
            if (vo == null || StringUtil.isEmpty(vo.getQUESMAIN_ID())) {
                return -1;
            }
            StringBuilder condition = new StringBuilder();
            // Each non-null field adds ", column=value" to the SET list. Numbers are written into
            // the text, and only the create time is bound as a value.
            if(vo.getQD_Price()!= null){
                condition.append(",QD_Price="+vo.getQD_Price());
            }
            if(vo.getQD_OrdersStatus()!= null){
                condition.append(",QD_OrdersStatus="+vo.getQD_OrdersStatus());
            }
            if(StringUtil.isNotEmpty(vo.getQUESMAIN_CreateTime())){
                condition.append(",QUESMAIN_CreateTime = ? ");
                sql.addParamValue(vo.getQUESMAIN_CreateTime());
            }
            if(vo.getQD_DocReplayCount()!= null){
                condition.append(",QD_DocReplayCount =  "+vo.getQD_DocReplayCount());
            }
            if(vo.getQD_CheckStatus()!= null){
                condition.append(",QD_CheckStatus =  "+vo.getQD_CheckStatus());
            }
            if(vo.getASK_DoctorID()!= null){
                condition.append(",ASK_DoctorID =  "+vo.getASK_DoctorID());
            }
            if(vo.getQD_IsUserReplay()!= null){
                condition.append(",QD_IsUserReplay   =  "+vo.getQD_IsUserReplay());
            }
            if(vo.getQD_DoctorGetPrice()!= null){
                condition.append(",QD_DoctorGetPrice   =  "+vo.getQD_DoctorGetPrice());
            }
            if(vo.getQD_IsReplay()!= null){
                condition.append(",QD_IsReplay =  "+vo.getQD_IsReplay());
            }
            if(vo.getQD_FilesCount()!= null){
                condition.append(",QD_FilesCount =  "+vo.getQD_FilesCount());
            }
            if(vo.getQD_IsAppAttend()!= null){
                condition.append(",QD_IsAppAttend =  "+vo.getQD_IsAppAttend());
            }
            // Drops the leading comma: price 5 and orders status 2 give
            // ",QD_Price=5,QD_OrdersStatus=2", which becomes "QD_Price=5,QD_OrdersStatus=2".
            String left = condition.length() > 0 ? condition.substring(0, 1) : "";
            if (left.equals(",")) {
                condition.delete(0, 1);
            }
            if (condition.length() == 0) {
                return -1;
            }
            //更新sql
            sql.addVar("@condition", condition.toString());
            // The id and user id are bound after any create time. The create time's ? in the SET
            // list must therefore come before their two placeholders in the template for the
            // positions to line up.
            sql.addParamValue(vo.getQUESMAIN_ID());
            sql.addParamValue(vo.getASK_UserID());
            DB.me().update(conn, sql);
            return 0;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 更新咨询
     *
     * @param vo
     * @return
     */
    @Override
    public int updateQuesMain(QuesMainVo vo) throws Exception {
        try {
            StringBuilder condition = new StringBuilder();
            // An id of 0 or below returns -1 without touching the database.
            if (vo.getQUESMAIN_ID() <= 0) {
                return -1;
            }

            // The where clause is built from the id before the next line clears it on the caller's
            // vo, which createUpdateSql then reads. After this call, the caller's object has a
            // null QUESMAIN_ID.
            condition.append("  QUESMAIN_ID = " + vo.getQUESMAIN_ID());
            vo.setQUESMAIN_ID(null);
            // Returns the update's result, or -1 when a SQLException is caught and printed.
            int r = DB.me().update(MyDatabaseEnum.YiHuNet2008,
                    DB.me().createUpdateSql(vo, MyTableNameEnum.ZiXun_QuesMain, condition.toString()));
            return r;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return -1;

    }

    /**
     * 查询用户一条发病信息
     *
     * @return
     */
    @Override
    public QuesMainVo queryQuesMainByCondition(QuesMainVo vo) throws Exception {
        // Reuses the list query and returns its first row, or null when there is none. Which row
        // comes first depends on the template's order.
        List<QuesMainVo> list = queryQuesMainListByCondition(vo);
        if(list == null || list.size() == 0){
            return null;
        }
        return list.get(0);
    }
    /**
     * 查询 题库
     *
     * @return
     */
    @Override
    public QuesMainVo queryQuestionLibraryByCondition(QuesMainVo vo) throws Exception {
        // Returns the first question-library row for the vo's filters, or null when there is none.
        List<QuesMainVo> list = queryQuestionLibraryListByCondition(vo);
        if(list == null || list.size() == 0){
            return null;
        }
        return list.get(0);
    }

    @Override
    public String quesDoctorCheckList(QuesMainVo vo, String beginTime, String endTime, Integer pageSize, Integer pageIndex) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.quesDoctorCheckList);
        StringBuilder condition = new StringBuilder();
        // Status 1 also requires QD_CheckManID 0, so only questions with no checker yet are
        // listed. Any other status filters on status alone, and a null status adds nothing.
        if (vo.getQD_CheckStatus() != null) {
            if (vo.getQD_CheckStatus() == 1) {
                condition.append( " and QD_CheckStatus =" + vo.getQD_CheckStatus());
                condition.append( " and QD_CheckManID = 0" );
            }else{
                condition.append(" and QD_CheckStatus =" + vo.getQD_CheckStatus());
            }
        }
        // Exclusive bounds: created strictly after beginTime and strictly before endTime. Both are
        // bound as strings, so they must be in a form the database can convert.
        if (StringUtil.isNotEmpty(beginTime)) {
            condition.append(" and QUESMAIN_CreateTime  > ?");
            sql.addParamValue(beginTime);
        }
        if (StringUtil.isNotEmpty(endTime)) {
            condition.append(" and ? > QUESMAIN_CreateTime   ");
            sql.addParamValue(endTime);
        }
        if (vo.getQD_CheckManID() != null) {
            condition.append(" and  QD_CheckManID =   " + vo.getQD_CheckManID());
        }
        // Content matches anywhere in the text: "fever" is bound as "%fever%". Values are bound in
        // the order their ? appear: begin time, end time, then content.
        if (StringUtil.isNotEmpty(vo.getQUESMAIN_Content())) {
            condition.append("  and QUESMAIN_Content like ? ");
            sql.addParamValue("%" + vo.getQUESMAIN_Content() + "%");
        }
        sql.addVar("@condition", condition.toString());
        // pageSize 10 with pageIndex 0 gives rowId > 0 and rowId <= 10, the first page.
        if (pageSize == 0 && pageIndex == 0) {
            sql.addVar("@page", "");
        } else {
            sql.addVar("@page", " and rowId >" + pageSize * pageIndex + " and rowId <=" + (pageIndex + 1) * pageSize);
        }
        sql.toString();
        JSONObject rt = DB.me().queryForJson(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt.toString();
    }

    /**
     * Count partner of quesDoctorCheckList. It builds the same filters in the same order, so the
     * bound values line up the same way.
     */
    @Override
    public Integer quesDoctorCheckListCount(QuesMainVo vo, String beginTime, String endTime) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.quesDoctorCheckListCount);
        StringBuilder condition = new StringBuilder();
        if (vo.getQD_CheckStatus() != null) {
            condition.append(" and QD_CheckStatus =" + vo.getQD_CheckStatus());
            // As in quesDoctorCheckList, status 1 counts only questions no checker has taken.
            if (vo.getQD_CheckStatus() == 1) {
                condition.append(" and QD_CheckManID = 0");
            }
        }
        if (StringUtil.isNotEmpty(beginTime)) {
            condition.append(" and QUESMAIN_CreateTime  > ?");
            sql.addParamValue(beginTime);
        }
        if (StringUtil.isNotEmpty(endTime)) {
            condition.append(" and ? > QUESMAIN_CreateTime   ");
            sql.addParamValue(endTime);
        }
        if (vo.getQD_CheckManID() != null) {
            condition.append(" and  QD_CheckManID =   " + vo.getQD_CheckManID());
        }
        if (StringUtil.isNotEmpty(vo.getQUESMAIN_Content())) {
            condition.append("  and QUESMAIN_Content like ? ");
            sql.addParamValue("%" + vo.getQUESMAIN_Content() + "%");
        }
        sql.addVar("@condition", condition.toString());
        sql.toString();
        Integer rt = DB.me().queryForInteger(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }

    /**
     * Lists questions by creation window, checker and content, without any check-status filter.
     * The time bounds are exclusive, as in quesDoctorCheckList.
     */
    @Override
    public String quesReturnList(QuesMainVo vo, String beginTime, String endTime, Integer pageSize, Integer pageIndex) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.quesReturnList);
        StringBuilder condition = new StringBuilder();
        if (StringUtil.isNotEmpty(beginTime)) {
            condition.append(" and QUESMAIN_CreateTime  > ?");
            sql.addParamValue(beginTime);
        }
        if (StringUtil.isNotEmpty(endTime)) {
            condition.append(" and ? > QUESMAIN_CreateTime   ");
            sql.addParamValue(endTime);
        }
        if (vo.getQD_CheckManID() != null) {
            condition.append("  and QD_CheckManID =   " + vo.getQD_CheckManID());
        }
        if (StringUtil.isNotEmpty(vo.getQUESMAIN_Content())) {
            condition.append("  and QUESMAIN_Content like ? ");
            sql.addParamValue("%" + vo.getQUESMAIN_Content() + "%");
        }
        sql.addVar("@condition", condition.toString());
        if (pageSize == 0 && pageIndex == 0) {
            sql.addVar("@page", "");
        } else {
            sql.addVar("@page", " and rowId >" + pageSize * pageIndex + " and rowId <=" + (pageIndex + 1) * pageSize);
        }
        sql.toString();
        JSONObject rt = DB.me().queryForJson(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt.toString();
    }

    /**
     * Count partner of quesReturnList, with the same filters and the same binding order.
     */
    @Override
    public Integer quesReturnListCount(QuesMainVo vo, String beginTime, String endTime) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.quesReturnListCount);
        StringBuilder condition = new StringBuilder();
        if (StringUtil.isNotEmpty(beginTime)) {
            condition.append(" and QUESMAIN_CreateTime  > ?");
            sql.addParamValue(beginTime);
        }
        if (StringUtil.isNotEmpty(endTime)) {
            condition.append(" and ? > QUESMAIN_CreateTime   ");
            sql.addParamValue(endTime);
        }
        if (vo.getQD_CheckManID() != null) {
            condition.append("  and QD_CheckManID =   " + vo.getQD_CheckManID());
        }
        if (StringUtil.isNotEmpty(vo.getQUESMAIN_Content())) {
            condition.append("  and QUESMAIN_Content like ? ");
            sql.addParamValue("%" + vo.getQUESMAIN_Content() + "%");
        }
        sql.addVar("@condition", condition.toString());
        sql.toString();
        Integer rt = DB.me().queryForInteger(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }

    @Override
    public String quesFreeOverTimeList(QuesMainVo vo, int type, int iffree, Integer pageSize, Integer pageIndex) throws Exception {
        Sql sql;
        // A positive type selects the team template, and zero or below selects the general one.
        if (type > 0) {
            sql = DB.me().createSql(QuesMainSqlNameEnum.quesOverTimeTearmList);
        } else {
            sql = DB.me().createSql(QuesMainSqlNameEnum.quesOverTimeList);
        }
        StringBuilder condition = new StringBuilder();
        // type 1 is the doctor's open questions with QD_IsReplay 0 and either a reply or an
        // unexpired record. Type 2 is those with QD_IsReplay 1 and replies, and type 3 is the
        // finished ones with replies. Type 4 applies the type 1 reply flags across a fixed set of
        // doctor ids without a QD_Status test. Other types add no state filter.
        if (type == 1) {
            condition.append(" AND ASK_DoctorID= " + vo.getASK_DoctorID());
            condition.append("  AND  QD_IsReplay=0 AND QD_IsUserReplay=1  AND (QD_DocReplayCount>0 OR (QD_DocReplayCount=0 AND DATEDIFF(MINUTE,GETDATE(),QD_RecordExpiredTime)>0)) and QD_Status=0  ");
        } else if (type == 2) {
            condition.append(" AND ASK_DoctorID= " + vo.getASK_DoctorID());
            condition.append(" AND  QD_IsReplay=1 AND QD_IsUserReplay=0  AND QD_DocReplayCount>0  AND QD_Status=0 ");
        } else if (type == 3) {
            condition.append(" AND ASK_DoctorID= " + vo.getASK_DoctorID());
            condition.append(" AND QD_DocReplayCount>0 AND (QD_Status=1 OR QD_Status=2 )");
        } else if (type == 4) {
            condition.append(" AND ASK_DoctorID in (710002563,710003628,710003629,710003630,710003631,710003632,710003633)");
            condition.append(" AND  QD_IsReplay=0  AND QD_IsUserReplay=1 AND (QD_DocReplayCount>0 OR (QD_DocReplayCount=0 AND DATEDIFF(MINUTE,GETDATE(),QD_RecordExpiredTime)>0)) ");
        }
        // iffree 1 drops source type 1, iffree 2 keeps only source type 1, and any other value
        // keeps both.
        if (iffree == 1) {
            condition.append(" and QD_SourceType != 1 ");
        } else if (iffree == 2) {
            condition.append(" and QD_SourceType = 1 ");
        }
        sql.addVar("@condition", condition.toString());
        if (pageSize == 0 && pageIndex == 0) {
            sql.addVar("@page", "");
        } else {
            sql.addVar("@page", " and rowId >" + pageSize * pageIndex + " and rowId <=" + (pageIndex + 1) * pageSize);
        }
        sql.toString();
        JSONObject rt = DB.me().queryForJson(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt.toString();
    }

    /**
     * Count partner of quesFreeOverTimeList: the same template choice, type filters and iffree
     * rule, with no paging.
     */
    @Override
    public Integer quesFreeOverTimeListCount(QuesMainVo vo, int type, int iffree) throws Exception {
        Sql sql;
        if (type > 0) {
            sql = DB.me().createSql(QuesMainSqlNameEnum.quesOverTimeTeamListCount);
        } else {
            sql = DB.me().createSql(QuesMainSqlNameEnum.quesOverTimeListCount);
        }
        StringBuilder condition = new StringBuilder();
        if (type == 1) {
            condition.append(" AND ASK_DoctorID= " + vo.getASK_DoctorID());
            condition.append("  AND  QD_IsReplay=0 AND QD_IsUserReplay=1  AND (QD_DocReplayCount>0 OR (QD_DocReplayCount=0 AND DATEDIFF(MINUTE,GETDATE(),QD_RecordExpiredTime)>0)) and QD_Status=0  ");
        } else if (type == 2) {
            condition.append(" AND ASK_DoctorID= " + vo.getASK_DoctorID());
            condition.append(" AND  QD_IsReplay=1 AND QD_IsUserReplay=0  AND QD_DocReplayCount>0  AND QD_Status=0 ");
        } else if (type == 3) {
            condition.append(" AND ASK_DoctorID= " + vo.getASK_DoctorID());
            condition.append(" AND QD_DocReplayCount>0 AND (QD_Status=1 OR QD_Status=2 )  ");
        } else if (type == 4) {
            condition.append(" AND ASK_DoctorID in (710002563,710003628,710003629,710003630,710003631,710003632,710003633)");
            condition.append(" AND  QD_IsReplay=0  AND QD_IsUserReplay=1 AND (QD_DocReplayCount>0 OR (QD_DocReplayCount=0 AND DATEDIFF(MINUTE,GETDATE(),QD_RecordExpiredTime)>0))  ");
        }
        if (iffree == 1) {
            condition.append(" and QD_SourceType != 1 ");
        } else if (iffree == 2) {
            condition.append(" and QD_SourceType =1 ");
        }
        sql.addVar("@condition", condition.toString());
        sql.toString();
        int rt = DB.me().queryForInteger(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }

    @Override
    public String quesListForCheckTeam(QuesMainVo vo, Integer dcid, Integer dcrid, int type, String btime, String etime, Integer pageSize, Integer pageIndex) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.quesListForCheckTeam);
        StringBuilder condition = new StringBuilder();
        // type 0 is QD_IsReplay 0 with QD_IsUserReplay 1 and either a reply or an unexpired
        // QUESMAIN_ExpiredTime. Type 1 is QD_IsReplay 1 with replies, type 2 is QD_IsReplay 0 with
        // replies, and type 3 is finished. Every type 2 row also matches type 0.
        if (type == 0) {
            condition.append(" AND QD_IsReplay = 0 AND QD_IsUserReplay=1 AND QD_Status = 0     AND (QD_DocReplayCount > 0  OR (DATEDIFF(MINUTE,GETDATE(),QUESMAIN_ExpiredTime) > 0 AND QD_DocReplayCount =0)) ");
        } else if (type == 1) {
            condition.append(" AND QD_IsReplay = 1 AND QD_IsUserReplay=0 AND QD_DocReplayCount > 0 AND QD_Status=0");
        } else if (type == 2) {
            condition.append(" AND QD_IsReplay =0 AND QD_IsUserReplay=1 AND QD_DocReplayCount > 0 AND QD_Status=0");
        } else if (type == 3) {
            condition.append(" AND  (QD_Status=1 or QD_Status = 2) ");
        }
        // dcid filters ProvinceID on the d2 alias, and dcrid filters it on the d1 alias, using the
        // aliases the quesListForCheckTeam template defines.
        if (dcid != null) {
            condition.append("  and d2.ProvinceID =   " + dcid);
        }
        if (dcrid != null) {
            condition.append("  and d1.ProvinceID =   " + dcrid);
        }
        if (vo.getQD_SourceType() != null) {
            condition.append("  and QD_SourceType =   " + vo.getQD_SourceType());
        }
        if (vo.getQUESMAIN_Platform() != null) {
            condition.append("  and QUESMAIN_Platform =   " + vo.getQUESMAIN_Platform());
        }
        if (vo.getQD_OrdersStatus() != null) {
            condition.append("  and QD_OrdersStatus =   " + vo.getQD_OrdersStatus());
        }
        // Unlike the check list, both time bounds here are inclusive. btime, etime, doctor name
        // and content are bound in that order, which is the order their ? appear.
        if (StringUtil.isNotEmpty(btime)) {
            condition.append(" and QUESMAIN_CreateTime >= ? ");
            sql.addParamValue(btime);
        }
        if (StringUtil.isNotEmpty(etime)) {
            condition.append(" and QUESMAIN_CreateTime <= ? ");
            sql.addParamValue(etime);
        }
        if (vo.getASK_UserID() != null) {
            condition.append("  and q1.ASK_UserID =   " + vo.getASK_UserID());
        }
        if (vo.getProvinceID() != null) {
            condition.append("  and ASK_ProvinceID =   " + vo.getProvinceID());
        }
        // The doctor name is a substring match on d1.DoctorName, bound as "%name%".
        if (StringUtil.isNotEmpty(vo.getAskDocName())) {
            condition.append("  and d1.DoctorName   like  ? ");
            sql.addParamValue("%" + vo.getAskDocName() + "%");
        }
        if (StringUtil.isNotEmpty(vo.getQUESMAIN_Content())) {
            condition.append("  and QUESMAIN_Content like ?  ");
            sql.addParamValue("%" + vo.getQUESMAIN_Content() + "%");
        }
        sql.addVar("@condition", condition.toString());
        if (pageSize == 0 && pageIndex == 0) {
            sql.addVar("@page", "");
        } else {
            sql.addVar("@page", " and rowId >" + pageSize * pageIndex + " and rowId <=" + (pageIndex + 1) * pageSize);
        }
        sql.toString();
        JSONObject rt = DB.me().queryForJson(MyDatabaseEnum.YiHuNet2008, sql);
        return rt.toString();
    }

    /**
     * Uses the same filters as quesListForCheckTeam in a different append order. Only the time,
     * name and content values are bound, and they keep the same relative order, so their positions
     * still match.
     */
    @Override
    public Integer quesListCountForCheckTeam(QuesMainVo vo, Integer dcid, Integer dcrid, int type, String btime, String etime) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.quesListCountForCheckTeam);
        StringBuilder condition = new StringBuilder();
        if (type == 0) {
            condition.append(" AND QD_IsReplay = 0 AND QD_IsUserReplay=1 AND QD_Status = 0     AND (QD_DocReplayCount > 0  OR (DATEDIFF(MINUTE,GETDATE(),QUESMAIN_ExpiredTime) > 0 AND QD_DocReplayCount =0)) ");
        } else if (type == 1) {
            condition.append(" AND QD_IsReplay = 1 AND QD_IsUserReplay=0 AND QD_DocReplayCount > 0 AND QD_Status=0");
        } else if (type == 2) {
            condition.append(" AND QD_IsReplay =0 AND QD_IsUserReplay=1 AND QD_DocReplayCount > 0 AND QD_Status=0");
        } else if (type == 3) {
            condition.append(" AND  (QD_Status=1 or QD_Status = 2) ");
        }
        if (StringUtil.isNotEmpty(btime)) {
            condition.append(" and QUESMAIN_CreateTime >= ? ");
            sql.addParamValue(btime);
        }
        if (StringUtil.isNotEmpty(etime)) {
            condition.append(" and QUESMAIN_CreateTime <= ? ");
            sql.addParamValue(etime);
        }
        if (dcid != null) {
            condition.append("  and d2.ProvinceID =   " + dcid);
        }
        if (dcrid != null) {
            condition.append("  and d1.ProvinceID =   " + dcrid);
        }
        if (vo.getQD_SourceType() != null) {
            condition.append("  and QD_SourceType =   " + vo.getQD_SourceType());
        }
        if (vo.getQUESMAIN_Platform() != null) {
            condition.append("  and QUESMAIN_Platform =   " + vo.getQUESMAIN_Platform());
        }
        if (vo.getQD_OrdersStatus() != null) {
            condition.append("  and QD_OrdersStatus =   " + vo.getQD_OrdersStatus());
        }
        if (vo.getProvinceID() != null) {
            condition.append("  and ASK_ProvinceID =   " + vo.getProvinceID());
        }
        if (vo.getASK_UserID() != null) {
            condition.append("  and q1.ASK_UserID =   " + vo.getASK_UserID());
        }
        if (StringUtil.isNotEmpty(vo.getAskDocName())) {
            condition.append("  and d1.DoctorName   like  ? ");
            sql.addParamValue("%" + vo.getAskDocName() + "%");
        }
        if (StringUtil.isNotEmpty(vo.getQUESMAIN_Content())) {
            condition.append("  and QUESMAIN_Content like ?  ");
            sql.addParamValue("%" + vo.getQUESMAIN_Content() + "%");
        }
        sql.addVar("@condition", condition.toString());
        sql.toString();
        int rt = DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }

    @Override
    public String quesDcSubCheck(QuesMainVo vo, Integer pageSize, Integer pageIndex) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.quesListDcSubOver);
        StringBuilder condition = new StringBuilder();
        // A caller's QD_CheckStatus of 0 maps to stored status 3, and any other non-null value
        // maps to everything but 3. Null adds no check filter, and only source type 0 rows are
        // ever listed.
        if(vo.getQD_CheckStatus() != null){
            if(vo.getQD_CheckStatus() == 0){
                condition.append("  and QD_CheckStatus =  3");
            }else{
                condition.append("  and QD_CheckStatus !=  3");
            }
        }
        condition.append("  and QD_SourceType =  0");
        if (pageSize == 0 && pageIndex == 0) {
            sql.addVar("@page", "");
        } else {
            sql.addVar("@page", " and rowId >" + pageSize * pageIndex + " and rowId <=" + (pageIndex + 1) * pageSize);
        }
        sql.addVar("@condition", condition.toString());
        sql.toString();
        JSONObject rt = DB.me().queryForJson(MyDatabaseEnum.YiHuNet2008, sql);
        return rt.toString();
    }

    /**
     * Count partner of quesDcSubCheck, with the same status mapping and source type 0 restriction.
     */
    @Override
    public Integer quesDcSubCheckCount(QuesMainVo vo) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.quesListDcSubOverCount);
        StringBuilder condition = new StringBuilder();
        if(vo.getQD_CheckStatus() != null){
            if(vo.getQD_CheckStatus() == 0){
                condition.append("  and QD_CheckStatus =  3");
            }else{
                condition.append("  and QD_CheckStatus !=  3");
            }
        }
        condition.append("  and QD_SourceType =  0");
        sql.addVar("@condition", condition.toString());
        int rt = DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }

    @Override
    public String quesListForDoctorWaitAnswerDepts(QuesMainVo vo, Integer pageSize, Integer pageIndex) throws Exception {
        // The doctor filter goes into @d and the department filter into @c, with paging in @p.
        // quesListForDoctorWaitAnswer uses @c and @d the other way round for its own template.
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.quesListForDoctorWaitAnswerDepts);
        StringBuilder condition = new StringBuilder();
        StringBuilder condition2 = new StringBuilder();
        if (vo.getASK_DoctorID() != null) {
            condition.append(" and ASK_DoctorID = " + vo.getASK_DoctorID());
        }
        if (vo.getQD_AskDeptID() != null) {
            condition2.append(" and QD_AskDeptID = " + vo.getQD_AskDeptID());
        }
        if (pageSize == 0 && pageIndex == 0) {
            sql.addVar("@p", "");
        } else {
            sql.addVar("@p", " and rowId >" + pageSize * pageIndex + " and rowId <=" + (pageIndex + 1) * pageSize);
        }
        sql.addVar("@c", condition2.toString());
        sql.addVar("@d", condition.toString());
        sql.toString();
        JSONObject rt = DB.me().queryForJson(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt.toString();
    }

    @Override
    public Integer quesListForDoctorWaitAnswerDeptsCount(QuesMainVo vo) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.quesListForDoctorWaitAnswerDeptsCount);
        StringBuilder condition = new StringBuilder();
        StringBuilder condition2 = new StringBuilder();
        if (vo.getASK_DoctorID() != null) {
            condition.append(" and ASK_DoctorID = " + vo.getASK_DoctorID());
        }
        if (vo.getQD_AskDeptID() != null) {
            condition2.append(" and QD_AskDeptID = " + vo.getQD_AskDeptID());
        }
        sql.addVar("@c", condition2.toString());
        sql.addVar("@d", condition.toString());
        int rt = DB.me().queryForInteger(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }

    @Override
    public String quesListForDoctorWaitAnswer(QuesMainVo vo, Integer pageSize, Integer pageIndex, int searchType,
                                              String disease) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.quesListForDoctorWaitAnswer);
        StringBuilder condition = new StringBuilder();
        StringBuilder condition2 = new StringBuilder();
        if (vo.getASK_DoctorID() != null) {
            condition.append(" and ASK_DoctorID = " + vo.getASK_DoctorID());
        }
        // searchType 2 filters by disease, joining each array element's diseaseId.
        // [{"diseaseId":12},{"diseaseId":40}] gives "12,40," trimmed to "12,40", then
        // d.ASK_DiseaseID IN ( 12,40). An empty array adds nothing.
        if (searchType == 2) {
            JSONArray disJsons = JSONArray.fromObject(disease);
            if (disJsons.size() > 0) {
                condition2.append("  	AND d.ASK_DiseaseID IN (   ");
                String str = "";
                for (int i = 0; i < disJsons.size(); i++) {
                    str += disJsons.getJSONObject(i).get("diseaseId") + ",";
                }
                // substringBeforeLast removes the trailing comma. toIdList then parses each part
                // as a long, so a missing or non-numeric diseaseId throws NumberFormatException.
                str = StringUtils.substringBeforeLast(str, ",");
                condition2.append(toIdList(str) + ")");
            }
        } else if (StringUtil.isNotEmpty(vo.getQD_DeptTwoIDS())) {
            condition2.append("   AND  ( ");
            //大类ID
            String  bigDepartment = DBCache.smallDepartmentBigDepartmentTranslation.get(vo.getQD_DeptTwoIDS());
            Map<String , String> smallDepartmentList = DBCache.smallDepartmentListBySn.get(bigDepartment);
            // i only marks the first key, which gets no leading OR. Each later key is prefixed
            // with OR inside the one pair of parentheses.
            int i = 0;
            Set<String> set = smallDepartmentList.keySet();
            for (String key : set) {
                if (i == 0) {
                    condition2.append("    CHARINDEX(',"+ key +",'" + ",QD_DeptTwoIDS)> 0 ");
                }else{
                    condition2.append("  OR   CHARINDEX(',"+ key +",'" + ",QD_DeptTwoIDS)> 0 ");
                }
                i++;
            }
            condition2.append(" ) ");
        }
        if (pageSize == 0 && pageIndex == 0) {
            sql.addVar("@p", "");
        } else {
            sql.addVar("@p", " and rowId >" + pageSize * pageIndex + " and rowId <=" + (pageIndex + 1) * pageSize);
        }
        // The doctor filter goes to @c and the disease or department filter to @d, the reverse of
        // the Depts variant.
        sql.addVar("@c", condition.toString());
        sql.addVar("@d", condition2.toString());
        sql.toString();
        JSONObject rt = DB.me().queryForJson(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt.toString();
    }

    /**
     * Count partner of quesListForDoctorWaitAnswer. It builds the same disease or department
     * filter, so the count and the pages select the same questions.
     */
    @Override
    public Integer quesListForDoctorWaitAnswerCount(QuesMainVo vo, int searchType, String disease) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.quesListForDoctorWaitAnswerCount);
        StringBuilder condition = new StringBuilder();
        StringBuilder condition2 = new StringBuilder();
        if (vo.getASK_DoctorID() != null) {
            condition.append(" and ASK_DoctorID = " + vo.getASK_DoctorID());
        }
        if (searchType == 2) {
            JSONArray disJsons = JSONArray.fromObject(disease);
            if (disJsons.size() > 0) {
                condition2.append("  	AND d.ASK_DiseaseID IN (   ");
                String str = "";
                for (int i = 0; i < disJsons.size(); i++) {
                    str += disJsons.getJSONObject(i).get("diseaseId") + ",";
                }
                str = StringUtils.substringBeforeLast(str, ",");
                condition2.append(toIdList(str) + ")");
            }
        } else if (StringUtil.isNotEmpty(vo.getQD_DeptTwoIDS())) {
            condition2.append("  AND  ( ");
            //大类ID
            String  bigDepartment = DBCache.smallDepartmentBigDepartmentTranslation.get(vo.getQD_DeptTwoIDS());
            Map<String , String> smallDepartmentList = DBCache.smallDepartmentListBySn.get(bigDepartment);
            int i = 0;
            Set<String> set = smallDepartmentList.keySet();
            for (String key : set) {
                if (i == 0) {
                    condition2.append("    CHARINDEX(',"+ key +",'" + ",QD_DeptTwoIDS)> 0 ");
                }else{
                    condition2.append("  OR   CHARINDEX(',"+ key +",'" + ",QD_DeptTwoIDS)> 0 ");
                }
                i++;
            }
            condition2.append(" ) ");
        }
        sql.addVar("@c", condition.toString());
        sql.addVar("@d", condition2.toString());
        int rt = DB.me().queryForInteger(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }
    /**
     * Counts with its own template, filtered only by the doctor when one is given.
     */
    @Override
    public Integer quesListForDoctorWaitAnswerCountNoFree(QuesMainVo vo) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.quesListForDoctorWaitAnswerCountNoFree);
        StringBuilder condition = new StringBuilder();
        if (vo.getASK_DoctorID() != null) {
            condition.append(" and ASK_DoctorID = " + vo.getASK_DoctorID());
        }
        sql.addVar("@c", condition.toString());
        int rt = DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }



    /**
     * Runs the quesDoctorWaitAnswerLastTime template for the doctor, when one is given, and
     * returns the JSON text of the result.
     */
    @Override
    public String quesListForDoctorWaitAnswerCountNoFreeLastTime(QuesMainVo vo) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.quesDoctorWaitAnswerLastTime);
        StringBuilder condition = new StringBuilder();
        if (vo.getASK_DoctorID() != null) {
            condition.append(" and ASK_DoctorID = " + vo.getASK_DoctorID());
        }
        sql.addVar("@c", condition.toString());
        JSONObject rt = DB.me().queryForJson(MyDatabaseEnum.YiHuNet2008, sql);
        return rt.toString();
    }

    /**
     * Keeps source types 0 and 1 only. quesListForDoctorAnswerDeptsNoOver runs the same template
     * for source type 2.
     */
    @Override
    public String quesListForDoctorAnswerNoOver(QuesMainVo vo, Integer pageSize, Integer pageIndex) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.quesListForDoctorAnswerNoOver);
        StringBuilder condition = new StringBuilder();
        if (vo.getASK_DoctorID() != null) {
            condition.append(" and ASK_DoctorID = " + vo.getASK_DoctorID());
        }
        condition.append("   AND (QD_SourceType = 0 OR QD_SourceType = 1)  ");
        if (pageSize == 0 && pageIndex == 0) {
            sql.addVar("@p", "");
        } else {
            sql.addVar("@p", " and rowId >" + pageSize * pageIndex + " and rowId <=" + (pageIndex + 1) * pageSize);
        }

        sql.addVar(" @c", condition.toString());
        sql.toString();
        JSONObject rt = DB.me().queryForJson(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt.toString();
    }

    /**
     * Count partner of quesListForDoctorAnswerNoOver, with the same doctor and source type
     * filters.
     */
    @Override
    public Integer quesListForDoctorAnswerNoOverCount(QuesMainVo vo) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.quesListForDoctorAnswerNoOverCount);
        StringBuilder condition = new StringBuilder();
        if (vo.getASK_DoctorID() != null) {
            condition.append(" and ASK_DoctorID = " + vo.getASK_DoctorID());
        }
        condition.append("   AND (QD_SourceType = 0 OR QD_SourceType = 1)  ");
        sql.addVar("@c", condition.toString());
        int rt = DB.me().queryForInteger(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }

    /**
     * Source type 2 counterpart of quesListForDoctorAnswerNoOver, on the same template and paging.
     */
    @Override
    public String quesListForDoctorAnswerDeptsNoOver(QuesMainVo vo, Integer pageSize, Integer pageIndex) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.quesListForDoctorAnswerNoOver);
        StringBuilder condition = new StringBuilder();
        if (vo.getASK_DoctorID() != null) {
            condition.append(" and ASK_DoctorID = " + vo.getASK_DoctorID());
        }
        condition.append("   AND QD_SourceType = 2 ");
        if (pageSize == 0 && pageIndex == 0) {
            sql.addVar("@p", "");
        } else {
            sql.addVar("@p", " and rowId >" + pageSize * pageIndex + " and rowId <=" + (pageIndex + 1) * pageSize);
        }
        sql.addVar(" @c", condition.toString());
        sql.toString();
        JSONObject rt = DB.me().queryForJson(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt.toString();
    }

    /**
     * Count partner of quesListForDoctorAnswerDeptsNoOver, restricted to source type 2.
     */
    @Override
    public Integer quesListForDoctorAnswerNoOverDeptsCount(QuesMainVo vo) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.quesListForDoctorAnswerNoOverCount);
        StringBuilder condition = new StringBuilder();
        if (vo.getASK_DoctorID() != null) {
            condition.append(" and ASK_DoctorID = " + vo.getASK_DoctorID());
        }
        condition.append("   AND QD_SourceType = 2 ");
        sql.addVar("@c", condition.toString());
        int rt = DB.me().queryForInteger(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }

    @Override
    public String quesListForDoctorAnswerAndOver(QuesMainVo vo, Integer pageSize, Integer pageIndex) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.quesListForDoctorAnswerAndOver);
        StringBuilder condition = new StringBuilder();
		// A positive doctor id and a doctor uid list can both apply, and then a row must pass
		// both. A uid list of exactly "0" is ignored; "7,9" gives t1.ASK_DoctorID in ( 7,9 ).
		if (vo.getASK_DoctorID() != null && vo.getASK_DoctorID() > 0) {
			condition.append(" and t1.ASK_DoctorID = " + vo.getASK_DoctorID());
		}
		if (StringUtil.isNotEmpty(vo.getDoctorUids()) && !vo.getDoctorUids().equals("0")) {
			condition.append(" and t1.ASK_DoctorID  in ( " + toIdList(vo.getDoctorUids()) + " ) ");
		}
        condition.append("   AND (QD_SourceType = 0 OR QD_SourceType = 1)  ");
        if (pageSize == 0 && pageIndex == 0) {
            sql.addVar("@p", "");
        } else {
            sql.addVar("@p", " and rowId >" + pageSize * pageIndex + " and rowId <=" + (pageIndex + 1) * pageSize);
        }
        sql.addVar("@c", condition.toString());
        sql.toString();
        JSONObject rt = DB.me().queryForJson(MyDatabaseEnum.YiHuNet2008, sql);
        return rt.toString();
    }

    /**
     * Count partner of quesListForDoctorAnswerAndOver, with the same doctor, uid list and source
     * type filters.
     */
    @Override
    public Integer quesListForDoctorAnswerAndOverCount(QuesMainVo vo) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.quesListForDoctorAnswerAndOverCount);
        StringBuilder condition = new StringBuilder();
		if (vo.getASK_DoctorID() != null && vo.getASK_DoctorID() > 0) {
			condition.append(" and t1.ASK_DoctorID = " + vo.getASK_DoctorID());
		}
		if (StringUtil.isNotEmpty(vo.getDoctorUids()) && !vo.getDoctorUids().equals("0")) {
			condition.append(" and t1.ASK_DoctorID  in ( " + toIdList(vo.getDoctorUids()) + " ) ");
		}
        condition.append("   AND (QD_SourceType = 0 OR QD_SourceType = 1)  ");
        sql.addVar("@c", condition.toString());
        int rt = DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }

    /**
     * Source type 2 version of quesListForDoctorAnswerAndOver, narrowed by QD_AskDeptID instead of
     * a uid list.
     */
    @Override
    public String quesListForDoctorAnswerForDeptsAndOver(QuesMainVo vo,
                                                         Integer pageSize, Integer pageIndex) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.quesListForDoctorAnswerAndOver);
        StringBuilder condition = new StringBuilder();
		if (vo.getASK_DoctorID() != null && vo.getASK_DoctorID() > 0) {
			condition.append(" and t1.ASK_DoctorID = " + vo.getASK_DoctorID());
		}
        if (vo.getQD_AskDeptID() != null) {
            condition.append(" and t1.QD_AskDeptID = " + vo.getQD_AskDeptID());
        }
        condition.append("   AND QD_SourceType = 2 ");
        if (pageSize == 0 && pageIndex == 0) {
            sql.addVar("@p", "");
        } else {
            sql.addVar("@p", " and rowId >" + pageSize * pageIndex + " and rowId <=" + (pageIndex + 1) * pageSize);
        }
        sql.addVar("@c", condition.toString());
        sql.toString();
        JSONObject rt = DB.me().queryForJson(
                MyDatabaseEnum.YiHuNet2008, sql);
        return rt.toString();
    }

    /**
     * Count partner of quesListForDoctorAnswerForDeptsAndOver, with the same doctor, department
     * and source type 2 filters.
     */
    @Override
    public Integer quesListForDoctorAnswerForDeptsAndOverCount(QuesMainVo vo) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.quesListForDoctorAnswerAndOverCount);
        StringBuilder condition = new StringBuilder();
		if (vo.getASK_DoctorID() != null && vo.getASK_DoctorID() > 0) {
			condition.append(" and t1.ASK_DoctorID = " + vo.getASK_DoctorID());
		}
        if (vo.getQD_AskDeptID() != null) {
            condition.append(" and t1.QD_AskDeptID = " + vo.getQD_AskDeptID());
        }
        condition.append("   AND QD_SourceType = 2 ");
        sql.addVar("@c", condition.toString());
        int rt = DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }

    @Override
    public String queReportForDepts(String time, Integer pageSize, Integer pageIndex) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.queReportForDepts);
        StringBuilder condition = new StringBuilder();
        // The time value reaches @c only as the quoted literal from toSqlString, so a quote inside
        // it stays part of the value.
        condition.append(toSqlString(time));
        sql.addVar("@c", condition.toString());
        sql.toString();
        JSONObject rt = DB.me().queryForJson(MyDatabaseEnum.YiHuNet2008, sql);
        return rt.toString();
    }

    @Override
    public Integer queReportForDeptsCount(String time) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.queReportForDeptsCount);
        StringBuilder condition = new StringBuilder();
        condition.append(toSqlString(time));
        sql.addVar("@c", condition.toString());
        int rt = DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }

    /**
     * Same literal handling as queReportForDepts, on the per-day report template.
     */
    @Override
    public String queReportForDays(String time, Integer pageSize, Integer pageIndex) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.queReportForDays);
        StringBuilder condition = new StringBuilder();
        condition.append(toSqlString(time));
        sql.addVar("@c", condition.toString());
        sql.toString();
        JSONObject rt = DB.me().queryForJson(MyDatabaseEnum.YiHuNet2008, sql);
        return rt.toString();
    }

    /**
     * Count partner of queReportForDays, with the same quoted time literal.
     */
    @Override
    public Integer queReportForDaysCount(String time) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.queReportForDaysCount);
        StringBuilder condition = new StringBuilder();
        condition.append(toSqlString(time));
        sql.addVar("@c", condition.toString());
        int rt = DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }

    /**
     * Same literal handling as queReportForDepts, on the per-city report template.
     */
    @Override
    public String queReportForCity(String time, Integer pageSize, Integer pageIndex) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.queReportForCity);
        StringBuilder condition = new StringBuilder();
        condition.append(toSqlString(time));
        sql.addVar("@c", condition.toString());
        sql.toString();
        JSONObject rt = DB.me().queryForJson(MyDatabaseEnum.YiHuNet2008, sql);
        return rt.toString();
    }

    /**
     * Count partner of queReportForCity, with the same quoted time literal.
     */
    @Override
    public Integer queReportForCityCount(String time) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.queReportForCityCount);
        StringBuilder condition = new StringBuilder();
        condition.append(toSqlString(time));
        sql.addVar("@c", condition.toString());
        int rt = DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }

    /**
     * Same literal handling as queReportForDepts, on the per-platform report template.
     */
    @Override
    public String queReportForPlatform(String time, Integer pageSize, Integer pageIndex) throws Exception {
        Sql sql = DB.me().createSql(QuesMainSqlNameEnum.queReportForPlatform);
        StringBuilder condition = new StringBuilder();
        condition.append(toSqlString(time));
        sql.addVar("@c", condition.toString());
        sql.toString();
        JSONObject rt = DB.me().queryForJson(MyDatabaseEnum.YiHuNet2008, sql);
        return rt.toString();
    }

    /**
     * Count partner of queReportForPlatform, with the same quoted time literal.
     */
    @Override
    public Integer queReportForPlatformCount(String time) throws Exception {
        Sql sql = DB.me()
                .createSql(QuesMainSqlNameEnum.queReportForPlatformCount);
        StringBuilder condition = new StringBuilder();
        condition.append(toSqlString(time));
        sql.addVar("@c", condition.toString());
        int rt = DB.me()
                .queryForInteger(MyDatabaseEnum.YiHuNet2008, sql);
        return rt;
    }

    @Override
    public Boolean queryQuesMainExist(QuesMainVo vo) throws Exception {
        // True when the list query finds at least one row for the vo's filters.
        List<QuesMainVo> list = queryQuesMainListByCondition(vo);
        if(list == null || list.size() == 0){
            return false;
        }
        return true;
    }

    /**
     * Normalises a comma-separated id string. Parts are trimmed, empty parts are skipped and each
     * is parsed as a long, so " 3, ,7" becomes "3,7" and the result holds only digits, minus signs
     * and commas. A non-number part such as "x" throws NumberFormatException, and a string with no
     * ids gives an empty result.
     */
    private static String toIdList(String ids) {
        StringBuilder list = new StringBuilder();
        for (String id : ids.split(",")) {
            String value = id.trim();
            if (value.length() == 0) {
                continue;
            }
            // A comma is written only between values, so the result never starts or ends with one.
            if (list.length() > 0) {
                list.append(",");
            }
            list.append(Long.parseLong(value));
        }
        return list.toString();
    }

    /**
     * Binds each id of toIdList(ids) as its own parameter and gives their placeholders for an IN
     * list. Example: "3, 7" binds 3 and 7 and gives "?,?".
     */
    private static String bindIdList(Sql sql, String ids) {
        // When toIdList gives an empty string, splitting yields one empty value and Long.valueOf
        // throws NumberFormatException. An input such as "," therefore fails here instead of
        // producing an empty IN list.
        String[] values = toIdList(ids).split(",");
        for (String id : values) {
            sql.addParamValue(Long.valueOf(id));
        }
        // One ? is followed by ",?" for each further id, so three ids give "?,?,?". The
        // placeholder count always equals the number of values bound just above.
        return "?" + ",?".repeat(values.length - 1);
    }

    /**
     * Wraps a value in single quotes and doubles any quote inside, so ab'c becomes 'ab''c', the
     * SQL literal for that text.
     */
    private static String toSqlString(String value) {
        return "'" + StringUtils.replace(value, "'", "''") + "'";
    }




}
