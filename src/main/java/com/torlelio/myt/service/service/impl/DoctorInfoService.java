/*
 * Lists doctors from BaseInfo, narrowed by whichever of province, doctorService and Main are set.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.DoctorInfoSqlNameEnum;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.service.service.IDoctorInfoService;
import com.torlelio.myt.vo.DoctorInfoVo;

import java.util.List;

// 医生信息（BaseInfo）
public class DoctorInfoService implements IDoctorInfoService {

	@Override
	public List<DoctorInfoVo> queryDoctorInfoListByCondition(DoctorInfoVo vo) throws Exception {

		Sql sql = DB.me().createSql(DoctorInfoSqlNameEnum.queryDoctorInfoListByCondition);

		StringBuilder condition = new StringBuilder();

		// Each set field adds its clause and its parameter together, so placeholders and values
		// stay in the same order. With none set, every doctor is listed.
		if (vo.getProvinceID() != null) {
			condition.append(" and ProvinceID = ?");
			sql.addParamValue(vo.getProvinceID());
		}
		if (vo.getDoctorService() != null) {
			condition.append(" and doctorService = ?");
			sql.addParamValue(vo.getDoctorService());
		}
		if (vo.getMain() != null) {
			condition.append(" and Main = ?");
			sql.addParamValue(vo.getMain());
		}

		sql.addVar("@condition", condition.toString());
		// An empty @page leaves the list unpaged.
		sql.addVar("@page", "");
		List<DoctorInfoVo> list = DB.me().queryForBeanList(MyDatabaseEnum.BaseInfo, sql, DoctorInfoVo.class);
		return list;
	}
}
