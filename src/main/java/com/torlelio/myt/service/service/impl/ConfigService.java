/*
 * Reads and updates configuration rows in the YiHuNet2008 database. Each statement is loaded by
 * name from ConfigSqlNameEnum, and its @condition and @page text variables are filled before the
 * DB helper runs it. The update uses a connection passed in by the caller, who owns the
 * transaction.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.ConfigSqlNameEnum;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.service.service.IConfigService;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.ConfigVo;

import java.util.List;

public class ConfigService implements IConfigService {

    @Override
    public Integer queryConfigCountByCondition(ConfigVo configVo) throws Exception {
        // Returns the single integer the named count query yields with @condition substituted.
        Sql sql = DB.me().createSql(ConfigSqlNameEnum.queryConfigCountByCondition);
        StringBuilder condition = new StringBuilder();
        sql.addVar("@condition", condition.toString());

        Integer count = DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008,sql);
        return count;
    }

    @Override
    public List<ConfigVo> queryConfigListByCondition(ConfigVo configVo) throws Exception {
        // Result rows are mapped onto ConfigVo beans.
        Sql sql = DB.me().createSql(ConfigSqlNameEnum.queryConfigListByCondition);
        StringBuilder condition = new StringBuilder();
        sql.addVar("@condition", condition.toString());
        String page = "";
        sql.addVar("@page", page);
        List<ConfigVo> list = DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008,sql, ConfigVo.class);
        return list;
    }

    @Override
    public void insertConfig(ConfigVo configVo) throws Exception {
    }

    @Override
    public void updateConfigByCondition(ConfigVo configVo, JdbcConnection jdbcConnection) throws Exception {
        Sql sql = DB.me().createSql(ConfigSqlNameEnum.updateConfigByCondition);
        // A null VO or an empty CONFIG_ID is rejected first, because the id binds the WHERE
        // placeholder.
        if(configVo == null||StringUtil.isEmpty(configVo.getCONFIG_ID())){
            throw new Exception(" 不能为空或者 主键id 不能为空");
        }


        StringBuilder condition = new StringBuilder();

        if(condition.length() == 0) {
            throw new Exception("未有更新SQL被执行！");
        }

        condition.deleteCharAt(condition.length()-1);
        sql.addVar("@condition", condition.toString());

        sql.addParamValue(configVo.getCONFIG_ID());

        DB.me().update(jdbcConnection,sql);
    }


}
