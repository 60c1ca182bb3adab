/*
 * Integer constants shared by the services. Several constants share a value (1 or 0), so compare
 * them through getValue and never through ordinal or identity of meaning.
 */
package com.torlelio.myt.enums;

/**
 * 说明：常量枚举，getValue() 取其整数值。
 */
public enum MytConst {
    /** 有效 */
    EFFECTIVE(1)
    /** 停诊已删除 */
    ,PAUSE(0)
    /** 是 */
    ,YES(1)
    /** 否 */
    ,NO(0)
    /** 全科医生 */
    ,DOCTORLEVEL_GENERAL_PRACTITIONER(7)
    /** 页面分页查询 */
    ,QUERY_JS(1)
    /** ExtJS 表格查询（start/limit） */
    ,QUERY_EXT(2);

    private final int value;

    MytConst(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
