/*
 * Declares QuesClickVo storage, bound by @By to QuesClickService: a count and a list by criteria,
 * an insert, and an update on the caller's connection.
 */
package com.torlelio.myt.service.service;

import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.QuesClickService;
import com.torlelio.myt.vo.QuesClickVo;

import java.util.List;

@By(QuesClickService.class)
public interface IQuesClickService {
	public Integer queryQuesClickCountByCondition(QuesClickVo vo) throws Exception;

	public List<QuesClickVo> queryQuesClickListByCondition(QuesClickVo vo) throws Exception;

	public void insertQuesClick(QuesClickVo vo) throws Exception;

	public void updateQuesClickByCondition(QuesClickVo vo, JdbcConnection conn) throws Exception;
}
