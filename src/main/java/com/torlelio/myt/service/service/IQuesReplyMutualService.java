/*
 * Declares QuesReplyMutualVo storage, bound by @By to QuesReplyMutualService: a count, a list and
 * a single read by criteria, an insert returning an int, and three updates.
 */
package com.torlelio.myt.service.service;

import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.QuesReplyMutualService;
import com.torlelio.myt.vo.QuesReplyMutualVo;

import java.util.List;

@By(QuesReplyMutualService.class)
public interface IQuesReplyMutualService {
	public Integer queryQuesReplyMutualCountByCondition(QuesReplyMutualVo vo) throws Exception;

	public List<QuesReplyMutualVo> queryQuesReplyMutualListByCondition(QuesReplyMutualVo vo) throws Exception;

	public QuesReplyMutualVo queryQuesReplyMutual(QuesReplyMutualVo vo) throws Exception;

	public int insertQuesReplyMutual(QuesReplyMutualVo vo) throws Exception;

	/**
	 * updateQuesReplyMutual comes with and without the caller's JdbcConnection, both returning an
	 * int; updateQuesReplyMutualByCondition takes a connection and returns nothing.
	 */
	public int updateQuesReplyMutual(QuesReplyMutualVo vo, JdbcConnection conn) throws Exception;

	public int updateQuesReplyMutual(QuesReplyMutualVo vo) throws Exception;

	public void updateQuesReplyMutualByCondition(QuesReplyMutualVo vo, JdbcConnection conn) throws Exception;
}
