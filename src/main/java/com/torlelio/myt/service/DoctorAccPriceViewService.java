/*
 * Pages bill rows for account checking and changes a bill's state. The list helper puts code and
 * doctor into a DoctorBillBean and lets DoctorBillService.createSql filter on them. changeBilling
 * goes through the IDoctorBillService obtained from Ioc, so the rules and messages are that
 * service's.
 */
package com.torlelio.myt.service;

import com.common.json.JSONObject;
import com.coreframework.db.DB;
import com.coreframework.ioc.Ioc;
import com.coreframework.vo.ReturnValue;
import com.torlelio.myt.IDoctorAccPriceViewService;
import com.torlelio.myt.IDoctorBillService;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MySqlNameEnum;
import com.torlelio.myt.vo.DoctorBillBean;

/**
 * Bill lists for checking doctors' accounts; a null code or doctor is no filter. A failed query
 * gives an empty object.
 */
public class DoctorAccPriceViewService implements IDoctorAccPriceViewService {

	/**
	 * One row per doctor with bills in state code: bills, price (their sum) and the account's
	 * balance.
	 */
	@Override
	public JSONObject getBill(Integer start, Integer limit, Integer code) {
		return list(MySqlNameEnum.getDoctorAccPrice, start, limit, code, null);
	}

	@Override
	public JSONObject getDoctorBill(Integer start, Integer limit, Integer code, Integer doctor) {
		return list(MySqlNameEnum.getDoctorBill, start, limit, code, doctor);
	}

	private JSONObject list(MySqlNameEnum name, Integer start, Integer limit, Integer code, Integer doctor) {
		// Created up front so that a failure returns an empty object rather than null.
		JSONObject obj = new JSONObject();
		try {
			DoctorBillBean bean = new DoctorBillBean();
			bean.setState(code);
			bean.setDoctorUid(doctor);
			// start and limit pass straight through as the page offset and size.
			obj = DB.me().queryForJson(MyDatabaseEnum.boss, DoctorBillService.createSql(name, bean), start, limit);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	/**
	 * Sets the bill's state; answers {"Code":…,"Message":…} as the bill update does.
	 */
	@Override
	public JSONObject changeBilling(Integer id, Integer code) {
		DoctorBillBean bean = new DoctorBillBean();
		bean.setBillWaterId(id);
		bean.setState(code);
		// Only billWaterId and state are set on the bean, so the update writes only that bill's
		// state.
		ReturnValue rv = Ioc.get(IDoctorBillService.class).update(bean);
		return new JSONObject().put("Code", rv.getCode()).put("Message", rv.getMessage());
	}
}
