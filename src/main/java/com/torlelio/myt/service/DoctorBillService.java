/*
 * Adds, updates and lists doctors' bills, and builds the filtered bill statements that
 * ChargeService and DoctorAccPriceViewService also run. createSql is static and package-private,
 * so all three services share its filter rules.
 */
package com.torlelio.myt.service;

import com.coreframework.db.DB;
import com.coreframework.db.Sql;
import com.coreframework.remoting.standard.DateOper;
import com.coreframework.vo.ReturnValue;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.IDoctorBillService;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MySqlNameEnum;
import com.torlelio.myt.enums.MyTableNameEnum;
import com.torlelio.myt.vo.DoctorBillBean;

import java.util.List;

/**
 * Doctors' bills (MYT_DOCTORBILL in boss); state 0 is unsettled, 1 settled.
 */
public class DoctorBillService implements IDoctorBillService {

	/**
	 * The named bill statement, filtered on each set doctorUid, state and serviceId of the bean.
	 */
	static Sql createSql(MySqlNameEnum name, DoctorBillBean bean) {
		Sql sql = DB.me().createSql(name);
		StringBuffer sbSql = new StringBuffer();
		// Each set field appends its clause and binds its value together, keeping placeholder
		// order; with no field set, @p is empty and the statement runs unfiltered.
		if (bean.getDoctorUid() != null) {
			sbSql.append(" AND doctorUid = ?");
			sql.addParamValue(bean.getDoctorUid());
		}
		if (bean.getState() != null) {
			sbSql.append(" AND state = ?");
			sql.addParamValue(bean.getState());
		}
		if (bean.getServiceId() != null) {
			sbSql.append(" AND serviceId = ?");
			sql.addParamValue(bean.getServiceId());
		}
		sql.addVar("@p", sbSql.toString());
		return sql;
	}

	/**
	 * The insert time is now.
	 */
	@Override
	public ReturnValue add(DoctorBillBean bean) {
		try {
			// Any insert time the caller set is replaced with the current server time.
			bean.setInsertime(DateOper.getNowDateTime());
			int r = DB.me().insert(MyDatabaseEnum.boss, DB.me().createInsertSql(bean, MyTableNameEnum.MYT_DOCTORBILL, "BOSS"));
			if (r == 0) {
				return new ReturnValue(-1, "添加医生账单操作错误。");
			}
			return new ReturnValue(1, "添加医生账单成功。");
		} catch (Exception e) {
			e.printStackTrace();
			return new ReturnValue(-1, "添加医生账单异常。");
		}
	}

	/**
	 * Writes the set fields of the bill billWaterId.
	 */
	@Override
	public ReturnValue update(DoctorBillBean bean) {
		try {
			// r counts the changed rows, so 0 means there is no bill with that billWaterId.
			int r = DB.me().update(MyDatabaseEnum.boss, DB.me().createUpdateSql(bean, "BOSS", MyTableNameEnum.MYT_DOCTORBILL, null));
			if (r == 0) {
				return new ReturnValue(-1, "医生账单不存在。");
			}
			return new ReturnValue(1, "修改医生账单成功。");
		} catch (Exception e) {
			e.printStackTrace();
			return new ReturnValue(-1, "修改医生账单异常。");
		}
	}

	@Override
	public ServiceResult<List<DoctorBillBean>> getResult(DoctorBillBean bean) {
		ServiceResult<List<DoctorBillBean>> sr = new ServiceResult<>(-1, null);
		try {
			// All matching bills are read without paging, using the same statement as
			// DoctorAccPriceViewService.getDoctorBill.
			List<DoctorBillBean> lstO = DB.me().queryForBeanList(MyDatabaseEnum.boss, createSql(MySqlNameEnum.getDoctorBill, bean), DoctorBillBean.class);
			if (lstO.isEmpty()) {
				sr.setMessage("医生账单不存在或已删除。");
				return sr;
			}
			sr.setCode(1);
			sr.setMessage("获取医生账单成功。");
			sr.setResult(lstO);
			return sr;
		} catch (Exception e) {
			e.printStackTrace();
			sr.setMessage("获取医生账单异常。");
			return sr;
		}
	}
}
