package com.torlelio.myt.service.service.impl;

import com.coreframework.db.JdbcConnection;
import com.torlelio.myt.service.service.ITksLetterTempService;
import com.torlelio.myt.vo.TksLetterTempVo;

import java.util.List;

public class TksLetterTempService implements ITksLetterTempService {

	@Override
	public Integer queryTksLetterTempCountByCondition(TksLetterTempVo tksLetterVo) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public List<TksLetterTempVo> queryTksLetterTempListByCondition(TksLetterTempVo tksLetterVo) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public void insertTksLetterTemp(TksLetterTempVo tksLetterVo) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public void updateTksLetterTempByCondition(TksLetterTempVo tksLetterVo, JdbcConnection jdbcConnection) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}
}
