/*
 * Writes booking enrolment rows through SQL statements looked up by BookEnrolSqlNameEnum. The
 * insert binds every BookEnrolVo field in one fixed order. The two update methods build the SET
 * list from whichever of STATE, REVERTRESULT, CUSTPHONE and REVERTPHONE are non-empty, and bind
 * BOOKENROLID last. They differ only in that upBookEnrolByCondition returns the result of
 * DB.me().update. Every method runs on the JdbcConnection passed in.
 */
package com.torlelio.myt.dao;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.BookEnrolSqlNameEnum;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.BookEnrolVo;

public class BookEnrolDAO
{
	/**<div>
	 * <p>Description: 新增预约信息<p>
	 * <div>
	 * @param bookEnrolVo
	 * @param conn
	 * @throws Exception
	 */
	public void insertBookEnrol(BookEnrolVo bookEnrolVo, JdbcConnection conn) throws Exception 
	{
			Sql sql = DB.me().createSql(BookEnrolSqlNameEnum.insertBookEnrol);
			// Values are bound by position, 31 in all, so this order must match the placeholders
			// of the insertBookEnrol statement. A new column needs its getter added at the
			// matching position.
			sql.addParamValue(bookEnrolVo.getBOOKENROLID());
			sql.addParamValue(bookEnrolVo.getDOCTORID());
			sql.addParamValue(bookEnrolVo.getSEVENDOCTORID());
			sql.addParamValue(bookEnrolVo.getTENDOCTORID());
			sql.addParamValue(bookEnrolVo.getDOCTORNAME());
			sql.addParamValue(bookEnrolVo.getOPERCONFID());
			sql.addParamValue(bookEnrolVo.getHOSPOFFICEID());
			sql.addParamValue(bookEnrolVo.getHOSPOFFICENAME());
			sql.addParamValue(bookEnrolVo.getCARDID());
			sql.addParamValue(bookEnrolVo.getCUSTNAME());
			sql.addParamValue(bookEnrolVo.getCUSTPHONE());
			sql.addParamValue(bookEnrolVo.getCONSTYPE());
			sql.addParamValue(bookEnrolVo.getREVERTPHONE());
			sql.addParamValue(bookEnrolVo.getRSPERIOD());
			sql.addParamValue(bookEnrolVo.getREVERTDATE());
			sql.addParamValue(bookEnrolVo.getREVERTRESULT());
			sql.addParamValue(bookEnrolVo.getORGID());
			sql.addParamValue(bookEnrolVo.getCITYID());
			sql.addParamValue(bookEnrolVo.getOPERATORID());
			sql.addParamValue(bookEnrolVo.getOPERATORNAME());
			sql.addParamValue(bookEnrolVo.getOPERTIME());
			sql.addParamValue(bookEnrolVo.getSTATE());
			sql.addParamValue(bookEnrolVo.getREMARK());
			sql.addParamValue(bookEnrolVo.getDATEWEEK());
			sql.addParamValue(bookEnrolVo.getSTARTTIME());
			sql.addParamValue(bookEnrolVo.getENDTIME());
			sql.addParamValue(bookEnrolVo.getLdh());
			sql.addParamValue(bookEnrolVo.getCardtypesn());
			sql.addParamValue(bookEnrolVo.getCardorgid());
			sql.addParamValue(bookEnrolVo.getProvinceId());
			sql.addParamValue(bookEnrolVo.getPackageId());
			DB.me().insert(conn, sql);
	}
	
	
	/**<div>
	 * <p>Description: 更新预约信息<p>
	 * <div>
	 * @param condition
	 * @param conn
	 * @throws Exception
	 */
	public void updateBookEnrolByCondition(BookEnrolVo condition, JdbcConnection conn) throws Exception 
	{
			Sql sql = DB.me().createSql(BookEnrolSqlNameEnum.updateBookEnrolByCondition);
			// A null condition or an empty BOOKENROLID throws before any value is bound.
			if(condition==null || StringUtil.isEmpty(condition.getBOOKENROLID()))
				throw new Exception(" 不能为空或者 主键id 不能为空");
	
			// Each non-empty field appends its assignment and binds its value in the same step, so
			// fragments and parameters stay in order. With STATE="1" and CUSTPHONE set, sb becomes
			// " STATE=?, CUSTPHONE=?," and the values bind as STATE, then CUSTPHONE.
			StringBuilder sb=new StringBuilder();
			if(StringUtil.isNotEmpty(condition.getSTATE()))
			{
				sb.append(" STATE=?").append(",");
				sql.addParamValue(condition.getSTATE());
			}
			if(StringUtil.isNotEmpty(condition.getREVERTRESULT()))
			{
				sb.append(" REVERTRESULT=?").append(",");
				sql.addParamValue(condition.getREVERTRESULT());
			}
			if(StringUtil.isNotEmpty(condition.getCUSTPHONE()))
			{
				sb.append(" CUSTPHONE=?").append(",");
				sql.addParamValue(condition.getCUSTPHONE());
			}
			if(StringUtil.isNotEmpty(condition.getREVERTPHONE()))
			{
				sb.append(" REVERTPHONE=?").append(",");
				sql.addParamValue(condition.getREVERTPHONE());
			}
			
			// If none of the four fields is set, nothing is updated and the method throws.
			if(sb.length()==0)
				throw new Exception("未有更新SQL被执行！");
	
			// Drops the trailing comma left by the last appended assignment.
			sb.deleteCharAt(sb.length()-1);
			// The assignment text goes into the statement at @condition, while the values stay
			// bound parameters.
			sql.addVar("@condition", sb.toString());
			// Bound after the assignment values, so the key takes the position after them.
			sql.addParamValue(condition.getBOOKENROLID());
			DB.me().update(conn, sql);
	}
	
	/**<div>
	 * <p>Description:更新预约信息<p>
	 * <div>
	 * @param condition
	 * @param conn
	 * @return
	 * @throws Exception
	 */
	public int upBookEnrolByCondition(BookEnrolVo condition, JdbcConnection conn) throws Exception 
	{
			// Uses the same checks and SET building as updateBookEnrolByCondition.
			Sql sql = DB.me().createSql(BookEnrolSqlNameEnum.updateBookEnrolByCondition);
			if(condition==null || StringUtil.isEmpty(condition.getBOOKENROLID()))
				throw new Exception(" 不能为空或者 主键id 不能为空");
	
			StringBuilder sb=new StringBuilder();
			if(StringUtil.isNotEmpty(condition.getSTATE()))
			{
				sb.append(" STATE=?").append(",");
				sql.addParamValue(condition.getSTATE());
			}
			if(StringUtil.isNotEmpty(condition.getREVERTRESULT()))
			{
				sb.append(" REVERTRESULT=?").append(",");
				sql.addParamValue(condition.getREVERTRESULT());
			}
			if(StringUtil.isNotEmpty(condition.getCUSTPHONE()))
			{
				sb.append(" CUSTPHONE=?").append(",");
				sql.addParamValue(condition.getCUSTPHONE());
			}
			if(StringUtil.isNotEmpty(condition.getREVERTPHONE()))
			{
				sb.append(" REVERTPHONE=?").append(",");
				sql.addParamValue(condition.getREVERTPHONE());
			}
			
			if(sb.length()==0)
				throw new Exception("未有更新SQL被执行！");
	
			sb.deleteCharAt(sb.length()-1);
			sql.addVar("@condition", sb.toString());
			sql.addParamValue(condition.getBOOKENROLID());
			return DB.me().update(conn, sql);
	}
}
