package com.torlelio.myt.service.service.impl;

import com.coreframework.db.JdbcConnection;
import com.torlelio.myt.service.service.IAssayResultListService;
import com.torlelio.myt.vo.AssayResultListVo;

import java.util.List;

public class AssayResultListService implements IAssayResultListService {

	@Override
	public Integer queryAssayResultListCountByCondition(AssayResultListVo vo) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public List<AssayResultListVo> queryAssayResultListListByCondition(AssayResultListVo vo) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public void insertAssayResultList(AssayResultListVo vo) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public void updateAssayResultListByCondition(AssayResultListVo vo, JdbcConnection conn) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}
}
