/*
 * Reads and writes patient rows of YiHuNet2008 with SQL that DB builds from the vo itself, so no
 * named templates or condition text are needed. Both the count and queryPatient run the list
 * query: the count takes its size, and queryPatient takes its first row, or null.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MyTableNameEnum;
import com.torlelio.myt.service.service.IPatientService;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.PatientVo;

import java.sql.SQLException;
import java.util.List;

/**
 * Patients of the users, in YiHuNet2008 (ZiXun_Patient). The count and the list match every non-
 * null field of the vo.
 */
public class PatientService implements IPatientService {

	@Override
	public Integer queryPatientCountByCondition(PatientVo vo) throws Exception {
		return queryPatientListByCondition(vo).size();
	}

	@Override
	public List<PatientVo> queryPatientListByCondition(PatientVo vo) throws Exception {
		return DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008, DB.me().createSelect(vo, MyTableNameEnum.ZiXun_Patient, "dbo"), PatientVo.class);
	}

	@Override
	public PatientVo queryPatient(PatientVo vo) throws Exception {
		List<PatientVo> list = queryPatientListByCondition(vo);
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public int insertPatient(PatientVo vo) throws Exception {
		try {
			// Only an SQLException is caught: it is printed and -1 is returned. Other exceptions
			// still reach the caller.
			return DB.me().insert(MyDatabaseEnum.YiHuNet2008, DB.me().createInsertSql(vo, MyTableNameEnum.ZiXun_Patient, "dbo"));
		} catch (SQLException e) {
			e.printStackTrace();
			return -1;
		}
	}

	/**
	 * Writes the non-null fields to the row of PAT_ID on the caller's connection, which the caller
	 * commits.
	 */
	@Override
	public void updatePatientByCondition(PatientVo vo, JdbcConnection conn) throws Exception {
		// A missing vo or PAT_ID throws before the update SQL is built.
		if (vo == null || StringUtil.isEmpty(vo.getPAT_ID())) {
			throw new Exception(" 不能为空或者 主键id 不能为空");
		}
		DB.me().update(conn, DB.me().createUpdateSql(vo, MyTableNameEnum.ZiXun_Patient, null));
	}
}
