/*
 * Answers bill queries whose filter arrives as JSON text. The text becomes a DoctorBillBean,
 * DoctorBillService.createSql turns its set fields into the named statement, and the rows return
 * as text in the message.
 */
package com.torlelio.myt.service;

import com.coreframework.db.DB;
import com.coreframework.vo.ReturnValue;
import com.torlelio.myt.IChargeService;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MySqlNameEnum;
import com.torlelio.myt.vo.DoctorBillBean;

/**
 * Unsettled and settled doctor bills. The json filters on doctorUid and serviceId; the message of
 * the reply is the JSON text {"result":[…]}.
 */
public class ChargeService implements IChargeService {

	@Override
	public ReturnValue unsettled(String json) {
		return query(MySqlNameEnum.unsettled, json);
	}

	@Override
	public ReturnValue settled(String json) {
		return query(MySqlNameEnum.settled, json);
	}

	private ReturnValue query(MySqlNameEnum name, String json) {
		try {
			// Malformed JSON throws in fromObject and is answered with -1 and the fixed message.
			DoctorBillBean bean = (DoctorBillBean) net.sf.json.JSONObject.toBean(net.sf.json.JSONObject.fromObject(json), DoctorBillBean.class);
			return new ReturnValue(1, DB.me().queryForJson(MyDatabaseEnum.boss, DoctorBillService.createSql(name, bean)).toString());
		} catch (Exception e) {
			e.printStackTrace();
			return new ReturnValue(-1, "查询结算订单异常。");
		}
	}
}
