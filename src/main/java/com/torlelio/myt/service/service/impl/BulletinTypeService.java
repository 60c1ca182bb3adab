/*
 * Reads and updates bulletin type rows in the YiHuNet2008 database, using the same scheme as the
 * other services. A named SQL statement from BulletinTypeSqlNameEnum gets its @condition and @page
 * text variables filled before the DB helper runs it. The update takes the caller's
 * JdbcConnection, so the caller owns the transaction.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.BulletinTypeSqlNameEnum;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.service.service.IBulletinTypeService;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.BulletinTypeVo;

import java.util.List;

public class BulletinTypeService implements IBulletinTypeService{

    @Override
    public Integer queryBulletinTypeCountByCondition(BulletinTypeVo bulletinTypeVo) throws Exception {
        // Returns the single integer the named count query yields once @condition is substituted.
        Sql sql = DB.me().createSql(BulletinTypeSqlNameEnum.queryBulletinTypeCountByCondition);
        StringBuilder condition = new StringBuilder();
        sql.addVar("@condition", condition.toString());

        Integer count = DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008,sql);
        return count;
    }

    @Override
    public List<BulletinTypeVo> queryBulletinTypeListByCondition(BulletinTypeVo bulletinTypeVo) throws Exception {
        // Each returned row is mapped onto a BulletinTypeVo bean.
        Sql sql = DB.me().createSql(BulletinTypeSqlNameEnum.queryBulletinTypeListByCondition);
        StringBuilder condition = new StringBuilder();
        sql.addVar("@condition", condition.toString());
        String page = "";
        sql.addVar("@page", page);
        List<BulletinTypeVo> list = DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008,sql, BulletinTypeVo.class);
        return list;
    }

    @Override
    public void insertBulletinType(BulletinTypeVo bulletinTypeVo) throws Exception {
    }

    @Override
    public void updateBulletinTypeByCondition(BulletinTypeVo bulletinTypeVo, JdbcConnection jdbcConnection) throws Exception {
        Sql sql = DB.me().createSql(BulletinTypeSqlNameEnum.updateBulletinTypeByCondition);
        // A null VO or an empty BULLTYPE_ID is rejected before any SQL runs, because the id binds
        // the WHERE placeholder.
        if(bulletinTypeVo == null||StringUtil.isEmpty(bulletinTypeVo.getBULLTYPE_ID())){
            throw new Exception(" 不能为空或者 主键id 不能为空");
        }


        StringBuilder condition = new StringBuilder();

        if(condition.length() == 0) {
            throw new Exception("未有更新SQL被执行！");
        }

        condition.deleteCharAt(condition.length()-1);
        sql.addVar("@condition", condition.toString());

        sql.addParamValue(bulletinTypeVo.getBULLTYPE_ID());

        DB.me().update(jdbcConnection,sql);
    }


}
