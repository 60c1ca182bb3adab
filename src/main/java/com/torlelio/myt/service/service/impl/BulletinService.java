/*
 * Reads and updates bulletin rows in the YiHuNet2008 database through the coreframework DB helper.
 * Each method loads a named SQL statement from BulletinSqlNameEnum and fills its @condition and
 * @page text variables before running it. The count and list methods are read-only and open no
 * connection of their own. The update method needs a JdbcConnection from the caller, so the caller
 * begins and commits any transaction it belongs to. Updates bind values by position, so the order
 * in which placeholders are written into the SQL text must match the order of the addParamValue
 * calls.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.BulletinSqlNameEnum;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.service.service.IBulletinService;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.BulletinVo;

import java.util.List;

public class BulletinService implements IBulletinService{

    @Override
    public Integer queryBulletinCountByCondition(BulletinVo bulletinVo) throws Exception {
        // Substitutes the builder's text for @condition in the named count query and returns the
        // single integer that query yields from YiHuNet2008.
        Sql sql = DB.me().createSql(BulletinSqlNameEnum.queryBulletinCountByCondition);
        StringBuilder condition = new StringBuilder();
        sql.addVar("@condition", condition.toString());

        Integer count = DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008,sql);
        return count;
    }

    @Override
    public List<BulletinVo> queryBulletinListByCondition(BulletinVo bulletinVo) throws Exception {
        // Follows the same pattern as the count query and also fills an @page variable; each
        // result row is mapped onto a BulletinVo bean.
        Sql sql = DB.me().createSql(BulletinSqlNameEnum.queryBulletinListByCondition);
        StringBuilder condition = new StringBuilder();
        sql.addVar("@condition", condition.toString());
        String page = "";
        sql.addVar("@page", page);
        List<BulletinVo> list = DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008,sql, BulletinVo.class);
        return list;
    }

    @Override
    public void insertBulletin(BulletinVo bulletinVo) throws Exception {
    }

    @Override
    public void updateBulletinByCondition(BulletinVo bulletinVo, JdbcConnection jdbcConnection) throws Exception {
        // Builds a partial UPDATE: only fields whose getter returns a non-empty value go into the
        // SET list, so empty fields keep their stored values rather than being cleared.
        Sql sql = DB.me().createSql(BulletinSqlNameEnum.updateBulletinByCondition);
        // The key is checked first because it binds the WHERE clause; without it the statement
        // would have no row to target.
        if(bulletinVo == null||StringUtil.isEmpty(bulletinVo.getBULL_ID())){
            throw new Exception(" 不能为空或者 主键id 不能为空");
        }


        // Each matching field appends " column=?," and binds its value in the same step, which
        // keeps placeholder order and parameter order in step.
        StringBuilder condition = new StringBuilder();
        if(StringUtil.isNotEmpty(bulletinVo.getBULL_Title())){
            condition.append(" BULL_Title=?,");
            sql.addParamValue(bulletinVo.getBULL_Title());
        }
        if(StringUtil.isNotEmpty(bulletinVo.getBULL_TypeID())){
            condition.append(" BULL_TypeID=?,");
            sql.addParamValue(bulletinVo.getBULL_TypeID());
        }
        if(StringUtil.isNotEmpty(bulletinVo.getBULL_Content())){
            condition.append(" BULL_Content=?,");
            sql.addParamValue(bulletinVo.getBULL_Content());
        }
        if(StringUtil.isNotEmpty(bulletinVo.getBULL_Status())){
            condition.append(" BULL_Status=?,");
            sql.addParamValue(bulletinVo.getBULL_Status());
        }
        if(StringUtil.isNotEmpty(bulletinVo.getBULL_Order())){
            condition.append(" BULL_Order=?,");
            sql.addParamValue(bulletinVo.getBULL_Order());
        }
        if(StringUtil.isNotEmpty(bulletinVo.getBULL_OperatorID())){
            condition.append(" BULL_OperatorID=?,");
            sql.addParamValue(bulletinVo.getBULL_OperatorID());
        }
        if(StringUtil.isNotEmpty(bulletinVo.getBULL_OperatorName())){
            condition.append(" BULL_OperatorName=?,");
            sql.addParamValue(bulletinVo.getBULL_OperatorName());
        }
        if(StringUtil.isNotEmpty(bulletinVo.getBULL_CreateTime())){
            condition.append(" BULL_CreateTime=?,");
            sql.addParamValue(bulletinVo.getBULL_CreateTime());
        }
        if(StringUtil.isNotEmpty(bulletinVo.getBULL_EndTime())){
            condition.append(" BULL_EndTime=?,");
            sql.addParamValue(bulletinVo.getBULL_EndTime());
        }
        if(StringUtil.isNotEmpty(bulletinVo.getBULL_PicUrl())){
            condition.append(" BULL_PicUrl=?,");
            sql.addParamValue(bulletinVo.getBULL_PicUrl());
        }
        if(StringUtil.isNotEmpty(bulletinVo.getBULL_DiseaseID())){
            condition.append(" BULL_DiseaseID=?,");
            sql.addParamValue(bulletinVo.getBULL_DiseaseID());
        }
        if(StringUtil.isNotEmpty(bulletinVo.getBULL_DiseaseName())){
            condition.append(" BULL_DiseaseName=?,");
            sql.addParamValue(bulletinVo.getBULL_DiseaseName());
        }
        if(StringUtil.isNotEmpty(bulletinVo.getBULL_Htmlpath())){
            condition.append(" BULL_Htmlpath=?,");
            sql.addParamValue(bulletinVo.getBULL_Htmlpath());
        }
        if(StringUtil.isNotEmpty(bulletinVo.getBULL_Summary())){
            condition.append(" BULL_Summary=?,");
            sql.addParamValue(bulletinVo.getBULL_Summary());
        }
        if(StringUtil.isNotEmpty(bulletinVo.getBULL_IsLink())){
            condition.append(" BULL_IsLink=?,");
            sql.addParamValue(bulletinVo.getBULL_IsLink());
        }
        if(StringUtil.isNotEmpty(bulletinVo.getBULL_LinkAddress())){
            condition.append(" BULL_LinkAddress=?,");
            sql.addParamValue(bulletinVo.getBULL_LinkAddress());
        }

        // Rejects a request with no field to set, since an empty SET list would make invalid SQL.
        if(condition.length() == 0) {
            throw new Exception("未有更新SQL被执行！");
        }

        // Drops the final comma: title "A" and status "1" give " BULL_Title=?, BULL_Status=?,"
        // which becomes " BULL_Title=?, BULL_Status=?" with parameters A, 1 and then the id.
        condition.deleteCharAt(condition.length()-1);
        sql.addVar("@condition", condition.toString());

        // BULL_ID binds the WHERE placeholder, so it is added after every SET value.
        sql.addParamValue(bulletinVo.getBULL_ID());

        // Runs on the caller's connection, so commit or rollback stays with the caller.
        DB.me().update(jdbcConnection,sql);
    }


}
