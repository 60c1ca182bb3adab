/*
 * Corrects one consultation record in the boss database. Each public method loads the record by
 * its key, changes one aspect of it (the card, the state, or the start and end times) and hands it
 * to a shared save step. That step stamps the remark and operator and writes the whole loaded bean
 * back. Every method catches its own exceptions and answers with a ReturnValue: 1 on success, or
 * -1 when the record is missing, no row is updated or something throws.
 */
package com.torlelio.myt.service;

import com.coreframework.db.DB;
import com.coreframework.remoting.standard.DateOper;
import com.coreframework.vo.ReturnValue;
import com.torlelio.myt.IFaultDealService;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MyTableNameEnum;
import com.torlelio.myt.enums.MytConst;
import com.torlelio.myt.vo.MytConswaterBean;

import java.sql.Timestamp;

import org.apache.commons.lang3.StringUtils;

/**
 * Corrections of a consultation record (MYT_CONSWATER, boss): each one stamps the remark and
 * the operator on the record.
 */
public class FaultDealService implements IFaultDealService {

	/**
	 * The probe bean carries only the key, so the select looks the record up by it; the result is
	 * null when no row matches.
	 */
	private static MytConswaterBean get(int pkconswaterid) throws Exception {
		MytConswaterBean qry = new MytConswaterBean();
		qry.setPkconswaterid(pkconswaterid);
		return DB.me().queryForBean(MyDatabaseEnum.boss, DB.me().createSelect(qry, MyTableNameEnum.MYT_CONSWATER, "BOSS"), MytConswaterBean.class);
	}

	/**
	 * The key is set again just before the update, so the generated update addresses row
	 * pkconswaterid. A zero-row update counts as a failure, and what prefixes both result
	 * messages.
	 */
	private static ReturnValue save(MytConswaterBean water, int pkconswaterid, String remark, int operatorId, String operatorName, String what) throws Exception {
		water.setRemark(remark);
		water.setOperatorid(operatorId);
		water.setOperatorname(operatorName);
		water.setPkconswaterid(pkconswaterid);
		int r = DB.me().update(MyDatabaseEnum.boss, DB.me().createUpdateSql(water, "BOSS", MyTableNameEnum.MYT_CONSWATER, null));
		if (r == 0) {
			return new ReturnValue(-1, what + "错误。");
		}
		return new ReturnValue(1, what + "成功。");
	}

	/**
	 * The record goes to the card realcard.
	 */
	@Override
	public ReturnValue reviseMytConswater(int pkconswaterid, String realcard, String remark, int operatorId, String operatorName) {
		try {
			MytConswaterBean water = get(pkconswaterid);
			if (water == null) {
				return new ReturnValue(-1, "咨询流水不存在。");
			}
			// Only the card id changes; every other field is written back as it was loaded.
			water.setCardid(realcard);
			return save(water, pkconswaterid, remark, operatorId, operatorName, "重置咨询流水");
		} catch (Exception e) {
			e.printStackTrace();
			return new ReturnValue(-1, "重置咨询流水异常。");
		}
	}

	/**
	 * Nothing is removed: the record leaves effect (state NO).
	 */
	@Override
	public ReturnValue repealMytConswater(MytConswaterBean bean) {
		try {
			MytConswaterBean water = get(bean.getPkconswaterid());
			if (water == null) {
				return new ReturnValue(-1, "咨询流水不存在。");
			}
			// From bean only the key, remark and operator are read; the loaded record, not bean,
			// supplies every other written field.
			water.setState(MytConst.NO.getValue());
			return save(water, bean.getPkconswaterid(), bean.getRemark(), bean.getOperatorid(), bean.getOperatorname(), "删除咨询流水");
		} catch (Exception e) {
			e.printStackTrace();
			return new ReturnValue(-1, "删除咨询流水异常。");
		}
	}

	/**
	 * The record's times become starttime and endtime ("yyyy-MM-dd HH:mm:ss"), given both, and
	 * consmin the whole minutes between them.
	 */
	@Override
	public ReturnValue dealMytConswater(int pkconswaterid, String starttime, String endtime, String remark, int operatorId, String operatorName) {
		try {
			MytConswaterBean water = get(pkconswaterid);
			if (water == null) {
				return new ReturnValue(-1, "咨询流水不存在。");
			}
			// When either time is empty, the loaded times and consmin are kept and only the remark
			// and operator change.
			if (StringUtils.isNotEmpty(starttime) && StringUtils.isNotEmpty(endtime)) {
				water.setStartdatetime(new Timestamp(DateOper.parse(starttime).getTime()));
				water.setEnddatetime(new Timestamp(DateOper.parse(endtime).getTime()));
				// Whole minutes, truncated: 10:00:00 to 10:02:59 is 179999 ms, and dividing by
				// 60000 gives 2. An end before the start gives a negative count.
				water.setConsmin((int) ((water.getEnddatetime().getTime() - water.getStartdatetime().getTime()) / 60000));
			}
			return save(water, pkconswaterid, remark, operatorId, operatorName, "处理咨询流水");
		} catch (Exception e) {
			e.printStackTrace();
			return new ReturnValue(-1, "处理咨询流水异常。");
		}
	}
}
