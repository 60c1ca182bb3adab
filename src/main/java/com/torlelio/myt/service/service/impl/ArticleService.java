package com.torlelio.myt.service.service.impl;

import com.coreframework.db.JdbcConnection;
import com.torlelio.myt.service.service.IArticleService;
import com.torlelio.myt.vo.ArticleVo;

import java.util.List;

public class ArticleService implements IArticleService {

	@Override
	public Integer queryArticleCountByCondition(ArticleVo vo) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public List<ArticleVo> queryArticleListByCondition(ArticleVo vo) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public void insertArticle(ArticleVo vo) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public void updateArticleByCondition(ArticleVo vo, JdbcConnection conn) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}
}
