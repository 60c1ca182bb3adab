/*
 * Counts, lists and updates record rows in the YiHuNet2008 database through named templates from
 * RecordSqlNameEnum. The count and list methods send an empty "@condition", so no filter from the
 * passed object applies. The list also sends an empty "@page", so the whole result comes back. The
 * update method checks for a RECORD_Id before anything else and binds that id last.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.RecordSqlNameEnum;
import com.torlelio.myt.service.service.IRecordService;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.RecordVo;

import java.util.List;

public class RecordService implements IRecordService {

    @Override
    public Integer queryRecordCountByCondition(RecordVo vo) throws Exception {
        Sql sql = DB.me().createSql(RecordSqlNameEnum.queryRecordCountByCondition);
        StringBuilder condition = new StringBuilder();

        // The condition is always empty here, so the count covers every row the template selects.
        sql.addVar("@condition", condition.toString());
        Integer count = DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008, sql);
        return count;
    }

    @Override
    public List<RecordVo> queryRecordListByCondition(RecordVo vo) throws Exception {
        Sql sql = DB.me().createSql(RecordSqlNameEnum.queryRecordListByCondition);
        StringBuilder condition = new StringBuilder();

        sql.addVar("@condition", condition.toString());
        // Leaving "@page" empty means no paging text, so every matching row is returned.
        sql.addVar("@page", "");
        List<RecordVo> list = DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008, sql,
                RecordVo.class);
        return list;
    }

    @Override
    public void insertRecord(RecordVo vo) throws Exception {
    }

    @Override
    public void updateRecordByCondition(RecordVo vo, JdbcConnection conn) throws Exception {
        Sql sql = DB.me().createSql(RecordSqlNameEnum.updateRecordByCondition);
        // A null object or an empty RECORD_Id throws before any SQL is sent.
        if (vo == null || StringUtil.isEmpty(vo.getRECORD_Id())) {
            throw new Exception(" 不能为空或者 主键id 不能为空");
        }
        StringBuilder condition = new StringBuilder();
        if (condition.length() == 0) {
            throw new Exception("未有更新SQL被执行！");
        }
        condition.deleteCharAt(condition.length() - 1);
        sql.addVar("@condition", condition.toString());
        sql.addParamValue(vo.getRECORD_Id());
        DB.me().update(conn, sql);

    }

}
