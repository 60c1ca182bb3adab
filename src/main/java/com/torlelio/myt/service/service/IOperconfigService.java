/*
 * Declares OperconfigVo storage, bound by @By to OperconfigService: a count and a list by
 * criteria, an insert returning an int, an update on the caller's connection, a single read, a
 * second list, and an update returning an int.
 */
package com.torlelio.myt.service.service;

import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.OperconfigService;
import com.torlelio.myt.vo.OperconfigVo;

import java.util.List;

@By(OperconfigService.class)
public interface IOperconfigService {
	public Integer queryOperconfigCountByCondition(OperconfigVo vo) throws Exception;

	public List<OperconfigVo> queryOperconfigListByCondition(OperconfigVo vo) throws Exception;

	public int insertOperconfig(OperconfigVo vo) throws Exception;

	public void updateOperconfigByCondition(OperconfigVo vo, JdbcConnection conn) throws Exception;

	public OperconfigVo queryOperconfid(OperconfigVo vo) throws Exception;

	public List<OperconfigVo> queryOperconfidList(OperconfigVo vo) throws Exception;

	/**
	 * Unlike every other method here, it declares no checked exception.
	 */
	public int updatequeryOperconfid(OperconfigVo vo);
}
