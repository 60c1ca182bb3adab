/*
 * Declares count, list, single lookup, insert and update operations on ReplyModelVo, which serves
 * as filter for reads and as data for writes.
 */
package com.torlelio.myt.service.service;

import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.ReplyModelService;
import com.torlelio.myt.vo.ReplyModelVo;

import java.util.List;

@By(ReplyModelService.class)
public interface IReplyModelService {
	public Integer queryReplyModelCountByCondition(ReplyModelVo replyModelVo) throws Exception;
	/**
	 * Returns an Integer, not a Boolean, despite the If in its name.
	 */
	public Integer queryReplyModelIfSystem(ReplyModelVo replyModelVo) throws Exception;
	public List<ReplyModelVo> queryReplyModelListByCondition(ReplyModelVo replyModelVo) throws Exception;
	public ReplyModelVo queryReplyModel(ReplyModelVo replyModelVo) throws Exception;
	public void insertReplyModel(ReplyModelVo replyModelVo) throws Exception;
	/**
	 * Unlike insertReplyModel, which returns nothing, this insert returns an int.
	 */
	public int insertReplyModelVo(ReplyModelVo replyModel)throws Exception;
	public void updateReplyModel(ReplyModelVo replyModelVo) throws Exception;
}
