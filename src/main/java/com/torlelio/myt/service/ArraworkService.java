/*
 * Reads doctor configs and schedules from the boss database through named SQL statements. Each
 * ServiceResult method starts at code -1 with no result and raises it to 1 only once its query
 * succeeds, so a not-found case and an exception both leave -1 and differ only in the message.
 * getMytDoctorView and getMytDoctorViewList share the getDoctor statement and fill its @p
 * placeholder with extra AND clauses, binding one parameter per clause in the same order.
 */
package com.torlelio.myt.service;

import com.coreframework.db.DB;
import com.coreframework.db.Sql;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.IArraworkService;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MySqlNameEnum;
import com.torlelio.myt.enums.MytConst;
import com.torlelio.myt.vo.MytArraworkBean;
import com.torlelio.myt.vo.MytDoctorViewBean;
import com.torlelio.myt.vo.Page;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Doctors' weekly schedules (MYT_ARRAWORK) and doctor configs (MYT_OPERCONFIG), in the boss
 * database.
 */
public class ArraworkService implements IArraworkService {

	@Override
	public ServiceResult<MytDoctorViewBean> getMytDoctorView(Integer operconfid) {
		ServiceResult<MytDoctorViewBean> sr = new ServiceResult<>(-1, null);
		try {
			Sql sql = DB.me().createSql(MySqlNameEnum.getDoctor);
			// @p is replaced by this clause text, and its one ? takes the single bound value,
			// operconfid.
			sql.addVar("@p", " AND a.OPERCONFID = ?");
			sql.addParamValue(operconfid);
			MytDoctorViewBean o = DB.me().queryForBean(MyDatabaseEnum.boss, sql, MytDoctorViewBean.class);
			if (o == null) {
				sr.setMessage("医生配置不存在或已删除。");
				return sr;
			}
			sr.setCode(1);
			sr.setMessage("获取医生配置成功。");
			sr.setResult(o);
			return sr;
		} catch (Exception e) {
			e.printStackTrace();
			sr.setMessage("获取医生配置异常。");
			return sr;
		}
	}

	/**
	 * Filters on each set field of the condition; the doctor name matches in part.
	 */
	@Override
	public ServiceResult<List<MytDoctorViewBean>> getMytDoctorViewList(MytDoctorViewBean condition, Page<MytDoctorViewBean> p) {
		ServiceResult<List<MytDoctorViewBean>> sr = new ServiceResult<>(-1, null);
		try {
			Sql sql = DB.me().createSql(MySqlNameEnum.getDoctor);
			// Clauses and values are added in step, each appended ? followed by its value, so the
			// binding order matches the clause order. With no field set, @p stays empty and the
			// statement runs without extra filters.
			StringBuffer sbSql = new StringBuffer();
			if (condition.getState() != null) {
				sbSql.append(" AND a.STATE = ?");
				sql.addParamValue(condition.getState());
			}
			if (StringUtils.isNotEmpty(condition.getDoctorname())) {
				sbSql.append(" AND a.DOCTORNAME LIKE ?");
				// The name is wrapped in %, so Li becomes %Li% and matches anywhere in DOCTORNAME.
				sql.addParamValue("%" + condition.getDoctorname() + "%");
			}
			if (condition.getDoctorlevel() != null) {
				sbSql.append(" AND a.DOCTORLEVEL = ?");
				sql.addParamValue(condition.getDoctorlevel());
			}
			if (StringUtils.isNotEmpty(condition.getHospofficeid())) {
				sbSql.append(" AND a.HOSPOFFICEID = ?");
				sql.addParamValue(condition.getHospofficeid());
			}
			if (condition.getOrgid() != null) {
				sbSql.append(" AND a.ORGID = ?");
				sql.addParamValue(condition.getOrgid());
			}
			sql.addVar("@p", sbSql.toString());
			List<MytDoctorViewBean> lstO = p == null ? DB.me().queryForBeanList(MyDatabaseEnum.boss, sql, MytDoctorViewBean.class)
					: DB.me().queryForBeanList(MyDatabaseEnum.boss, sql, MytDoctorViewBean.class, p.getOffset(), p.getPageSize());
			// An empty match, paged or not, is reported as code -1 rather than as an empty list.
			if (lstO.isEmpty()) {
				sr.setMessage("医生配置不存在或已删除。");
				return sr;
			}
			sr.setCode(1);
			sr.setMessage("获取医生配置成功。");
			sr.setResult(lstO);
			return sr;
		} catch (Exception e) {
			e.printStackTrace();
			sr.setMessage("获取医生配置异常。");
			return sr;
		}
	}

	/**
	 * The doctor's effective schedule slot of today's weekday that holds the given time.
	 */
	@Override
	public ServiceResult<MytArraworkBean> getMytArrawork(int operconfid, String time) {
		ServiceResult<MytArraworkBean> sr = new ServiceResult<>(-1, null);
		try {
			Sql sql = DB.me().createSql(MySqlNameEnum.getArrawork);
			sql.addParamValue(operconfid);
			sql.addParamValue(MytConst.EFFECTIVE.getValue());
			// Calendar counts Sunday as 1 through Saturday as 7, so subtracting 1 gives the 0..6
			// weekday; Monday, 2, becomes 1. The day is read from the server's default time zone
			// at the moment of the call.
			sql.addParamValue(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1);
			// The same time is bound to two placeholders, matching the statement's two uses of it.
			sql.addParamValue(time);
			sql.addParamValue(time);
			MytArraworkBean o = DB.me().queryForBean(MyDatabaseEnum.boss, sql, MytArraworkBean.class);
			if (o == null) {
				sr.setMessage("医生排班不存在或已删除。");
				return sr;
			}
			sr.setCode(1);
			sr.setMessage("获取医生排班成功。");
			sr.setResult(o);
			return sr;
		} catch (Exception e) {
			e.printStackTrace();
			sr.setMessage("获取医生排班异常。");
			return sr;
		}
	}

	/**
	 * True when the doctor's config is marked full (BUSYSTATE 1).
	 */
	@Override
	public boolean isBusy(int operconfid) {
		try {
			Sql sql = DB.me().createSql(MySqlNameEnum.getMytBusyState);
			sql.addParamValue(operconfid);
			// Only a value of exactly 1 means busy; any other value, and any exception, gives
			// false.
			return DB.me().queryForInteger(MyDatabaseEnum.boss, sql) == 1;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public ServiceResult<List<Object[]>> getMytArraworkForDate(String operconfid) {
		// Unlike the other lookups, an empty schedule still returns code 1 with an empty list;
		// only an exception leaves -1.
		ServiceResult<List<Object[]>> sr = new ServiceResult<>(-1, null);
		try {
			Sql sql = DB.me().createSql(MySqlNameEnum.getMytArraworkForDate);
			// operconfid is bound as the String it arrives in, where the other methods bind an
			// int.
			sql.addParamValue(operconfid);
			sql.addParamValue(MytConst.EFFECTIVE.getValue());
			List<Object[]> lstO = new ArrayList<Object[]>();
			for (MytArraworkBean o : DB.me().queryForBeanList(MyDatabaseEnum.boss, sql, MytArraworkBean.class)) {
				// Each bean is flattened to a three-value row, and every other field is dropped.
				lstO.add(new Object[] { o.getDateweek(), o.getStarttime(), o.getEndtime() });
			}
			sr.setCode(1);
			sr.setMessage("获取医生排班成功。");
			sr.setResult(lstO);
			return sr;
		} catch (Exception e) {
			e.printStackTrace();
			sr.setMessage("获取医生排班异常。");
			return sr;
		}
	}
}
