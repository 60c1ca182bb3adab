/*
 * Declares six DatabaseEnum constants; their names keep the mixed case shown.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.DatabaseEnum;

/**
 * 说明：数据库枚举
 */
public enum MyDatabaseEnum implements DatabaseEnum {
    boss
    ,bossdata
    ,SMS
    ,ReportData
    ,BaseInfo
    ,YiHuNet2008
}
