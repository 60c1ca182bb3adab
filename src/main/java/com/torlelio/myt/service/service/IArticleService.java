/*
 * Declares article operations over ArticleVo: a count and a list lookup that each take a vo as the
 * filter, plus an insert and an update.
 */
package com.torlelio.myt.service.service;

import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.ArticleService;
import com.torlelio.myt.vo.ArticleVo;

import java.util.List;

@By(ArticleService.class)
public interface IArticleService {
	public Integer queryArticleCountByCondition(final ArticleVo vo) throws Exception;
	
	public List<ArticleVo> queryArticleListByCondition(ArticleVo vo) throws Exception;
	
	public void insertArticle(ArticleVo vo) throws Exception;
	
	/**
	 * This is the only method here that takes a JdbcConnection from the caller.
	 */
	public void updateArticleByCondition(ArticleVo vo,JdbcConnection conn) throws Exception;
}
