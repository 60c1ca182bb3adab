package com.torlelio.myt.service.service.impl;

import com.coreframework.db.JdbcConnection;
import com.torlelio.myt.service.service.IWebLettersDetailService;
import com.torlelio.myt.vo.WebLettersDetailVo;

import java.util.List;

public class WebLettersDetailService implements IWebLettersDetailService {

	@Override
	public Integer queryWebLettersDetailCountByCondition(WebLettersDetailVo wldVo) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public List<WebLettersDetailVo> queryWebLettersDetailListByCondition(WebLettersDetailVo wldVo) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public void insertWebLettersDetail(WebLettersDetailVo wldVo) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public void updateWebLettersDetailByCondition(WebLettersDetailVo wldVo, JdbcConnection jdbcConnection) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}
}
