/*
 * Counts and pages consultation records, marked-record reports, bills and satisfaction ratings,
 * and adds records and ratings. A shared condition builder turns each set field of the record bean
 * into an AND clause and binds its value at the same moment. The count and list helpers put that
 * text into the named statement's @p variable, optionally followed by the card organisation
 * filter. Because values are bound as the text grows, the order of the and calls is the order of
 * the placeholders. Ratings are read with inline SQL, and their count is the size of the full
 * result list.
 */
package com.torlelio.myt.service;

import com.common.json.JSONObject;
import com.coreframework.db.DB;
import com.coreframework.db.Sql;
import com.coreframework.vo.ReturnValue;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.IConswaterService;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MySqlNameEnum;
import com.torlelio.myt.enums.MyTableNameEnum;
import com.torlelio.myt.enums.MytConst;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.MytConswaterBean;
import com.torlelio.myt.vo.MytConswaterSatisfactionBean;
import com.torlelio.myt.vo.Page;

import java.util.List;

/**
 * Consultation records (MYT_CONSWATER, alias a, joined with the doctor's config o) and their
 * satisfaction ratings, in the boss database. Counts and lists take the same condition.
 */
public class ConswaterService implements IConswaterService {

	/**
	 * " AND ..." for each set field of the record; mindatetime and maxdatetime are whole days of
	 * the start time, startdatetime and enddatetime bound the record's own times.
	 */
	private static String condition(Sql sql, MytConswaterBean c) {
		// Every value goes through and, which adds nothing when StringUtil.isNotEmpty rejects it,
		// so a bean with no fields set yields an empty fragment.
		StringBuffer sbSql = new StringBuffer();
		and(sbSql, sql, " AND a.pkconswaterid = ?", c.getPkconswaterid());
		and(sbSql, sql, " AND a.state = ?", c.getState());
		and(sbSql, sql, " AND a.orgid = ?", c.getOrgid());
		and(sbSql, sql, " AND a.cardid = ?", c.getCardid());
		and(sbSql, sql, " AND a.custphone = ?", c.getCustphone());
		and(sbSql, sql, " AND a.operconfid = ?", c.getOperconfid());
		and(sbSql, sql, " AND a.hospofficeid = ?", c.getHospofficeid());
		and(sbSql, sql, " AND a.hospitalid = ?", c.getHospitalid());
		and(sbSql, sql, " AND a.provinceid = ?", c.getProvinceId());
		and(sbSql, sql, " AND a.score = ?", c.getScore());
		and(sbSql, sql, " AND a.consmin >= ?", c.getConsmin());
		and(sbSql, sql, " AND o.DOCTORLEVEL = ?", c.getDoctorlevel());
		// The null check must come first; otherwise a missing name would become "%null%" and still
		// be bound as a filter.
		and(sbSql, sql, " AND o.DOCTORNAME LIKE ?", c.getDoctorname() == null ? null : "%" + c.getDoctorname() + "%");
		and(sbSql, sql, " AND a.startdatetime >= ?", c.getMindatetime());
		// CONVERT(date, ...) drops the time, so a max day D keeps records starting at any time on
		// D.
		and(sbSql, sql, " AND CONVERT(date, a.startdatetime) <= ?", c.getMaxdatetime());
		and(sbSql, sql, " AND a.startdatetime >= ?", c.getStartdatetime());
		and(sbSql, sql, " AND a.enddatetime <= ?", c.getEnddatetime());
		if (StringUtil.isNotEmpty(c.getOperconfids())) {
			String[] ids = c.getOperconfids().split(",");
			// One placeholder per comma piece: "4,7,9" gives IN (?,?,?) with 4, 7 and 9 bound in
			// that order.
			sbSql.append(" AND a.operconfid IN (?" + ",?".repeat(ids.length - 1) + ")");
			for (String id : ids) {
				// Each piece is trimmed and parsed, so a non-number throws NumberFormatException
				// and the calling method's catch answers the failure.
				sql.addParamValue(Integer.valueOf(id.trim()));
			}
		}
		return sbSql.toString();
	}

	/**
	 * Appends the clause and binds its value in one step, which keeps placeholder order; a value
	 * judged empty adds neither.
	 */
	private static void and(StringBuffer sbSql, Sql sql, String text, Object value) {
		if (StringUtil.isNotEmpty(value)) {
			sbSql.append(text);
			sql.addParamValue(value);
		}
	}

	/**
	 * Code 1 with the count; a count of zero and an exception give code -1 with result 0.
	 */
	private static ServiceResult<Integer> count(MySqlNameEnum name, MytConswaterBean condition, int cardorgid) {
		ServiceResult<Integer> sr = new ServiceResult<>(-1, 0);
		try {
			Sql sql = DB.me().createSql(name);
			// Java evaluates the concatenation left to right, so condition binds its values before
			// cardorg binds cardorgid, matching the clause's place at the end of the text.
			sql.addVar("@p", condition(sql, condition) + cardorg(sql, cardorgid));
			int count = DB.me().queryForInteger(MyDatabaseEnum.boss, sql);
			if (count > 0) {
				sr.setCode(1);
				sr.setResult(count);
			}
			return sr;
		} catch (Exception e) {
			e.printStackTrace();
			return sr;
		}
	}

	/**
	 * Builds the statement the same way as count; offset and pageSize choose the page, and an
	 * empty page answers -1 with the not-found message.
	 */
	private static ServiceResult<List<MytConswaterBean>> list(MySqlNameEnum name, MytConswaterBean condition, int cardorgid, Page<MytConswaterBean> p) {
		ServiceResult<List<MytConswaterBean>> sr = new ServiceResult<>(-1, null);
		try {
			Sql sql = DB.me().createSql(name);
			sql.addVar("@p", condition(sql, condition) + cardorg(sql, cardorgid));
			List<MytConswaterBean> lstO = DB.me().queryForBeanList(MyDatabaseEnum.boss, sql, MytConswaterBean.class, p.getOffset(), p.getPageSize());
			if (lstO.isEmpty()) {
				sr.setMessage("咨询流水不存在或已删除。");
				return sr;
			}
			sr.setCode(1);
			sr.setMessage("获取咨询流水成功。");
			sr.setResult(lstO);
			return sr;
		} catch (Exception e) {
			e.printStackTrace();
			sr.setMessage("获取咨询流水异常。");
			return sr;
		}
	}

	/**
	 * cardorgid 0 or below is no filter.
	 */
	private static String cardorg(Sql sql, int cardorgid) {
		if (cardorgid <= 0) {
			return "";
		}
		sql.addParamValue(cardorgid);
		return " AND a.cardorgid = ?";
	}

	@Override
	public ServiceResult<Integer> getMytConswaterCount(MytConswaterBean condition, int cardorgid) {
		return count(MySqlNameEnum.getConswaterCount, condition, cardorgid);
	}

	@Override
	public ServiceResult<List<MytConswaterBean>> getMytConswaterResult(MytConswaterBean condition, Page<MytConswaterBean> p, int cardorgid) {
		return list(MySqlNameEnum.getConswaterResult, condition, cardorgid, p);
	}

	@Override
	public ServiceResult<Integer> getMytConswaterWrongCount(MytConswaterBean condition) {
		// The report list, its count and the bill count never take the card organisation filter,
		// so cardorgid is passed as 0.
		return count(MySqlNameEnum.getConswaterReportListCount, condition, 0);
	}

	@Override
	public ServiceResult<List<MytConswaterBean>> getMytConswaterWrongResult(MytConswaterBean condition, Page<MytConswaterBean> p) {
		return list(MySqlNameEnum.getConswaterReportList, condition, 0, p);
	}

	@Override
	public ServiceResult<Integer> getBillCount(MytConswaterBean condition) {
		return count(MySqlNameEnum.getBillCount, condition, 0);
	}

	/**
	 * Code 1 with the rows under "result"; -1 on an exception.
	 */
	@Override
	public ServiceResult<JSONObject> getBillResult(MytConswaterBean condition, Page<MytConswaterBean> p) {
		ServiceResult<JSONObject> sr = new ServiceResult<>(-1, null);
		try {
			Sql sql = DB.me().createSql(MySqlNameEnum.getBill);
			// No card organisation clause is added here, and the whole JSON object is returned,
			// not only its array.
			sql.addVar("@p", condition(sql, condition));
			sr.setResult(DB.me().queryForJson(MyDatabaseEnum.boss, sql, p.getOffset(), p.getPageSize()));
			sr.setCode(1);
			sr.setMessage("获取账单成功。");
			return sr;
		} catch (Exception e) {
			e.printStackTrace();
			sr.setMessage("获取账单异常。");
			return sr;
		}
	}

	/**
	 * type, chagneType and quesNo filter the record's columns of those names when not null.
	 */
	private static String check(Sql sql, MytConswaterBean c, Integer type, Integer chagneType, Integer quesNo) {
		// Starts from the record condition, so its parameters are bound first and these three
		// follow in the same order as their clauses.
		StringBuffer sbSql = new StringBuffer(condition(sql, c));
		and(sbSql, sql, " AND a.type = ?", type);
		and(sbSql, sql, " AND a.chagnetype = ?", chagneType);
		and(sbSql, sql, " AND a.quesno = ?", quesNo);
		return sbSql.toString();
	}

	@Override
	public int getMytWaterCountByCheck(MytConswaterBean condition, Integer type, Integer chagneType, Integer quesNo) {
		try {
			Sql sql = DB.me().createSql(MySqlNameEnum.getCheckWatersCount);
			sql.addVar("@p", check(sql, condition, type, chagneType, quesNo));
			// A failure answers 0, the same as no match.
			return DB.me().queryForInteger(MyDatabaseEnum.boss, sql);
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	@Override
	public JSONObject getMytWaterByCheck(MytConswaterBean condition, Integer type, Integer chagneType, Integer quesNo, Integer pageSize, Integer pageIndex) {
		try {
			Sql sql = DB.me().createSql(MySqlNameEnum.getCheckWaters);
			sql.addVar("@p", check(sql, condition, type, chagneType, quesNo));
			// pageIndex counts from 0: index 2 with size 20 skips 40 rows. A null pageIndex or
			// pageSize throws on unboxing and answers an empty object.
			return DB.me().queryForJson(MyDatabaseEnum.boss, sql, pageIndex * pageSize, pageSize);
		} catch (Exception e) {
			e.printStackTrace();
			return new JSONObject();
		}
	}

	@Override
	public ServiceResult<MytConswaterBean> getMytConswaterEntity(MytConswaterBean condition) {
		ServiceResult<MytConswaterBean> sr = new ServiceResult<>(-1, null);
		try {
			Sql sql = DB.me().createSql(MySqlNameEnum.getConswaterResult);
			// Reuses the list statement with only the id filter, so the entity carries the same
			// columns as a list row.
			sql.addVar("@p", " AND a.pkconswaterid = ?");
			sql.addParamValue(condition.getPkconswaterid());
			MytConswaterBean o = DB.me().queryForBean(MyDatabaseEnum.boss, sql, MytConswaterBean.class);
			if (o == null) {
				sr.setMessage("咨询流水不存在。");
				return sr;
			}
			sr.setCode(1);
			sr.setMessage("获取咨询流水成功。");
			sr.setResult(o);
			return sr;
		} catch (Exception e) {
			e.printStackTrace();
			sr.setMessage("获取咨询流水异常。");
			return sr;
		}
	}

	/**
	 * Records the marked record as the form gives it, in effect; its fee is not given, so the
	 * charge stays the table's 0.
	 */
	@Override
	public ReturnValue payMytConswater(MytConswaterBean water) {
		try {
			// The caller's state is replaced.
			water.setState(MytConst.EFFECTIVE.getValue());
			int r = DB.me().insert(MyDatabaseEnum.boss, DB.me().createInsertSql(water, MyTableNameEnum.MYT_CONSWATER, "BOSS"));
			if (r == 0) {
				return new ReturnValue(-1, "添加咨询流水标记错误。");
			}
			return new ReturnValue(1, "添加咨询流水标记成功。");
		} catch (Exception e) {
			e.printStackTrace();
			return new ReturnValue(-1, "添加咨询流水标记异常。");
		}
	}

	/**
	 * The ratings of the record fkconswaterid (all ratings when it is not set), in the page's order.
	 */
	private static List<MytConswaterSatisfactionBean> satisfactions(MytConswaterSatisfactionBean condition, Page<MytConswaterSatisfactionBean> p) throws Exception {
		boolean all = StringUtil.isEmpty(condition.getFkconswaterid());
		// The SQL is written inline; the id is the only bound value, and the order property is
		// appended only when PauseService.isOrderClause accepts it.
		Sql sql = new Sql("SELECT a.* FROM MYT_CONSWATERSATISFACTION a" + (all ? "" : " WHERE a.fkconswaterid = ?")
				+ (p != null && PauseService.isOrderClause(p.getOrderProp()) ? " ORDER BY " + p.getOrderProp() : ""));
		if (!all) {
			sql.addParamValue(condition.getFkconswaterid());
		}
		// A null page reads every matching row, which the count relies on.
		return p == null ? DB.me().queryForBeanList(MyDatabaseEnum.boss, sql, MytConswaterSatisfactionBean.class)
				: DB.me().queryForBeanList(MyDatabaseEnum.boss, sql, MytConswaterSatisfactionBean.class, p.getOffset(), p.getPageSize());
	}

	@Override
	public ServiceResult<Integer> getMytConswaterSatisfactionCount(MytConswaterSatisfactionBean condition) {
		ServiceResult<Integer> sr = new ServiceResult<>(-1, 0);
		try {
			// The count loads all matching ratings and takes the list size; no page is passed, so
			// no ORDER BY is added.
			int count = satisfactions(condition, null).size();
			if (count > 0) {
				sr.setCode(1);
				sr.setResult(count);
			}
			return sr;
		} catch (Exception e) {
			e.printStackTrace();
			return sr;
		}
	}

	@Override
	public ServiceResult<List<MytConswaterSatisfactionBean>> getMytConswaterSatisfactionResult(MytConswaterSatisfactionBean condition, Page<MytConswaterSatisfactionBean> p) {
		ServiceResult<List<MytConswaterSatisfactionBean>> sr = new ServiceResult<>(-1, null);
		try {
			List<MytConswaterSatisfactionBean> lstO = satisfactions(condition, p);
			if (lstO.isEmpty()) {
				sr.setMessage("流水满意度评价不存在。");
				return sr;
			}
			sr.setCode(1);
			sr.setMessage("获取流水满意度评价成功。");
			sr.setResult(lstO);
			return sr;
		} catch (Exception e) {
			e.printStackTrace();
			sr.setMessage("获取流水满意度评价异常。");
			return sr;
		}
	}

	@Override
	public ReturnValue addMytConsWaterSatisfaction(MytConswaterSatisfactionBean bean) {
		try {
			// The bean is stored as given; unlike records, no state is set here.
			int r = DB.me().insert(MyDatabaseEnum.boss, DB.me().createInsertSql(bean, MyTableNameEnum.MYT_CONSWATERSATISFACTION, "BOSS"));
			if (r == 0) {
				return new ReturnValue(-1, "添加流水满意度评价错误。");
			}
			return new ReturnValue(1, "添加流水满意度评价成功。");
		} catch (Exception e) {
			e.printStackTrace();
			return new ReturnValue(-1, "添加流水满意度评价异常。");
		}
	}
}
