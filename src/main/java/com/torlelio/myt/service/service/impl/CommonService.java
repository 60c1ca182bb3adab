package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.Sql;
import com.coreframework.vo.ReturnValue;
import com.torlelio.baseinfo.vo.AreaVo;
import com.torlelio.baseinfo.vo.BigDepartmentVo;
import com.torlelio.baseinfo.vo.CityVo;
import com.torlelio.baseinfo.vo.CityVo_V2;
import com.torlelio.baseinfo.vo.ProvinceVo;
import com.torlelio.baseinfo.vo.ProvinceVo_V2;
import com.torlelio.baseinfo.vo.SmallDepartmentVo;
import com.torlelio.baseinfo.vo.SmallDepartmentVo_V2;
import com.torlelio.myt.enums.DepartmentsSqlNameEnum;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.service.service.ICommonService;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public class CommonService implements ICommonService {

	@Override
	public List<BigDepartmentVo> getBigDepartmentByCon(BigDepartmentVo bigDeptVo) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public List<BigDepartmentVo> getBigDepartmentSnByCondition(Map<String, Object> conditions) throws SQLException {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public ReturnValue getSmallDepartment(int bID) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public List<SmallDepartmentVo> getSmallDepartmentListByCond(SmallDepartmentVo dao) throws SQLException {
		Sql sql = DB.me().createSql(DepartmentsSqlNameEnum.queryDepartmentsListByCondition);
		StringBuilder condition = new StringBuilder();
		if (dao != null && dao.getBigDeptSn() != null) {
			condition.append(" and BigDeptSn = ?");
			sql.addParamValue(dao.getBigDeptSn());
		}
		sql.addVar("@condition", condition.toString());
		sql.addVar("@page", "");
		return DB.me().queryForBeanList(MyDatabaseEnum.BaseInfo, sql, SmallDepartmentVo.class);
	}

	@Override
	public List<SmallDepartmentVo_V2> getSmallDepartmentListByCond(SmallDepartmentVo_V2 vo) throws SQLException {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public List<ProvinceVo_V2> getProvinceByPhone() throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public List<CityVo_V2> getCityByProvince(int having_hospital, int having_department, int provinceId) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public List<AreaVo> getAreaByCity(int cityId) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public String getBusinName(String parentSnId, String buType) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public List<Map<String, Object>> getBusinName(String parentSn) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public List<ProvinceVo> getProvinceByHosDeptZXType() throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public List<CityVo> getCityByHosDeptProvinceZXType(int provinceId) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public List<Map<String, Object>> queryResourcesCount() throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public Integer queryProvinceIdByGBCode(int gbCode) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public Integer queryCityIdByGBCode(int gbCode) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}

	@Override
	public String getGBCodeByCityId(int cityId) throws Exception {
		throw new UnsupportedOperationException("not yet: Base info and the entity services");
	}
}
