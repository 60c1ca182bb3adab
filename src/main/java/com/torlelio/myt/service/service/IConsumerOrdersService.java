/*
 * Declares ConsumerOrdersVo storage, bound by @By to ConsumerOrdersService: a count and a list by
 * criteria, the read queryConsumerOrdersByQuesID, an insert returning an int, and two pairs of
 * updates.
 */
package com.torlelio.myt.service.service;

import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.ConsumerOrdersService;
import com.torlelio.myt.vo.ConsumerOrdersVo;

import java.util.List;

@By(ConsumerOrdersService.class)
public interface IConsumerOrdersService {
	public Integer queryConsumerOrdersCountByCondition(ConsumerOrdersVo vo) throws Exception;

	public List<ConsumerOrdersVo> queryConsumerOrdersListByCondition(ConsumerOrdersVo vo) throws Exception;

	public ConsumerOrdersVo queryConsumerOrdersByQuesID(ConsumerOrdersVo vo) throws Exception;

	public int insertConsumerOrders(ConsumerOrdersVo vo) throws Exception;

	/**
	 * Each update name comes in two overloads: one runs on the caller's JdbcConnection, the other
	 * takes only the vo. Only the connection form of updateConsumerOrdersByCondition returns
	 * nothing.
	 */
	public void updateConsumerOrdersByCondition(ConsumerOrdersVo vo, JdbcConnection conn) throws Exception;

	public int updateConsumerOrdersByCondition(ConsumerOrdersVo vo) throws Exception;

	public int updateCOrdersByCondition(ConsumerOrdersVo vo, JdbcConnection conn) throws Exception;

	public int updateCOrdersByCondition(ConsumerOrdersVo vo) throws Exception;
}
