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

/**
 * Each query here targets the YiHuNet2008 database. Writes use whichever connection the caller
 * passes in.
 */
public class BulletinService implements IBulletinService{

    @Override
    public Integer queryBulletinCountByCondition(BulletinVo bulletinVo) throws Exception {
        Sql sql = DB.me().createSql(BulletinSqlNameEnum.queryBulletinCountByCondition);
        StringBuilder condition = new StringBuilder();
        sql.addVar("@condition", condition.toString());

        Integer countStart = DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008,sql);
        return countStart;
    }

    @Override
    public List<BulletinVo> queryBulletinListByCondition(BulletinVo bulletinVo) throws Exception {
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

    /**
     * Runs on the caller's connection and neither begins nor commits a transaction, so the caller
     * decides when the change lands. A null value object or an empty BULL_ID is rejected before
     * any SQL runs.
     */
    @Override
    public void updateBulletinByCondition(BulletinVo bulletinVo, JdbcConnection jdbcConnection) throws Exception {
        Sql sql = DB.me().createSql(BulletinSqlNameEnum.updateBulletinByCondition);
        if(bulletinVo == null||StringUtil.isEmpty(bulletinVo.getBULL_ID())){
            throw new Exception(" 不能为空或者 主键id 不能为空");
        }


        StringBuilder condition = new StringBuilder();

        if(condition.length() == 0) {
            throw new Exception("未有更新SQL被执行！");
        }

        condition.deleteCharAt(condition.length()-1);
        sql.addVar("@condition", condition.toString());

        // BULL_ID is the only positional parameter bound here, and it is added after @condition is
        // substituted.
        sql.addParamValue(bulletinVo.getBULL_ID());

        DB.me().update(jdbcConnection,sql);
    }


}
