/*
 * Reads, inserts and updates rows in the boss database, filtering reads by WaterFollowID and
 * ConsWaterID. Queries are built here from named SQL in ConsWaterFollowSqlNameEnum. Writes are
 * handed to ConsWaterFollowDAO inside a transaction that this class opens on its own connection.
 * The single-row lookup reuses the list query, so both apply the same filter rules.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.dao.ConsWaterFollowDAO;
import com.torlelio.myt.enums.ConsWaterFollowSqlNameEnum;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.service.service.IConsWaterFollowService;
import com.torlelio.myt.vo.ConsWaterFollowVo;

import java.util.List;

public class ConsWaterFollowService implements IConsWaterFollowService {

    /**
     * One DAO instance per service, shared by both write methods.
     */
    ConsWaterFollowDAO consWaterFollowDAO = new ConsWaterFollowDAO();

    @Override
    public Integer queryConsWaterFollowCountByCondition(ConsWaterFollowVo consWaterFollowVo) throws Exception {
        Sql sql = DB.me().createSql(ConsWaterFollowSqlNameEnum.queryConsWaterFollowCountByCondition);
        StringBuilder condition = new StringBuilder();
        // Each non-null id adds an " and column =value" clause with the value written into the SQL
        // text; WaterFollowID 5 and ConsWaterID 9 give " and WaterFollowID =5 and ConsWaterID =9".
        // The argument must not be null, since its getters are called directly.
        if(consWaterFollowVo.getWaterFollowID() != null){
            condition.append(new StringBuilder(" and WaterFollowID =").append(consWaterFollowVo.getWaterFollowID()).toString());
        }
        if(consWaterFollowVo.getConsWaterID() != null){
            condition.append(new StringBuilder(" and ConsWaterID =").append(consWaterFollowVo.getConsWaterID()).toString());
        }
        sql.addVar("@condition", condition.toString());

        Integer count = DB.me().queryForInteger(MyDatabaseEnum.boss,sql);
        return count;
    }

    @Override
    public List<ConsWaterFollowVo> queryConsWaterFollowListByCondition(ConsWaterFollowVo consWaterFollowVo) throws Exception {
        Sql sql = DB.me().createSql(ConsWaterFollowSqlNameEnum.queryConsWaterFollowListByCondition);
        StringBuilder condition = new StringBuilder();
        // Uses the same filter as the count query, so the count and the list agree for one VO.
        if(consWaterFollowVo.getWaterFollowID() != null){
            condition.append(new StringBuilder(" and WaterFollowID =").append(consWaterFollowVo.getWaterFollowID()).toString());
        }
        if(consWaterFollowVo.getConsWaterID() != null){
            condition.append(new StringBuilder(" and ConsWaterID =").append(consWaterFollowVo.getConsWaterID()).toString());
        }
        sql.addVar("@condition", condition.toString());
        String page = "";
        sql.addVar("@page", page);
        List<ConsWaterFollowVo> list = DB.me().queryForBeanList(MyDatabaseEnum.boss,sql, ConsWaterFollowVo.class);
        return list;
    }

    @Override
    public ConsWaterFollowVo queryConsWaterFollow(ConsWaterFollowVo consWaterFollowVo) throws Exception {
        // Returns the first row in the list query's order, or null when nothing matches.
        List<ConsWaterFollowVo> list = queryConsWaterFollowListByCondition(consWaterFollowVo);
        if(list == null || list.size() == 0){
            return null;
        }
        return list.get(0);
    }

    @Override
    public void insertConsWaterFollow(ConsWaterFollowVo consWaterFollowVo) throws Exception {
        // Unlike the other services' updates, this method opens its own connection, so the insert
        // commits or rolls back by itself.
        JdbcConnection conn = DB.me().getConnection(MyDatabaseEnum.boss);

        try {
            conn.beginTransaction();

            consWaterFollowDAO.insertConsWaterFollow(consWaterFollowVo,conn);

            conn.commitTransaction(true);

        } catch (Exception e){
            // Rolls back the partial work and rethrows, so the caller still sees the failure.
            conn.rollbackAndclose();
            throw e;
        }
    }

    @Override
    public void updateConsWaterFollow(ConsWaterFollowVo consWaterFollowVo) throws Exception {
        JdbcConnection conn = DB.me().getConnection(MyDatabaseEnum.boss);

        try {
            conn.beginTransaction();

            // Delegates the update to the DAO within this method's own transaction; a failure is
            // rolled back and rethrown as in the insert.
            consWaterFollowDAO.updateConsWaterFollowByCondition(consWaterFollowVo, conn);

            conn.commitTransaction(true);

        } catch (Exception e){
            conn.rollbackAndclose();
            throw e;
        }
    }

}
