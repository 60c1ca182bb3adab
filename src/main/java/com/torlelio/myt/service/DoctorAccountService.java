/*
 * Reads, adds and updates doctor accounts in boss through named statements. Add calls getDoctorAcc
 * first, so one account per doctor rests on that lookup. Update builds its SET list from the
 * fields that are present.
 */
package com.torlelio.myt.service;

import com.coreframework.db.DB;
import com.coreframework.db.Sql;
import com.coreframework.vo.ReturnValue;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.IDoctorAccountService;
import com.torlelio.myt.enums.DoctorAccountSqlNameEnum;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MySqlNameEnum;
import com.torlelio.myt.vo.DoctorAccountBean;

/**
 * Doctors' accounts (MYT_DOCTORACCOUNT in boss), one per doctor.
 */
public class DoctorAccountService implements IDoctorAccountService {

	/**
	 * The account of the bean's doctorUid.
	 */
	@Override
	public ServiceResult<DoctorAccountBean> getDoctorAcc(DoctorAccountBean bean) {
		ServiceResult<DoctorAccountBean> sr = new ServiceResult<DoctorAccountBean>(-1, null);
		try {
			Sql sql = DB.me().createSql(MySqlNameEnum.getDoctorAccount);
			// The lookup binds only doctorUid; every other bean field is ignored.
			sql.addParamValue(bean.getDoctorUid());
			DoctorAccountBean o = DB.me().queryForBean(MyDatabaseEnum.boss, sql, DoctorAccountBean.class);
			if (o == null) {
				sr.setMessage("医生账户不存在或已删除。");
				return sr;
			}
			sr.setCode(1);
			sr.setMessage("获取医生账户成功。");
			sr.setResult(o);
			return sr;
		} catch (Exception e) {
			e.printStackTrace();
			sr.setMessage("获取医生账户异常。");
			return sr;
		}
	}

	/**
	 * Writes the set doctorUid and balance of the account da_id.
	 */
	@Override
	public ReturnValue Update(DoctorAccountBean bean) {
		try {
			Sql sql = DB.me().createSql(DoctorAccountSqlNameEnum.updateDoctorAccountByCondition);
			StringBuilder condition = new StringBuilder();
			// Each set field adds "col=?," and its value; with both set, @condition becomes
			// "doctorUid=?,balance=?" once the trailing comma is cut.
			if (bean.getDoctorUid() != null) {
				condition.append("doctorUid=?,");
				sql.addParamValue(bean.getDoctorUid());
			}
			if (bean.getBalance() != null) {
				condition.append("balance=?,");
				sql.addParamValue(bean.getBalance());
			}
			// With nothing to set, no statement runs.
			if (condition.length() == 0) {
				return new ReturnValue(-1, "未有更新SQL被执行！");
			}
			sql.addVar("@condition", condition.substring(0, condition.length() - 1));
			// da_id is bound last, after the SET values, so the statement's key placeholder must
			// follow @condition.
			sql.addParamValue(bean.getDa_id());
			int r = DB.me().update(MyDatabaseEnum.boss, sql);
			if (r == 0) {
				return new ReturnValue(-1, "医生账户不存在。");
			}
			return new ReturnValue(1, "更新医生账户成功。");
		} catch (Exception e) {
			e.printStackTrace();
			return new ReturnValue(-1, "更新医生账户异常。");
		}
	}

	/**
	 * Refused when the doctor has an account already.
	 */
	@Override
	public ReturnValue Add(DoctorAccountBean bean) {
		try {
			// Only code 1 refuses the insert; a lookup that throws also answers -1, and the insert
			// is then tried.
			if (getDoctorAcc(bean).getCode() == 1) {
				return new ReturnValue(-1, "医生账户已存在，无需重复添加");
			}
			Sql sql = DB.me().createSql(DoctorAccountSqlNameEnum.insertDoctorAccount);
			sql.addParamValue(bean.getDoctorUid());
			// balance is bound as given, including null.
			sql.addParamValue(bean.getBalance());
			int r = DB.me().insert(MyDatabaseEnum.boss, sql);
			if (r == 0) {
				return new ReturnValue(-1, "添加医生账户操作错误。");
			}
			return new ReturnValue(1, "添加医生账户成功。");
		} catch (Exception e) {
			e.printStackTrace();
			return new ReturnValue(-1, "添加医生账户异常。");
		}
	}
}
