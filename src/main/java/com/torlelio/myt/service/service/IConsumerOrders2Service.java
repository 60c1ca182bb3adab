/*
 * Declares ConsumerOrders2Vo storage, bound by @By to ConsumerOrders2Service: a count and a list
 * taking a ConsumerOrders2Vo as criteria, an insert, and an update.
 */
package com.torlelio.myt.service.service;

import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.ConsumerOrders2Service;
import com.torlelio.myt.vo.ConsumerOrders2Vo;

import java.util.List;

@By(ConsumerOrders2Service.class)
public interface IConsumerOrders2Service {
	public Integer queryConsumerOrders2CountByCondition(ConsumerOrders2Vo vo) throws Exception;

	public List<ConsumerOrders2Vo> queryConsumerOrders2ListByCondition(ConsumerOrders2Vo vo) throws Exception;

	public void insertConsumerOrders2(ConsumerOrders2Vo vo) throws Exception;

	/**
	 * The update alone takes a JdbcConnection from the caller.
	 */
	public void updateConsumerOrders2ByCondition(ConsumerOrders2Vo vo, JdbcConnection conn) throws Exception;
}
