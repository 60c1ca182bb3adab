/*
 * Reads and maintains doctor pause records in the MYT_PAUSEWORK table of the boss database.
 * Listing and counting methods build a WHERE fragment from optional filters and put it in place of
 * the @p variable of a named SQL statement. Lookups for a given moment pass positional parameters
 * to other named statements. The add methods check that the referenced operator configuration
 * exists and that no matching effective record is stored before inserting. Delete and update
 * reload the row by pauseid, change fields and write it back with pauseid as the condition, and
 * most methods report failure through a code of -1 with a message instead of throwing.
 */
package com.torlelio.myt.service;

import com.boss.sdk.OperatorInfo;
import com.common.json.JSONObject;
import com.coreframework.db.DB;
import com.coreframework.db.Sql;
import com.coreframework.remoting.standard.DateOper;
import com.coreframework.vo.ReturnValue;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.IPauseService;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MySqlNameEnum;
import com.torlelio.myt.enums.MyTableNameEnum;
import com.torlelio.myt.enums.MytConst;
import com.torlelio.myt.vo.MytOperconfigBean;
import com.torlelio.myt.vo.MytPauseworkBean;
import com.torlelio.myt.vo.MytPauseworkView;
import com.torlelio.myt.vo.Page;

import java.sql.SQLException;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class PauseService implements IPauseService{

	/**
	 * Accepts one or more comma-separated column names, each optionally dotted and followed by ASC
	 * or DESC in any case, with surrounding whitespace allowed. For example, "OPERTIME desc,
	 * t.ORGID" matches, while "OPERTIME desc; x" and the empty string do not.
	 */
	private static final Pattern ORDER_CLAUSE = Pattern.compile(
			"^\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?(\\s*,\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?)*\\s*$");

	/**
	 * Returns false for null. Because matches() tests the whole string, getResults adds an ORDER
	 * BY only when the entire sort property fits ORDER_CLAUSE.
	 */
	static boolean isOrderClause(String orderProp) {
		return orderProp != null && ORDER_CLAUSE.matcher(orderProp).matches();
	}

	/**
	 * Lists records with state=1, narrowed by whichever filters are set, and returns the JSON from
	 * the query. The result is paged by pg's offset and page size when pg is given, and unpaged
	 * and unsorted when pg is null. The filter clauses are the same as in getCount.
	 */
	@Override
	public JSONObject getResults(MytPauseworkView pauseworkView, String startOpertime, String endOpertime, Page<MytPauseworkBean> pg) {
		// Stays an empty JSONObject if building or running the query throws, so a failure yields
		// an empty object rather than null.
		JSONObject obj =new JSONObject();
		try {
			Sql sql = DB.me().createSql(MySqlNameEnum.getPauseworkResult);
			StringBuffer sbSql = new StringBuffer(" WHERE state=1 ");
			// An orgid that is null, zero or negative applies no organisation filter.
			if (pauseworkView.getOrgid()!= null && pauseworkView.getOrgid() >0 ) {
				sbSql.append(" AND ORGID = " + pauseworkView.getOrgid());
			}
			if (StringUtils.isNotEmpty(pauseworkView.getHospofficeid())) {
				// Single quotes are doubled so that the value remains one SQL string literal.
				sbSql.append(" AND HOSPOFFICEID = '" + pauseworkView.getHospofficeid().replace("'", "''") + "' ");
			}
			if (StringUtils.isNotEmpty(pauseworkView.getDoctorname())) {
				// Substring match: the name is wrapped in % wildcards on both sides.
				sbSql.append(" AND DOCTORNAME LIKE '%" + pauseworkView.getDoctorname().replace("'", "''") + "%' ");
			}
			if (StringUtils.isNotEmpty(startOpertime)) {
				sbSql.append(" AND OPERTIME >= '" + startOpertime.replace("'", "''") + "' ");
			}
			if (StringUtils.isNotEmpty(endOpertime)) {
				// Appending 23:59:59 to a date-only value makes the upper bound cover that whole
				// day. As a result, equal start and end dates select every record of that day.
				sbSql.append(" AND OPERTIME <= '" + endOpertime.replace("'", "''") + " 23:59:59' ");
			}
			if (pg !=null && isOrderClause(pg.getOrderProp())) {
				// Appended last, because ORDER BY must follow every WHERE condition.
				sbSql.append(" ORDER BY " + pg.getOrderProp());
			}
			// The whole fragment, beginning with WHERE, replaces the @p variable inside the named
			// getPauseworkResult statement.
			sql.addVar("@p", sbSql.toString());
			obj = pg == null ? DB.me().queryForJson(MyDatabaseEnum.boss, sql) : DB.me().queryForJson(MyDatabaseEnum.boss, sql, pg.getOffset(), pg.getPageSize());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	/**
	 * Returns all records with state=1, or only those of one operator configuration when
	 * operconfid is set. When nothing matches or the query throws, the code stays -1 and the
	 * result stays null.
	 */
	@Override
	public ServiceResult<List<MytPauseworkBean>> getTimeResults(MytPauseworkBean pauseworkBean) {
		ServiceResult<List<MytPauseworkBean>> sr = new ServiceResult<>(-1, null);
		try {
			Sql sql = DB.me().createSql(MySqlNameEnum.getPauseworkStone);
		    StringBuffer sbSql = new StringBuffer(" WHERE state=1  ");

			if (pauseworkBean.getOperconfid() != null) {
				sbSql.append(" AND OPERCONFID = " +pauseworkBean.getOperconfid());
			}
			sql.addVar("@p", sbSql.toString());
			List<MytPauseworkBean> lstO = DB.me().queryForBeanList(MyDatabaseEnum.boss,sql,MytPauseworkBean.class);
			if (lstO == null || lstO.isEmpty()) {
				sr.setMessage("医生停诊不存在或已删除。");
				sr.setResult(null);
				return sr;
			}
			sr.setCode(1);
			sr.setMessage("获取医生停诊成功。");
			sr.setResult(lstO);
			return sr;
		} catch (Exception e) {
			e.printStackTrace();
			sr.setMessage("获取医生停诊异常。");
			return sr;
		}
	}

	/**
	 * Counts rows under the same filters as getResults. A zero count and a thrown exception both
	 * leave the code at -1 with result 0; only a positive count sets code 1.
	 */
	@Override
	public ServiceResult<Integer> getCount(MytPauseworkView pauseworkView, String startOpertime, String endOpertime) {
		ServiceResult<Integer> sr=new ServiceResult<>(-1,null);
		try {
			Sql sql = DB.me().createSql(MySqlNameEnum.getPauseworkCount);
			StringBuffer sbSql = new StringBuffer(" WHERE state=1 ");
			if (pauseworkView.getOrgid()!= null && pauseworkView.getOrgid() >0 ) {
				sbSql.append(" AND ORGID = " + pauseworkView.getOrgid());
			}
			if (StringUtils.isNotEmpty(pauseworkView.getHospofficeid())) {
				sbSql.append(" AND HOSPOFFICEID = '" + pauseworkView.getHospofficeid().replace("'", "''") + "' ");
			}
			if (StringUtils.isNotEmpty(pauseworkView.getDoctorname())) {
				sbSql.append(" AND DOCTORNAME LIKE '%" + pauseworkView.getDoctorname().replace("'", "''") + "%' ");
			}
			if (StringUtils.isNotEmpty(startOpertime)) {
				sbSql.append(" AND OPERTIME >= '" + startOpertime.replace("'", "''") + "' ");
			}
			if (StringUtils.isNotEmpty(endOpertime)) {
				sbSql.append(" AND OPERTIME <= '" + endOpertime.replace("'", "''") + " 23:59:59' ");
			}
			sql.addVar("@p", sbSql.toString());
			int count=DB.me().queryForInteger(MyDatabaseEnum.boss, sql);
			if (count == 0) {
				sr.setResult(0);
				return sr;
			}else{
				sr.setCode(1);
				sr.setResult(count);
				return sr;
			}
		} catch (Exception e) {
			e.printStackTrace();
			sr.setResult(0);
			return sr;
		}
	}

	/**
	 * The query is generated from parMpBean against MYT_PAUSEWORK. A null JSON result keeps the
	 * code at -1 with a not-found message.
	 */
	@Override
	public ServiceResult<JSONObject> getEntity(MytPauseworkBean parMpBean) {
		ServiceResult<JSONObject> sr = new ServiceResult<>(-1, null);
		try {
			JSONObject json = DB.me().queryForJson(MyDatabaseEnum.boss,DB.me().createSelect(parMpBean, MyTableNameEnum.MYT_PAUSEWORK, "BOSS"));
			if (json == null) {
				sr.setMessage("医生停诊不存在或已删除。");
				return sr;
			}
			sr.setCode(1);
			sr.setResult(json);
			return sr;
		} catch (Exception e) {
			e.printStackTrace();
			sr.setMessage("获取医生停诊异常。");
			return sr;
		}
	}

	/**
	 * Finds the effective record for one operator configuration at the given moment. The six
	 * values are bound positionally (operconfid, effective state, nowDate twice, then nowTime
	 * twice), so their order must stay in step with the placeholders of getPausework.
	 */
	@Override
	public ServiceResult<MytPauseworkBean> getEntity(int operconfid, String nowTime, String nowDate) {
		ServiceResult<MytPauseworkBean> sr = new ServiceResult<>(-1, null);
		try {
			//根据当前时间，获取停诊信息
			Sql sqlMpBean = DB.me().createSql(MySqlNameEnum.getPausework);

			sqlMpBean.addParamValue(operconfid +"");
			sqlMpBean.addParamValue(MytConst.EFFECTIVE.getValue() + "");
			sqlMpBean.addParamValue(nowDate);
			sqlMpBean.addParamValue(nowDate);
			sqlMpBean.addParamValue(nowTime);
			sqlMpBean.addParamValue(nowTime);
			MytPauseworkBean o = DB.me().queryForBean(MyDatabaseEnum.boss,sqlMpBean,MytPauseworkBean.class);
			if (o == null) {
				sr.setMessage("医生停诊不存在或已删除。");
				sr.setResult(null);
				return sr;
			}
			sr.setCode(1);
			sr.setMessage("获取医生停诊成功。");
			sr.setResult(o);
			return sr;
		} catch (Exception e) {
			e.printStackTrace();
			sr.setMessage("获取医生停诊异常。");
			return sr;
		}
	}


	/**
	 * Performs the same moment-based lookup as getEntity(int, String, String), but across all
	 * operator configurations. No operconfid is bound, so the five values start with the effective
	 * state.
	 */
	@Override
	public ServiceResult<List<MytPauseworkBean>> getEntitys(String nowTime, String nowDate) {
		ServiceResult<List<MytPauseworkBean>> sr = new ServiceResult<>(-1, null);
		try {
			//根据当前时间，获取停诊信息
			Sql sqlMpBean = DB.me().createSql(MySqlNameEnum.getPauseworks);
			sqlMpBean.addParamValue(MytConst.EFFECTIVE.getValue() + "");
			sqlMpBean.addParamValue(nowDate);
			sqlMpBean.addParamValue(nowDate);
			sqlMpBean.addParamValue(nowTime);
			sqlMpBean.addParamValue(nowTime);
			List<MytPauseworkBean> lstO = DB.me().queryForBeanList(MyDatabaseEnum.boss,sqlMpBean,MytPauseworkBean.class);
			if (lstO == null || lstO.isEmpty()) {
				sr.setMessage("医生停诊不存在或已删除。");
				sr.setResult(null);
				return sr;
			}
			sr.setCode(1);
			sr.setMessage("获取医生停诊成功。");
			sr.setResult(lstO);
			return sr;
		} catch (Exception e) {
			e.printStackTrace();
			sr.setMessage("获取医生停诊异常。");
			return sr;
		}
	}

	/**
	 * Lists the records of one operator configuration through getMaskPausework, with operconfid as
	 * its only parameter, passed as an int rather than a string. An empty list is reported as not
	 * found with a null result.
	 */
	@Override
	public ServiceResult<List<MytPauseworkBean>> getResult(int operconfid) {
		ServiceResult<List<MytPauseworkBean>> sr = new ServiceResult<>(-1, null);
		try {
			Sql sql = DB.me().createSql(MySqlNameEnum.getMaskPausework);

			sql.addParamValue(operconfid);
			List<MytPauseworkBean> lstO = DB.me().queryForBeanList(MyDatabaseEnum.boss,sql,MytPauseworkBean.class);

			if (lstO == null || lstO.isEmpty()) {
				sr.setMessage("医生停诊不存在或已删除。");
				sr.setResult(null);
				return sr;
			}
			sr.setCode(1);
			sr.setMessage("获取医生停诊成功。");
			sr.setResult(lstO);
			return sr;
		} catch (Exception e) {
			e.printStackTrace();
			sr.setMessage("获取医生停诊异常。");
			return sr;
		}
	}

	/**
	 * Inserts a pause record after two checks: the referenced operator configuration must exist,
	 * and no effective record with the same operconfid, dates and times may already be stored.
	 * Before inserting, the doctorid is copied from the configuration into the caller's bean, so
	 * the argument is modified. Returns code 1 on success.
	 */
	@Override
	public ReturnValue add(MytPauseworkBean pausework) {
		try {
			MytOperconfigBean operconfig = new MytOperconfigBean();
			operconfig.setOperconfid(pausework.getOperconfid());
			operconfig = DB.me().queryForBean(MyDatabaseEnum.boss,DB.me().createSelect(operconfig, MyTableNameEnum.MYT_OPERCONFIG, "BOSS"),MytOperconfigBean.class);
			if (operconfig == null) {
				return new ReturnValue(-1,"医生配置信息不存在，无法保存停诊信息。");
			}
			//保存信息前,验证OPERCONFID,STARTDATE,ENDDATE,STARTTIME,ENDTIME,STATE是否重复
			MytPauseworkBean pause = new MytPauseworkBean();
			pause.setOperconfid(pausework.getOperconfid());
			pause.setStartdate(pausework.getStartdate());
			pause.setEnddate(pausework.getEnddate());
			pause.setStarttime(pausework.getStarttime());
			pause.setEndtime(pausework.getEndtime());
			// The duplicate check always looks for the effective state, whatever state the new
			// record carries. A stored record with the same schedule in another state therefore
			// does not block the insert.
			pause.setState(MytConst.EFFECTIVE.getValue());
			pause = DB.me().queryForBean(MyDatabaseEnum.boss,DB.me().createSelect(pause, MyTableNameEnum.MYT_PAUSEWORK, "BOSS"),MytPauseworkBean.class);
			if (pause !=null) {
				return new ReturnValue(-1,"停诊信息已存在，无需重复添加");
			}
			pausework.setDoctorid(operconfig.getDoctorid());
			int r = DB.me().insert(MyDatabaseEnum.boss,DB.me().createInsertSql(pausework, MyTableNameEnum.MYT_PAUSEWORK, "BOSS"));
			// Zero affected rows is treated as a failure even though no exception was thrown.
			if (r == 0) {
				return new ReturnValue(-1,"添加医生停诊操作错误。");
			}
			return new ReturnValue(1,"添加医生停诊成功。");
		} catch (Exception e) {
			e.printStackTrace();
			return new ReturnValue(-1,"添加医生停诊异常。");
		}
	}
	
	/**
	 * Performs the same checks and insert as add. The only difference is that, on success, the
	 * returned code is the affected-row count r rather than 1.
	 */
	@Override
	public ReturnValue addPause(MytPauseworkBean pausework) {
		try {
			MytOperconfigBean operconfig = new MytOperconfigBean();
			operconfig.setOperconfid(pausework.getOperconfid());
			operconfig = DB.me().queryForBean(MyDatabaseEnum.boss,DB.me().createSelect(operconfig, MyTableNameEnum.MYT_OPERCONFIG, "BOSS"),MytOperconfigBean.class);
			if (operconfig == null) {
				return new ReturnValue(-1,"医生配置信息不存在，无法保存停诊信息。");
			}
			//保存信息前,验证OPERCONFID,STARTDATE,ENDDATE,STARTTIME,ENDTIME,STATE是否重复
			MytPauseworkBean pause = new MytPauseworkBean();
			pause.setOperconfid(pausework.getOperconfid());
			pause.setStartdate(pausework.getStartdate());
			pause.setEnddate(pausework.getEnddate());
			pause.setStarttime(pausework.getStarttime());
			pause.setEndtime(pausework.getEndtime());
			pause.setState(MytConst.EFFECTIVE.getValue());
			pause = DB.me().queryForBean(MyDatabaseEnum.boss,DB.me().createSelect(pause, MyTableNameEnum.MYT_PAUSEWORK, "BOSS"),MytPauseworkBean.class);
			if (pause !=null) {
				return new ReturnValue(-1,"停诊信息已存在，无需重复添加");
			}
			pausework.setDoctorid(operconfig.getDoctorid());
			int r = DB.me().insert(MyDatabaseEnum.boss,DB.me().createInsertSql(pausework, MyTableNameEnum.MYT_PAUSEWORK, "BOSS"));
			if (r == 0) {
				return new ReturnValue(-1,"添加医生停诊操作错误。");
			}
			return new ReturnValue(r,"添加医生停诊成功。");
		} catch (Exception e) {
			e.printStackTrace();
			return new ReturnValue(-1,"添加医生停诊异常。");
		}
	}

	/**
	 * Soft delete: the row is kept, its state is set to the PAUSE value, and the operator's id and
	 * name are recorded along with the current time. A missing row returns -1 without writing
	 * anything.
	 */
	@Override
	public ReturnValue delete(int pauseid,OperatorInfo operator) {
		try {
			MytPauseworkBean qryMpBean =new MytPauseworkBean();
			qryMpBean.setPauseid(pauseid);
			MytPauseworkBean rltMpBean = DB.me().queryForBean(MyDatabaseEnum.boss,DB.me().createSelect(qryMpBean, MyTableNameEnum.MYT_PAUSEWORK, "BOSS"),MytPauseworkBean.class);	
			if(rltMpBean == null){
				return new ReturnValue(-1,"医生停诊信息不存在。");
			}
			rltMpBean.setOperatorid(operator.getOperatorID() + "");
			rltMpBean.setOperatorname(operator.getOperatorName());
			rltMpBean.setOpertime(DateOper.getNowDateTime());
			rltMpBean.setState(MytConst.PAUSE.getValue());
			rltMpBean.setPauseid(null);//将ID置空，否则SQL将加上主键为修改条件
			// The condition is built from the pauseid argument, because the bean's own id was
			// cleared just above.
			int r = DB.me().update(MyDatabaseEnum.boss,DB.me().createUpdateSql(rltMpBean, "BOSS", MyTableNameEnum.MYT_PAUSEWORK," pauseid = " + pauseid));
			if (r == 0) {
				return new ReturnValue(-1,"删除医生停诊操作错误。");
			}
			return new ReturnValue(1,"删除医生停诊成功。");
		} catch (Exception e) {
			e.printStackTrace();
			return new ReturnValue(-1,"删除医生停诊异常。");
		}
	}

	/**
	 * Loads the stored row and overwrites only state, dates, times and remark from the argument.
	 * Every other column is written back with its stored value, and the condition uses the
	 * argument's pauseid, since the loaded bean's id is cleared.
	 */
	@Override
	public ReturnValue update(MytPauseworkBean pausework) {
		try {
			MytPauseworkBean bean = new MytPauseworkBean();
			bean.setPauseid(pausework.getPauseid());
			bean = DB.me().queryForBean(MyDatabaseEnum.boss, DB.me().createSelect(bean, MyTableNameEnum.MYT_PAUSEWORK, "BOSS"),MytPauseworkBean.class);
			
			if(bean == null){
				return new ReturnValue(-1,"医生停诊信息不存在。");
			}
			bean.setState(pausework.getState());
			bean.setStartdate(pausework.getStartdate());
			bean.setEnddate(pausework.getEnddate());
			bean.setStarttime(pausework.getStarttime());
			bean.setEndtime(pausework.getEndtime());
			bean.setRemark(pausework.getRemark());
			bean.setPauseid(null);//将ID置空，否则SQL将加上主键为修改条件
			int r = DB.me().update(MyDatabaseEnum.boss,DB.me().createUpdateSql(bean, "BOSS", MyTableNameEnum.MYT_PAUSEWORK," pauseid = " + pausework.getPauseid()));
			if (r == 0) {
				return new ReturnValue(-1,"修改医生停诊操作错误。");
			}
			return new ReturnValue(1,"修改医生停诊成功。");
		} catch (Exception e) {
			e.printStackTrace();
			return new ReturnValue(-1,"修改医生停诊异常。");
		}
	}

	/**
	 * Writes vo's fields to the row identified by its pauseid and returns the affected-row count.
	 * It returns -1 when the id is not positive or a SQLException occurs; any other exception
	 * reaches the caller. The id is cleared on vo itself, so the caller's bean has a null pauseid
	 * afterwards.
	 */
	public int updatePause(MytPauseworkBean vo) throws Exception{
		try {
			StringBuilder condition = new StringBuilder("");
			if(vo.getPauseid() <= 0) return -1;
			condition .append("  Pauseid = " + vo.getPauseid());		
			vo.setPauseid(null);
			int r = DB.me().update(MyDatabaseEnum.boss,DB.me().createUpdateSql(vo, MyTableNameEnum.MYT_PAUSEWORK,condition.toString()));			
			return r;
		} catch (SQLException e) {
			e.printStackTrace();
			return -1;
		}
	}

	/**
	 * Runs getPauseworkValue with the same six positional values, in the same order, as
	 * getEntity(int, String, String) and returns the row as a JSON string. Exceptions are not
	 * caught here and propagate to the caller.
	 */
	@Override
	public String getEntityValue(int operconfid, String nowTime, String nowDate) throws Exception {
		//根据当前时间，获取停诊信息
		Sql sqlMpBean = DB.me().createSql(MySqlNameEnum.getPauseworkValue);

		sqlMpBean.addParamValue(operconfid +"");
		sqlMpBean.addParamValue(MytConst.EFFECTIVE.getValue() + "");
		sqlMpBean.addParamValue(nowDate);
		sqlMpBean.addParamValue(nowDate);
		sqlMpBean.addParamValue(nowTime);
		sqlMpBean.addParamValue(nowTime);

		JSONObject rt = DB.me().queryForJson(MyDatabaseEnum.boss,sqlMpBean);
		return rt.toString();
	}

}
