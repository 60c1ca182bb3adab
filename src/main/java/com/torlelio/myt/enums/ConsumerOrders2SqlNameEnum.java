/*
 * Four SqlNameEnum constants for ConsumerOrders2, separate from ConsumerOrders: count, list,
 * insert, conditional update.
 */
package com.torlelio.myt.enums;

import com.coreframework.db.SqlNameEnum;

/**
 * 用户购买云币订单
 */
public enum ConsumerOrders2SqlNameEnum implements SqlNameEnum {

 queryConsumerOrders2CountByCondition
 ,  queryConsumerOrders2ListByCondition
 ,  insertConsumerOrders2
 ,  updateConsumerOrders2ByCondition
}
