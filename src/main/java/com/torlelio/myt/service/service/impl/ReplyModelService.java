/*
 * Queries reply model rows in the YiHuNet2008 database directly, and routes writes through a
 * ReplyModelDAO inside a transaction opened here. The query methods build their condition text
 * from whichever fields of the passed object are set. queryReplyModel keeps only the first row of
 * the list query. Each write method gets a connection, begins a transaction, lets the DAO work on
 * that connection and commits. On any exception it rolls back, closes the connection and rethrows.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.dao.ReplyModelDAO;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.ReplyModelSqlNameEnum;
import com.torlelio.myt.service.service.IReplyModelService;
import com.torlelio.myt.vo.ReplyModelVo;

import java.util.List;

public class ReplyModelService implements IReplyModelService {

    /**
     * One DAO instance serves every call on this service and receives the connection with each
     * call.
     */
    ReplyModelDAO replyModelDAO = new ReplyModelDAO();

    @Override
    public Integer queryReplyModelCountByCondition(ReplyModelVo vo) throws Exception {
        Sql sql = DB.me().createSql(
                ReplyModelSqlNameEnum.queryReplyModelCountByCondition);
        StringBuilder condition = new StringBuilder();

        sql.addVar("@condition", condition.toString());
        Integer count = DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008, sql);
        return count;
    }

    @Override
    public Integer queryReplyModelIfSystem(ReplyModelVo vo) throws Exception {
        Sql sql = DB.me().createSql(
                ReplyModelSqlNameEnum.queryReplyModelCountifSystem);
        StringBuilder condition = new StringBuilder();

        // The ifSystem and Status filters are always added. ModelID 7 gives " and ModelID =7 and
        // ifSystem =1 and  Status =0", so only rows with ifSystem 1 and Status 0 are counted.
        if (vo.getModelID() != null) {
            condition.append(" and ModelID =" + vo.getModelID());
        }
        condition.append(" and ifSystem =1 and  Status =0");

        sql.addVar("@condition", condition.toString());
        Integer count = DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008, sql);
        return count;
    }

    @Override
    public List<ReplyModelVo> queryReplyModelListByCondition(ReplyModelVo vo)
            throws Exception {
        Sql sql = DB.me().createSql(
                ReplyModelSqlNameEnum.queryReplyModelListByCondition);
        StringBuilder condition = new StringBuilder();
        // Filters are appended in the order ModelUserID, Status, ModeType, IfSystem, each only
        // when its field is non-null.
        if (vo.getModelUserID() != null) {
            condition.append(" and ModelUserID =" + vo.getModelUserID());
        }
        if (vo.getStatus() != null) {
            condition.append(" and Status =" + vo.getStatus());
        }
        if (vo.getModeType() != null) {
            condition.append(" and ModeType =  " + vo.getModeType());
        }
        if (vo.getIfSystem() != null) {
            // A set IfSystem also appends an "or" branch matching rows with Status 0, modetype 0
            // and ifSystem 1, joined to the preceding text exactly as written.
            condition.append(" and  ifSystem =  " + vo.getIfSystem() + "  or  (Status=0 and modetype=0  and  ifSystem = 1  )");
        }
        sql.addVar("@condition", condition.toString());
        sql.addVar("@page", "");
        List<ReplyModelVo> list = DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008, sql,
                ReplyModelVo.class);
        return list;
    }

    @Override
    public ReplyModelVo queryReplyModel(ReplyModelVo vo) throws Exception {
        List<ReplyModelVo> list = queryReplyModelListByCondition(vo);
        // Returns null when the list is empty, and the first row otherwise.
        if (list == null || list.size() == 0) {
            return null;
        } else {
            return list.get(0);
        }
    }

    @Override
    public void insertReplyModel(ReplyModelVo vo) throws Exception {
        JdbcConnection conn = DB.me().getConnection(MyDatabaseEnum.YiHuNet2008);
        try {
            conn.beginTransaction();
            replyModelDAO.insertReplyModel(vo, conn);

            conn.commitTransaction(true);
        } catch (Exception e) {
            // Any failure in the DAO or in the commit rolls back and closes the connection, then
            // rethrows the same exception to the caller.
            conn.rollbackAndclose();
            throw e;
        }
    }

    @Override
    public void updateReplyModel(ReplyModelVo vo) throws Exception {
        JdbcConnection conn = DB.me().getConnection(MyDatabaseEnum.YiHuNet2008);
        try {
            conn.beginTransaction();
            replyModelDAO.updateReplyModelByCondition( vo, conn);

            conn.commitTransaction(true);
        } catch (Exception e) {
            conn.rollbackAndclose();
            throw e;
        }
    }

    @Override
    public int insertReplyModelVo(ReplyModelVo vo) throws Exception {
        JdbcConnection conn = DB.me().getConnection(MyDatabaseEnum.YiHuNet2008);
        try {
            conn.beginTransaction();
            // The DAO's result is returned only after the commit succeeds.
            int rt = replyModelDAO.insertReplyModelVo(vo, conn);

            conn.commitTransaction(true);
            return rt;
        } catch (Exception e) {
            conn.rollbackAndclose();
            throw e;
        }
    }

}
