/*
 * Groups lookups of shared reference data behind one interface: big and small departments,
 * provinces, cities and areas, business names looked up by parent, resource counts, and
 * conversions between GB codes and province or city IDs. Every method returns a value, none is
 * void, and none takes a JdbcConnection, unlike the per-entity services beside it. Some methods
 * declare only SQLException, while most declare Exception, so callers must handle the broader
 * type.
 */
package com.torlelio.myt.service.service;

import com.coreframework.ioc.By;
import com.coreframework.vo.ReturnValue;
import com.torlelio.baseinfo.vo.AreaVo;
import com.torlelio.baseinfo.vo.BigDepartmentVo;
import com.torlelio.baseinfo.vo.CityVo;
import com.torlelio.baseinfo.vo.CityVo_V2;
import com.torlelio.baseinfo.vo.ProvinceVo;
import com.torlelio.baseinfo.vo.ProvinceVo_V2;
import com.torlelio.baseinfo.vo.SmallDepartmentVo;
import com.torlelio.baseinfo.vo.SmallDepartmentVo_V2;
import com.torlelio.myt.service.service.impl.CommonService;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

@By(CommonService.class)
public interface ICommonService {
	/**
	 * 查询大科室
	 * 
	 * @param bigDeptVo
	 *            医院科室vo
	 */
	public List<BigDepartmentVo> getBigDepartmentByCon(BigDepartmentVo bigDeptVo) throws Exception;
	
	/**
	 * Filters by a map of named conditions rather than a vo, and declares only SQLException, so
	 * callers need not catch the broader Exception here.
	 */
	public List<BigDepartmentVo> getBigDepartmentSnByCondition(Map<String, Object> conditions) throws SQLException;

	/**
	 * 查询小科室
	 */
	public ReturnValue getSmallDepartment(int bID) throws Exception;

	/**
	 * 查询小科室
	 * 
	 * @param vo
	 *            vo
	 */
	public List<SmallDepartmentVo> getSmallDepartmentListByCond(SmallDepartmentVo vo) throws SQLException;
	
	/**
	 * Overloads the SmallDepartmentVo version; the compiler picks one by the argument's static
	 * type, so a bare null argument will not compile without a cast.
	 */
	public List<SmallDepartmentVo_V2> getSmallDepartmentListByCond(SmallDepartmentVo_V2 vo) throws SQLException;

	/**
	 * 查询省份（按手机号段）
	 */
	public List<ProvinceVo_V2> getProvinceByPhone() throws Exception;

	/**
	 * 查询市
	 * 
	 * @param provinceId
	 */
	public List<CityVo_V2> getCityByProvince(int having_hospital, int having_department, int provinceId) throws Exception;

	/**
	 * 查询区
	 * 
	 * @param cityId
	 */
	public List<AreaVo> getAreaByCity(int cityId) throws Exception;

	/**
	 * 根据parentSnId，获取名字
	 * 
	 * @param parentSnId
	 */
	public String getBusinName(String parentSnId, String buType) throws Exception;

	/**
	 * 根据parentSn，获取名字
	 */
	public List<Map<String, Object>> getBusinName(String parentSn) throws Exception;

	/**
	 * 获取有挂号科室的省
	 */
	public List<ProvinceVo> getProvinceByHosDeptZXType() throws Exception;

	/**
	 * 获取有挂号科室的市
	 * 
	 * @param provinceId
	 */
	public List<CityVo> getCityByHosDeptProvinceZXType(int provinceId) throws Exception;

	/**
	 * 资源池数量
	 */
	public List<Map<String, Object>> queryResourcesCount() throws Exception;

	/**
	 * 根据GBCODE获取省份ID
	 */
	public Integer queryProvinceIdByGBCode(int gbCode) throws Exception;

	/**
	 * 根据GBCODE获取市ID
	 */
	public Integer queryCityIdByGBCode(int gbCode) throws Exception;

	/**
	 * @param cityId
	 * 根据市的ID获取GBCODE
	 * @return GBCode
	 */
	public String getGBCodeByCityId(int cityId) throws Exception;
}
