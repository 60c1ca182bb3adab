/*
 * Serves main-introduced doctors from the boss database: a filtered, paged list with its total
 * count, a lookup by id, an insert, an update and a soft delete. The list and the count get their
 * WHERE text from one helper that also binds its values, so a caller can pass the same bean to
 * queryCount for the total and to queryResult for each slice. Update and delete share one write
 * step that stamps the operation time. Every method catches its own exceptions and reports -1
 * instead of throwing.
 */
package com.torlelio.myt.service;

import com.common.json.JSONObject;
import com.coreframework.db.DB;
import com.coreframework.db.Sql;
import com.coreframework.remoting.standard.DateOper;
import com.coreframework.vo.ReturnValue;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.IMIDoctorService;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MySqlNameEnum;
import com.torlelio.myt.enums.MyTableNameEnum;
import com.torlelio.myt.enums.MytConst;
import com.torlelio.myt.vo.MytMainintrodoctorBean;
import com.torlelio.myt.vo.Page;

import org.apache.commons.lang3.StringUtils;

/**
 * Main-introduced doctors in MYT_MAININTRODOCTOR (boss). Lists and counts show the rows in effect
 * (state 1); delete only marks a row.
 */
public class MIDoctorService implements IMIDoctorService {

	/**
	 * The list and the count share these filters, bound to sql in the same order, so the total
	 * matches the pages.
	 */
	private static String where(Sql sql, MytMainintrodoctorBean bean) {
		// The fixed state=1 opens the clause, so every optional filter can be appended with AND.
		StringBuffer sbSql = new StringBuffer(" WHERE state=1 ");
		if (bean.getOperconfid() != null) {
			sbSql.append(" AND operconfid = ?");
			sql.addParamValue(bean.getOperconfid());
		}
		// An orgid of 0 or less counts as unset, while operconfid filters on any non-null value.
		if (bean.getOrgid() != null && bean.getOrgid() > 0) {
			sbSql.append(" AND orgid = ?");
			sql.addParamValue(bean.getOrgid());
		}
		if (StringUtils.isNotEmpty(bean.getDoctorname())) {
			sbSql.append(" AND doctorname LIKE ?");
			// This is a substring match: a doctorname of Li is bound as %Li%.
			sql.addParamValue("%" + bean.getDoctorname() + "%");
		}
		return sbSql.toString();
	}

	/**
	 * Returns code 1 with the JSON page on success; after an exception the code stays -1 and the
	 * result stays null.
	 */
	@Override
	public ServiceResult<JSONObject> queryResult(MytMainintrodoctorBean input, Page<MytMainintrodoctorBean> page) {
		ServiceResult<JSONObject> sr = new ServiceResult<>(-1, null);
		try {
			Sql sql = DB.me().createSql(MySqlNameEnum.getMytMainintrodoctorResult);
			String p = where(sql, input);
			// The sort column is pasted into the SQL text rather than bound, so it is added only
			// when PauseService.isOrderClause accepts it.
			if (PauseService.isOrderClause(page.getOrderProp())) {
				p += " ORDER BY " + page.getOrderProp();
			}
			sql.addVar("@p", p);
			sr.setResult(DB.me().queryForJson(MyDatabaseEnum.boss, sql, page.getOffset(), page.getPageSize()));
			sr.setCode(1);
			sr.setMessage("获取主推医生成功。");
		} catch (Exception e) {
			e.printStackTrace();
			sr.setMessage("获取主推医生异常。");
		}
		return sr;
	}

	/**
	 * As PauseService.getCount: code 1 with the count, or -1 with 0 for no rows or an exception.
	 */
	@Override
	public ServiceResult<Integer> queryCount(MytMainintrodoctorBean bean) {
		ServiceResult<Integer> sr = new ServiceResult<>(-1, 0);
		try {
			Sql sql = DB.me().createSql(MySqlNameEnum.getMytMainintrodoctorCount);
			sql.addVar("@p", where(sql, bean));
			int count = DB.me().queryForInteger(MyDatabaseEnum.boss, sql);
			if (count > 0) {
				sr.setCode(1);
				sr.setResult(count);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sr;
	}

	@Override
	public ServiceResult<MytMainintrodoctorBean> queryEntity(String id) {
		ServiceResult<MytMainintrodoctorBean> sr = new ServiceResult<>(-1, null);
		try {
			Sql sql = DB.me().createSql(MySqlNameEnum.getMainintrodoctor);
			// The id string is bound as the only parameter of the getMainintrodoctor SQL.
			sql.addParamValue(id);
			MytMainintrodoctorBean o = DB.me().queryForBean(MyDatabaseEnum.boss, sql, MytMainintrodoctorBean.class);
			if (o == null) {
				sr.setMessage("主推医生不存在或已删除。");
				return sr;
			}
			sr.setCode(1);
			sr.setMessage("获取主推医生成功。");
			sr.setResult(o);
		} catch (Exception e) {
			e.printStackTrace();
			sr.setMessage("获取主推医生异常。");
		}
		return sr;
	}

	@Override
	public ReturnValue insert(MytMainintrodoctorBean tBean) {
		try {
			// New rows always start EFFECTIVE, with opertime set to now, whatever the caller put
			// in those fields.
			tBean.setState(MytConst.EFFECTIVE.getValue());
			tBean.setOpertime(DateOper.getNowDateTime());
			int r = DB.me().insert(MyDatabaseEnum.boss, DB.me().createInsertSql(tBean, MyTableNameEnum.MYT_MAININTRODOCTOR, "BOSS"));
			if (r == 0) {
				return new ReturnValue(-1, "添加主推医生操作错误。");
			}
			return new ReturnValue(1, "添加主推医生成功。");
		} catch (Exception e) {
			e.printStackTrace();
			return new ReturnValue(-1, "添加主推医生异常。");
		}
	}

	/**
	 * Writes the bean's non-null fields to the row of its id.
	 */
	@Override
	public ReturnValue update(MytMainintrodoctorBean tBean) {
		return write(tBean, tBean.getMainintrodoctorid(), "修改");
	}

	/**
	 * As PauseService.delete: the row stays, with state PAUSE and the time of the change.
	 */
	@Override
	public ReturnValue delete(int id) {
		// A fresh bean carries only the state, so once write adds the id and time, no other column
		// of the row changes.
		MytMainintrodoctorBean bean = new MytMainintrodoctorBean();
		bean.setState(MytConst.PAUSE.getValue());
		return write(bean, id, "删除");
	}

	/**
	 * Shared by update and delete. The id argument overwrites the bean's id, so the row written is
	 * the one named, and opertime is stamped with now. A zero-row update, as for an unknown id,
	 * returns -1 with what leading the message.
	 */
	private static ReturnValue write(MytMainintrodoctorBean bean, Integer id, String what) {
		try {
			bean.setMainintrodoctorid(id);
			bean.setOpertime(DateOper.getNowDateTime());
			int r = DB.me().update(MyDatabaseEnum.boss, DB.me().createUpdateSql(bean, "BOSS", MyTableNameEnum.MYT_MAININTRODOCTOR, null));
			if (r == 0) {
				return new ReturnValue(-1, what + "主推医生操作错误。");
			}
			return new ReturnValue(1, what + "主推医生成功。");
		} catch (Exception e) {
			e.printStackTrace();
			return new ReturnValue(-1, what + "主推医生异常。");
		}
	}
}
