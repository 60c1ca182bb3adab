/*
 * Reads and updates check record rows in the YiHuNet2008 database via named SQL from
 * CheckRecordSqlNameEnum. The @condition and @page text variables are filled before the DB helper
 * executes each statement. The update builds its SET list from the non-empty fields of a
 * CheckRecordVo and runs on a connection the caller passes in, which leaves transaction control
 * with the caller.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.CheckRecordSqlNameEnum;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.service.service.ICheckRecordService;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.CheckRecordVo;

import java.util.List;

public class CheckRecordService implements ICheckRecordService {

    @Override
    public Integer queryCheckRecordCountByCondition(CheckRecordVo checkRecordVo) throws Exception {
        // Substitutes @condition into the named count query and returns the integer it yields.
        Sql sql = DB.me().createSql(CheckRecordSqlNameEnum.queryCheckRecordCountByCondition);
        StringBuilder condition = new StringBuilder();
        sql.addVar("@condition", condition.toString());

        Integer count = DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008,sql);
        return count;
    }

    @Override
    public List<CheckRecordVo> queryCheckRecordListByCondition(CheckRecordVo checkRecordVo) throws Exception {
        // Rows come back mapped onto CheckRecordVo beans.
        Sql sql = DB.me().createSql(CheckRecordSqlNameEnum.queryCheckRecordListByCondition);
        StringBuilder condition = new StringBuilder();
        sql.addVar("@condition", condition.toString());
        String page = "";
        sql.addVar("@page", page);
        List<CheckRecordVo> list = DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008,sql, CheckRecordVo.class);
        return list;
    }

    @Override
    public void insertCheckRecord(CheckRecordVo checkRecordVo) throws Exception {
    }

    @Override
    public void updateCheckRecordByCondition(CheckRecordVo checkRecordVo, JdbcConnection jdbcConnection) throws Exception {
        Sql sql = DB.me().createSql(CheckRecordSqlNameEnum.updateCheckRecordByCondition);
        // Null input or an empty CR_ID stops the update before any SQL is prepared.
        if(checkRecordVo == null||StringUtil.isEmpty(checkRecordVo.getCR_ID())){
            throw new Exception(" 不能为空或者 主键id 不能为空");
        }


        // Each non-empty field appends " column=?," and binds its value at the same time, so
        // positional parameters line up with placeholders; empty fields leave their columns
        // untouched.
        StringBuilder condition = new StringBuilder();
        if(StringUtil.isNotEmpty(checkRecordVo.getCR_CreateTime())){
            condition.append(" CR_CreateTime=?,");
            sql.addParamValue(checkRecordVo.getCR_CreateTime());
        }
        if(StringUtil.isNotEmpty(checkRecordVo.getCR_OperatorID())){
            condition.append(" CR_OperatorID=?,");
            sql.addParamValue(checkRecordVo.getCR_OperatorID());
        }
        if(StringUtil.isNotEmpty(checkRecordVo.getCR_OperatorName())){
            condition.append(" CR_OperatorName=?,");
            sql.addParamValue(checkRecordVo.getCR_OperatorName());
        }
        if(StringUtil.isNotEmpty(checkRecordVo.getCR_ObjectID())){
            condition.append(" CR_ObjectID=?,");
            sql.addParamValue(checkRecordVo.getCR_ObjectID());
        }
        if(StringUtil.isNotEmpty(checkRecordVo.getCR_Operator())){
            condition.append(" CR_Operator=?,");
            sql.addParamValue(checkRecordVo.getCR_Operator());
        }
        if(StringUtil.isNotEmpty(checkRecordVo.getCR_Type())){
            condition.append(" CR_Type=?,");
            sql.addParamValue(checkRecordVo.getCR_Type());
        }

        // With no field set, the SET list would be empty and the SQL invalid, so the method throws
        // instead.
        if(condition.length() == 0) {
            throw new Exception("未有更新SQL被执行！");
        }

        // Removes the trailing comma: with only CR_Type "2" set, the text becomes " CR_Type=?"
        // with parameters 2 and then the id.
        condition.deleteCharAt(condition.length()-1);
        sql.addVar("@condition", condition.toString());

        // CR_ID binds the WHERE placeholder, so it is added after every SET value.
        sql.addParamValue(checkRecordVo.getCR_ID());

        // Commit and rollback are left to whoever owns the passed connection.
        DB.me().update(jdbcConnection,sql);
    }


}
