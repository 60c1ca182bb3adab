/*
 * Four SqlNameEnum constants for ConsumerOrders, separate from ConsumerOrders2: count, list,
 * insert, conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 用户购买服务包订单
 */
public enum ConsumerOrdersSqlNameEnum implements SqlNameEnum {

 queryConsumerOrdersCountByCondition
 ,  queryConsumerOrdersListByCondition
 ,  insertConsumerOrders
 ,  updateConsumerOrdersByCondition
}
