package com.torlelio.myt.service.service.impl;

import com.coreframework.db.JdbcConnection;
import com.torlelio.myt.service.service.IDictionaryService;
import com.torlelio.myt.vo.DictionaryVo;

import java.util.List;

public class DictionaryService implements IDictionaryService {

	@Override
	public Integer queryDictionaryCountByCondition(DictionaryVo vo) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public List<DictionaryVo> queryDictionaryListByCondition(DictionaryVo vo) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public void insertDictionary(DictionaryVo vo) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public void updateDictionaryByCondition(DictionaryVo vo, JdbcConnection conn) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}
}
