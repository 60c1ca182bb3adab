/*
 * Counts, lists and updates bookings and their revisit notes, and stores consultations turned into
 * bookings. Count and list calls build one Sql object. A condition helper appends " AND ..."
 * pieces and binds each value in step, and the finished fragment is set as the statement's @p
 * variable. The helper must therefore run on the same Sql that is executed. The revisit update
 * changes the booking and inserts the note on one connection inside a transaction. Every method
 * catches its own exceptions and answers code -1 with a message.
 */
package com.torlelio.myt.service;

import com.boss.sdk.OperatorInfo;
import com.common.json.JSONArray;
import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.coreframework.remoting.standard.DateOper;
import com.coreframework.vo.ReturnValue;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.IBookenrolService;
import com.torlelio.myt.dao.BookEnrolDAO;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MySqlNameEnum;
import com.torlelio.myt.enums.MyTableNameEnum;
import com.torlelio.myt.enums.MytConst;
import com.torlelio.myt.util.DateUtil;
import com.torlelio.myt.vo.BookEnrolVo;
import com.torlelio.myt.vo.MytBookenrolView;
import com.torlelio.myt.vo.MytConsenrolBean;
import com.torlelio.myt.vo.MytRevertBean;
import com.torlelio.myt.vo.Page;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Bookings (MYT_BOOKENROL), their revisit notes (MYT_REVERT) and consultations turned into
 * bookings (MYT_CONSENROL), in the boss database.
 */
public class BookenrolService implements IBookenrolService {

	/**
	 * One DAO per service instance; it is used only in updateMytConsenrol, always with the
	 * caller's open connection.
	 */
	BookEnrolDAO bookEnrolDAO = new BookEnrolDAO();

	/**
	 * The filters of the booking count and list, so both see the same rows. operconfids is a comma
	 * list of doctor uids; when it is set but holds no number, no booking matches. regway, when
	 * above 0, is the booking's CONSTYPE.
	 */
	private String bookenrolCondition(Sql sql, MytBookenrolView v, int regway) {
		// Each filter appends its text and binds its value in the same step, so placeholder order
		// always matches parameter order; an empty view adds no filter and matches every booking.
		StringBuffer sbSql = new StringBuffer();
		if (v.getState() != null) {
			sbSql.append(" AND a.STATE = ?");
			sql.addParamValue(v.getState());
		}
		if (StringUtils.isNotEmpty(v.getCardid())) {
			sbSql.append(" AND a.CARDID = ?");
			sql.addParamValue(v.getCardid());
		}
		if (StringUtils.isNotEmpty(v.getCustname())) {
			sbSql.append(" AND a.CUSTNAME LIKE ?");
			sql.addParamValue("%" + v.getCustname() + "%");
		}
		if (StringUtils.isNotEmpty(v.getRevertphone())) {
			sbSql.append(" AND a.REVERTPHONE = ?");
			sql.addParamValue(v.getRevertphone());
		}
		if (StringUtils.isNotEmpty(v.getDoctorname())) {
			sbSql.append(" AND a.DOCTORNAME LIKE ?");
			sql.addParamValue("%" + v.getDoctorname() + "%");
		}
		if (v.getBegOpertime() != null) {
			sbSql.append(" AND a.OPERTIME >= ?");
			sql.addParamValue(v.getBegOpertime());
		}
		if (v.getEndOpertime() != null) {
			sbSql.append(" AND a.OPERTIME <= ?");
			// The end time is cut to its day and pushed to 23:59:59, so an end at 14:00 on a day
			// still admits bookings at 18:30 that day.
			sql.addParamValue(DateUtil.dateFormat(v.getEndOpertime(), "yyyy-MM-dd") + " 23:59:59");
		}
		if (v.getOperconfids() != null) {
			// Seeding the list with NULL keeps IN (...) well-formed when nothing is added; for "
			// 3, x,5" the trimmed 3 and 5 bind and the text becomes IN (NULL,?,?).
			StringBuffer ids = new StringBuffer("NULL");
			for (String id : v.getOperconfids().split(",")) {
				if (StringUtils.isNumeric(id.trim())) {
					ids.append(",?");
					sql.addParamValue(Integer.valueOf(id.trim()));
				}
			}
			sbSql.append(" AND a.OPERCONFID IN (" + ids + ")");
		}
		if (regway > 0) {
			sbSql.append(" AND a.CONSTYPE = ?");
			// CONSTYPE is bound as text, so regway 2 becomes the string "2".
			sql.addParamValue(regway + "");
		}
		return sbSql.toString();
	}

	/**
	 * Code 1 with the count; no rows or an exception give code -1 with result 0.
	 */
	private ServiceResult<Integer> count(Sql sql, String where) {
		ServiceResult<Integer> sr = new ServiceResult<>(-1, 0);
		try {
			// The where text's placeholders were bound on this same sql when the condition was
			// built, so both must come from one Sql object.
			sql.addVar("@p", where);
			int count = DB.me().queryForInteger(MyDatabaseEnum.boss, sql);
			// A count of 0 leaves the initial failure answer in place.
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
	public ServiceResult<Integer> getMytBookenrolCountS(MytBookenrolView condition, int regway) {
		Sql sql = DB.me().createSql(MySqlNameEnum.getBookenrolCountS);
		return count(sql, bookenrolCondition(sql, condition, regway));
	}

	/**
	 * Both query types read the same rows.
	 */
	@Override
	public ServiceResult<List<MytBookenrolView>> getMytBookenrolResultS(MytBookenrolView condition, int regway, Page<MytBookenrolView> p, int queryType) {
		ServiceResult<List<MytBookenrolView>> sr = new ServiceResult<>(-1, null);
		try {
			Sql sql = DB.me().createSql(MySqlNameEnum.getBookenrolResultS);
			String where = bookenrolCondition(sql, condition, regway);
			// The page's order property is appended only when PauseService.isOrderClause accepts
			// it; otherwise rows come in the statement's own order.
			sql.addVar("@p", PauseService.isOrderClause(p.getOrderProp()) ? where + " ORDER BY " + p.getOrderProp() : where);
			// offset and pageSize pick the page, so a page past the last row comes back empty and
			// is answered as not found.
			List<MytBookenrolView> lstO = DB.me().queryForBeanList(MyDatabaseEnum.boss, sql, MytBookenrolView.class, p.getOffset(), p.getPageSize());
			if (lstO.isEmpty()) {
				sr.setMessage("预约信息不存在或已删除。");
				return sr;
			}
			sr.setCode(1);
			sr.setMessage("获取预约信息成功。");
			sr.setResult(lstO);
			return sr;
		} catch (Exception e) {
			e.printStackTrace();
			sr.setMessage("获取预约信息异常。");
			return sr;
		}
	}

	@Override
	public ServiceResult<List<MytRevertBean>> getMytRevert(String bookenrolid) {
		ServiceResult<List<MytRevertBean>> sr = new ServiceResult<>(-1, null);
		try {
			MytRevertBean qryMrBean = new MytRevertBean();
			// A non-numeric id throws here and lands in the catch, which answers the exception
			// message.
			qryMrBean.setBookenrolid(Integer.valueOf(bookenrolid));
			// The select is built from a query bean that carries only bookenrolid.
			List<MytRevertBean> lstO = DB.me().queryForBeanList(MyDatabaseEnum.boss, DB.me().createSelect(qryMrBean, MyTableNameEnum.MYT_REVERT, "BOSS"), MytRevertBean.class);
			if (lstO.isEmpty()) {
				sr.setMessage("预约回访不存在或已删除。");
				return sr;
			}
			sr.setCode(1);
			sr.setMessage("获取预约回访成功。");
			sr.setResult(lstO);
			return sr;
		} catch (Exception e) {
			e.printStackTrace();
			sr.setMessage("获取预约回访异常。");
			return sr;
		}
	}

	/**
	 * Sets the booking's revisit result and adds the operator's revisit note, in one transaction.
	 */
	@Override
	public ReturnValue updateMytConsenrol(int bookenrolid, int operconfid, String revertresult, String remark, OperatorInfo operator) {
		try {
			// The connection is obtained outside the inner try, so a failure to get it skips the
			// rollback and goes straight to the outer catch.
			JdbcConnection conn = DB.me().getConnection(MyDatabaseEnum.boss);
			try {
				conn.beginTransaction();
				BookEnrolVo vo = new BookEnrolVo();
				vo.setBOOKENROLID(bookenrolid);
				vo.setREVERTRESULT(revertresult);
				// Zero updated rows means there is no booking with that id; rollbackAndclose also
				// releases the connection before the early return.
				if (bookEnrolDAO.upBookEnrolByCondition(vo, conn) == 0) {
					conn.rollbackAndclose();
					return new ReturnValue(-1, "预约信息不存在或已删除。");
				}
				MytRevertBean revert = new MytRevertBean();
				revert.setBookenrolid(bookenrolid);
				revert.setOperatorname(operator.getOperatorName());
				// The note's time is taken from the server clock when it is written, not from the
				// caller.
				revert.setOpertime(DateOper.getNowDateTime());
				revert.setRemark(remark);
				// The note is inserted only after the booking update touched a row, so both are
				// committed together or not at all.
				DB.me().insert(conn, DB.me().createInsertSql(revert, MyTableNameEnum.MYT_REVERT, "BOSS"));
				conn.commitTransaction(true);
			} catch (Exception e) {
				conn.rollbackAndclose();
				// Rethrown after the rollback so the outer catch answers -1 with the exception
				// message.
				throw e;
			}
			return new ReturnValue(1, "预约回访成功。");
		} catch (Exception e) {
			e.printStackTrace();
			return new ReturnValue(-1, "预约回访异常。");
		}
	}

	/**
	 * The entry is stored in effect; the table stamps its time.
	 */
	@Override
	public ReturnValue addMytConsenrol(MytConsenrolBean bean) {
		try {
			// Any state the caller set is overwritten, so every new entry starts in effect.
			bean.setState(MytConst.EFFECTIVE.getValue());
			int r = DB.me().insert(MyDatabaseEnum.boss, DB.me().createInsertSql(bean, MyTableNameEnum.MYT_CONSENROL, "BOSS"));
			// A zero insert count gets its own message, apart from the exception case.
			if (r == 0) {
				return new ReturnValue(-1, "添加转预约操作错误。");
			}
			return new ReturnValue(1, "添加转预约成功。");
		} catch (Exception e) {
			e.printStackTrace();
			return new ReturnValue(-1, "添加转预约异常。");
		}
	}

	/**
	 * The filters of the consultation-to-booking count and list; the end day is included whole.
	 */
	private String consenrolCondition(Sql sql, MytConsenrolBean c) {
		// Uses the same bind-as-you-append rule as the booking filters; an orgid that is null, 0
		// or below adds no filter.
		StringBuffer sbSql = new StringBuffer();
		if (c.getState() != null) {
			sbSql.append(" AND a.STATE = ?");
			sql.addParamValue(c.getState());
		}
		if (StringUtils.isNotEmpty(c.getDoctorname())) {
			sbSql.append(" AND a.DOCTORNAME LIKE ?");
			sql.addParamValue("%" + c.getDoctorname() + "%");
		}
		if (c.getOrgid() != null && c.getOrgid() > 0) {
			sbSql.append(" AND a.ORGID = ?");
			sql.addParamValue(c.getOrgid());
		}
		if (StringUtils.isNotEmpty(c.getTurnresult())) {
			sbSql.append(" AND a.TURNRESULT = ?");
			sql.addParamValue(c.getTurnresult());
		}
		if (StringUtils.isNotEmpty(c.getConstype())) {
			sbSql.append(" AND a.CONSTYPE = ?");
			sql.addParamValue(c.getConstype());
		}
		if (StringUtils.isNotEmpty(c.getMinDateTime())) {
			sbSql.append(" AND a.OPERTIME >= ?");
			sql.addParamValue(c.getMinDateTime());
		}
		// minDateTime gets no time added, so a plain day counts from that day's first moment,
		// while the max day gains its last second.
		if (StringUtils.isNotEmpty(c.getMaxDateTime())) {
			sbSql.append(" AND a.OPERTIME <= ?");
			sql.addParamValue(c.getMaxDateTime() + " 23:59:59");
		}
		return sbSql.toString();
	}

	@Override
	public ServiceResult<Integer> getMytConsenrol(MytConsenrolBean condition) {
		// This count overload shares consenrolCondition with the list overload, so the count and
		// the pages cover the same entries.
		Sql sql = DB.me().createSql(MySqlNameEnum.getConsenrolCount);
		return count(sql, consenrolCondition(sql, condition));
	}

	/**
	 * The page's rows as JSON objects keyed by column name.
	 */
	@Override
	public ServiceResult<JSONArray> getMytConsenrol(MytConsenrolBean condition, Page<MytConsenrolBean> p) {
		ServiceResult<JSONArray> sr = new ServiceResult<>(-1, null);
		try {
			Sql sql = DB.me().createSql(MySqlNameEnum.getConsenrolResult);
			String where = consenrolCondition(sql, condition);
			sql.addVar("@p", PauseService.isOrderClause(p.getOrderProp()) ? where + " ORDER BY " + p.getOrderProp() : where);
			// Only the "result" array of the JSON answer is kept; there is no row check, so a page
			// without rows still answers code 1.
			sr.setResult(DB.me().queryForJson(MyDatabaseEnum.boss, sql, p.getOffset(), p.getPageSize()).getJSONArray("result"));
			sr.setCode(1);
			sr.setMessage("获取转预约成功。");
			return sr;
		} catch (Exception e) {
			e.printStackTrace();
			sr.setMessage("获取转预约异常。");
			return sr;
		}
	}
}
