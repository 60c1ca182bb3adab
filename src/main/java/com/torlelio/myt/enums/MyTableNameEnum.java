/*
 * Table names as enum constants, so code refers to a table through a checked constant and name()
 * supplies the text.
 */
package com.torlelio.myt.enums;

/**
 * 说明：表名枚举。name() is the table name as the database holds it, so mixed-case names such as
 * Doctor_AppointReport and ZiXun_QuesMain stay as written.
 */
public enum MyTableNameEnum {
    /**
     * Renaming a constant changes the table name that name() yields, so each one must match the
     * database spelling.
     */
    DATA_CHECK
    ,DATA_CHECKRESULT
    ,Doctor_AppointReport
    ,MYT_ARRAWORK
    ,MYT_ARRAWORK_W
    ,MYT_CONSPHONE
    ,MYT_OPERCONFIG
    ,MYT_PAUSEWORK
    ,ZiXun_ConsumerOrders
    ,ZiXun_CreditsRecord
    ,ZiXun_QuesCloseWater
    ,ZiXun_QuesMain
    ,ZiXun_QuesReplyMutual
    ,MYT_DOCTORBILL
    ,MYT_CONSWATER
    ,MYT_CONSWATERSATISFACTION
    ,MYT_REVERT
    ,MYT_CONSENROL
    ,MYT_MAININTRODOCTOR
    ,ZiXun_Patient
    ,ZiXun_Report
    ,ZiXun_TksLetterTemp
    ,ZiXun_WebLettersDetail
    ,BigDepartment
    ,Province
    ,City
    ,Area
    ,ResourcesCount
}
