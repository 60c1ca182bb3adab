/*
 * Answers base-info lookups from the BaseInfo database as beans, maps or JSON text. Most lookups
 * build a probe bean, set only the fields to match, and let createSelect turn it into a select on
 * the matching table. The small-department lists instead share one named SQL whose @condition slot
 * a private helper fills, and the dictionary lookups fill @p on the getDictionary SQL. Results
 * read with queryForJson are flattened into lists of maps by the rows helper, which reads them
 * from the result key.
 */
package com.torlelio.myt.service.service.impl;

import com.common.json.JSONArray;
import com.common.json.JSONObject;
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
import com.torlelio.myt.enums.MySqlNameEnum;
import com.torlelio.myt.enums.MyTableNameEnum;
import com.torlelio.myt.service.service.ICommonService;
import com.torlelio.myt.vo.DictionaryVo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;

/**
 * The base-info lookups in the BaseInfo database: departments (a small one names its big one),
 * provinces, cities and areas, the business-name dictionary and the resource pool.
 */
public class CommonService implements ICommonService {

	@Override
	public List<BigDepartmentVo> getBigDepartmentByCon(BigDepartmentVo bigDeptVo) throws Exception {
		// bigDeptVo is the probe, so its set fields are what the select matches on.
		return DB.me().queryForBeanList(MyDatabaseEnum.BaseInfo, DB.me().createSelect(bigDeptVo, MyTableNameEnum.BigDepartment, "dbo"), BigDepartmentVo.class);
	}

	@Override
	public List<BigDepartmentVo> getBigDepartmentSnByCondition(Map<String, Object> conditions) throws SQLException {
		// The keys are BigDepartmentVo's properties; each one given is matched exactly.
		BigDepartmentVo vo = new BigDepartmentVo();
		try {
			// populate copies each map entry onto the property of the same name, converting the
			// value to that property's type; keys that name no property are skipped.
			BeanUtils.populate(vo, conditions);
		} catch (Exception e) {
			// Conversion failures are rethrown as SQLException to fit the declared signature,
			// keeping the cause and echoing the map in the message.
			throw new SQLException("bad department condition " + conditions, e);
		}
		return DB.me().queryForBeanList(MyDatabaseEnum.BaseInfo, DB.me().createSelect(vo, MyTableNameEnum.BigDepartment, "dbo"), BigDepartmentVo.class);
	}

	@Override
	public ReturnValue getSmallDepartment(int bID) throws Exception {
		// The small departments of big department bID, as JSON text.
		SmallDepartmentVo vo = new SmallDepartmentVo();
		// With only BigDeptSn set, the shared helper filters on bID alone.
		vo.setBigDeptSn(bID);
		List<SmallDepartmentVo> list = getSmallDepartmentListByCond(vo);
		// An empty list becomes code -1 with a message rather than an empty JSON array.
		if (list.isEmpty()) {
			return new ReturnValue(-1, "小科室不存在。");
		}
		// The list is serialized with org.json, which reads each bean's getters, not with the JSON
		// classes used by rows.
		return new ReturnValue(1, new org.json.JSONArray(list).toString());
	}

	@Override
	public List<SmallDepartmentVo> getSmallDepartmentListByCond(SmallDepartmentVo vo) throws SQLException {
		// A null vo lists every small department; otherwise its DeptSn and BigDeptSn narrow the
		// list when they are non-null. The V2 overload below does the same for the other bean
		// type.
		return vo == null ? smallDepartments(null, null, SmallDepartmentVo.class)
				: smallDepartments(vo.getDeptSn(), vo.getBigDeptSn(), SmallDepartmentVo.class);
	}

	@Override
	public List<SmallDepartmentVo_V2> getSmallDepartmentListByCond(SmallDepartmentVo_V2 vo) throws SQLException {
		return vo == null ? smallDepartments(null, null, SmallDepartmentVo_V2.class)
				: smallDepartments(vo.getDeptSn(), vo.getBigDeptSn(), SmallDepartmentVo_V2.class);
	}

	/**
	 * The small departments, of the given one and big one where they are set.
	 */
	private static <T> List<T> smallDepartments(Integer deptSn, Integer bigDeptSn, Class<T> type) throws SQLException {
		// Both overloads share this, so the filter is built in one place; type only decides which
		// bean each row is read into.
		Sql sql = DB.me().createSql(DepartmentsSqlNameEnum.queryDepartmentsListByCondition);
		StringBuilder condition = new StringBuilder();
		// Filters are appended in the same order their values are bound, so each ? lines up. For
		// example, deptSn null and bigDeptSn 3 gives " and BigDeptSn = ?" bound to 3, and with
		// both null every row comes back.
		if (deptSn != null) {
			condition.append(" and DeptSn = ?");
			sql.addParamValue(deptSn);
		}
		if (bigDeptSn != null) {
			condition.append(" and BigDeptSn = ?");
			sql.addParamValue(bigDeptSn);
		}
		sql.addVar("@condition", condition.toString());
		// @page always gets empty text here.
		sql.addVar("@page", "");
		return DB.me().queryForBeanList(MyDatabaseEnum.BaseInfo, sql, type);
	}

	@Override
	public List<ProvinceVo_V2> getProvinceByPhone() throws Exception {
		// The bare ProvinceVo_V2 probe sets no field, so every province is read.
		return DB.me().queryForBeanList(MyDatabaseEnum.BaseInfo, DB.me().createSelect(new ProvinceVo_V2(), MyTableNameEnum.Province, "dbo"), ProvinceVo_V2.class);
	}

	@Override
	public List<CityVo_V2> getCityByProvince(int having_hospital, int having_department, int provinceId) throws Exception {
		// Each argument above zero filters; having_hospital / having_department 1 keeps the cities
		// with hospitals / departments.
		CityVo_V2 vo = new CityVo_V2();
		// Zero or a negative value leaves the field unset, so that argument does not filter; for
		// example, (0, 1, 0) sets only having_department.
		if (having_hospital > 0) {
			vo.setHaving_hospital(having_hospital);
		}
		if (having_department > 0) {
			vo.setHaving_department(having_department);
		}
		if (provinceId > 0) {
			vo.setProvinceId(provinceId);
		}
		return DB.me().queryForBeanList(MyDatabaseEnum.BaseInfo, DB.me().createSelect(vo, MyTableNameEnum.City, "dbo"), CityVo_V2.class);
	}

	@Override
	public List<AreaVo> getAreaByCity(int cityId) throws Exception {
		AreaVo vo = new AreaVo();
		// cityId is matched as given, even when it is 0 or negative, unlike the arguments of
		// getCityByProvince.
		vo.setCityId(cityId);
		return DB.me().queryForBeanList(MyDatabaseEnum.BaseInfo, DB.me().createSelect(vo, MyTableNameEnum.Area, "dbo"), AreaVo.class);
	}

	@Override
	public String getBusinName(String parentSnId, String buType) throws Exception {
		// The name of dictionary entry parentSnId of business type buType, or null.
		Sql sql = DB.me().createSql(MySqlNameEnum.getDictionary);
		// Values are bound in placeholder order: parentSnId for DictSn, then buType for BuType.
		sql.addVar("@p", " and DictSn = ? and BuType = ?");
		sql.addParamValue(parentSnId);
		sql.addParamValue(buType);
		DictionaryVo vo = DB.me().queryForBean(MyDatabaseEnum.BaseInfo, sql, DictionaryVo.class);
		return vo == null ? null : vo.getDictName();
	}

	@Override
	public List<Map<String, Object>> getBusinName(String parentSn) throws Exception {
		// The entries under parentSn (DictSn, DictName, ParentSn, BuType).
		Sql sql = DB.me().createSql(MySqlNameEnum.getDictionary);
		sql.addVar("@p", " and ParentSn = ?");
		sql.addParamValue(parentSn);
		// The rows come back as JSON and are turned into maps by rows.
		return rows(DB.me().queryForJson(MyDatabaseEnum.BaseInfo, sql));
	}

	@Override
	public List<ProvinceVo> getProvinceByHosDeptZXType() throws Exception {
		ProvinceVo vo = new ProvinceVo();
		// Only HosDeptZXType 1 is set on the probe, so it is the only match.
		vo.setHosDeptZXType(1);
		return DB.me().queryForBeanList(MyDatabaseEnum.BaseInfo, DB.me().createSelect(vo, MyTableNameEnum.Province, "dbo"), ProvinceVo.class);
	}

	@Override
	public List<CityVo> getCityByHosDeptProvinceZXType(int provinceId) throws Exception {
		CityVo vo = new CityVo();
		vo.setHosDeptZXType(1);
		// Both fields match together: HosDeptZXType 1 and the given provinceId, which is used even
		// when it is 0.
		vo.setProvinceId(provinceId);
		return DB.me().queryForBeanList(MyDatabaseEnum.BaseInfo, DB.me().createSelect(vo, MyTableNameEnum.City, "dbo"), CityVo.class);
	}

	@Override
	public List<Map<String, Object>> queryResourcesCount() throws Exception {
		// Hospitals and doctors per province (provinceId, hospitalCount, doctorCount); an empty
		// ProvinceVo selects every province.
		return rows(DB.me().queryForJson(MyDatabaseEnum.BaseInfo, DB.me().createSelect(new ProvinceVo(), MyTableNameEnum.ResourcesCount, "dbo")));
	}

	@Override
	public Integer queryProvinceIdByGBCode(int gbCode) throws Exception {
		ProvinceVo vo = new ProvinceVo();
		vo.setGbCode(gbCode);
		// vo is reused for the result; it is null when no province has that code, and the Integer
		// return passes the null on.
		vo = DB.me().queryForBean(MyDatabaseEnum.BaseInfo, DB.me().createSelect(vo, MyTableNameEnum.Province, "dbo"), ProvinceVo.class);
		return vo == null ? null : vo.getProvinceId();
	}

	@Override
	public Integer queryCityIdByGBCode(int gbCode) throws Exception {
		CityVo vo = new CityVo();
		vo.setGbCode(gbCode);
		// Same lookup as queryProvinceIdByGBCode, on the City table.
		vo = DB.me().queryForBean(MyDatabaseEnum.BaseInfo, DB.me().createSelect(vo, MyTableNameEnum.City, "dbo"), CityVo.class);
		return vo == null ? null : vo.getCityId();
	}

	@Override
	public String getGBCodeByCityId(int cityId) throws Exception {
		CityVo vo = new CityVo();
		vo.setCityId(cityId);
		vo = DB.me().queryForBean(MyDatabaseEnum.BaseInfo, DB.me().createSelect(vo, MyTableNameEnum.City, "dbo"), CityVo.class);
		// A missing city and a city without a code both give null; otherwise the code is returned
		// as decimal text, so 123 becomes "123".
		return vo == null || vo.getGbCode() == null ? null : String.valueOf(vo.getGbCode());
	}

	/**
	 * The rows of a queryForJson result as maps of column to value.
	 */
	private static List<Map<String, Object>> rows(JSONObject json) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		// An empty array gives an empty list.
		JSONArray rows = json.getJSONArray("result");
		for (int i = 0; i < rows.length(); i++) {
			list.add(rows.getJSONObject(i).toMap());
		}
		return list;
	}
}
