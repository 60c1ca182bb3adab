/*
 * Looks up departments and doctors in the BaseInfo database. Each public method binds its
 * arguments to a named statement in placeholder order and hands the statement to the shared query
 * helper.
 */
package com.torlelio.myt.service;

import com.common.json.JSONObject;
import com.coreframework.db.DB;
import com.coreframework.db.Sql;
import com.torlelio.myt.IBaseInfoService;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MySqlNameEnum;

/**
 * Reads the BaseInfo database. Each lookup answers {"result":[rows]}, or an empty object when the
 * query fails.
 */
public class BaseInfoService implements IBaseInfoService {

	@Override
	public JSONObject getSmallStdDept(int deptId) {
		Sql sql = DB.me().createSql(MySqlNameEnum.getSmallStdDept);
		sql.addParamValue(deptId);
		return query(sql);
	}

	@Override
	public JSONObject getDeptByOrg(int orgId) {
		Sql sql = DB.me().createSql(MySqlNameEnum.getDeptByOrg);
		sql.addParamValue(orgId);
		return query(sql);
	}

	@Override
	public JSONObject getDoctorByOrgAndDept(int orgId, String hosDeptId) {
		// orgId is added before hosDeptId because values bind in the order they are added, which
		// must match the statement's placeholders.
		Sql sql = DB.me().createSql(MySqlNameEnum.getDoctorByOrgAndDept);
		sql.addParamValue(orgId);
		sql.addParamValue(hosDeptId);
		return query(sql);
	}

	private static JSONObject query(Sql sql) {
		try {
			return DB.me().queryForJson(MyDatabaseEnum.BaseInfo, sql);
		} catch (Exception e) {
			// The failure surfaces only as a stack trace, so callers reading "result" must expect
			// the key to be absent.
			e.printStackTrace();
			return new JSONObject();
		}
	}
}
