/*
 * Writes quality-check rows with statements named in ConsWaterQualitySqlNameEnum. The insert binds
 * seven fields in a fixed order. The update builds its SET list from the fields that are present
 * and keys the row by QualityID, which is bound last.
 */
package com.torlelio.myt.dao;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.ConsWaterQualitySqlNameEnum;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.ConsWaterQualityVo;

public class ConsWaterQualityDAO
{
	/**<div>
	 * <p>Description: 新增质检信息<p>
	 * <div>
	 * @param condition
	 * @param conn
	 * @throws Exception
	 */
	public void insertConsWaterQuality(ConsWaterQualityVo condition, JdbcConnection conn) throws Exception 
	{
			// Unlike the update, this method does not check the condition, so a null condition
			// fails with NullPointerException at the first getter.
			Sql sql = DB.me().createSql(ConsWaterQualitySqlNameEnum.insertConsWaterQuality);
			
			// Seven values are bound by position, so their order must match the
			// insertConsWaterQuality placeholders.
			sql.addParamValue(condition.getcWaterID());
			sql.addParamValue(condition.getQualityReult());
			sql.addParamValue(condition.getConsType());
			sql.addParamValue(condition.getQualityMemo());
			sql.addParamValue(condition.getInputUserID());
			sql.addParamValue(condition.getInputUserName());
			sql.addParamValue(condition.getInputTime());
			DB.me().insert(conn, sql);
	}
	
	
	/**<div>
	 * <p>Description: 更新质检信息<p>
	 * <div>
	 * @param condition
	 * @param conn
	 * @throws Exception
	 */
	public void updateConsWaterQualityByCondition(ConsWaterQualityVo condition, JdbcConnection conn) throws Exception 
	{
			Sql sql = DB.me().createSql(ConsWaterQualitySqlNameEnum.updateConsWaterQualityByCondition);
			// A null condition or an empty QualityID throws before any assignment is built.
			if(condition==null || StringUtil.isEmpty(condition.getQualityID()))
				throw new Exception(" 不能为空或者 主键id 不能为空");
	
			// Assignments and values are added together. With only QualityMemo and InputTime set,
			// the list becomes " QualityMemo=?, InputTime=?" and QualityID binds third.
			StringBuilder sb=new StringBuilder();
			// ConsType, cWaterID and QualityReult are checked only against null. The other fields
			// are skipped when StringUtil.isNotEmpty is false.
			if(condition.getConsType()!=null)
			{
				sb.append(" ConsType=?").append(",");
				sql.addParamValue(condition.getConsType());
			}
			if(condition.getcWaterID()!=null)
			{
				sb.append(" cWaterID=?").append(",");
				sql.addParamValue(condition.getcWaterID());
			}
			if(StringUtil.isNotEmpty(condition.getQualityMemo()))
			{
				sb.append(" QualityMemo=?").append(",");
				sql.addParamValue(condition.getQualityMemo());
			}
			if(condition.getQualityReult()!=null)
			{
				sb.append(" QualityReult=?").append(",");
				sql.addParamValue(condition.getQualityReult());
			}
			if(StringUtil.isNotEmpty(condition.getInputUserID()))
			{
				sb.append(" InputUserID=?").append(",");
				sql.addParamValue(condition.getInputUserID());
			}
			if(StringUtil.isNotEmpty(condition.getInputUserName()))
			{
				sb.append(" InputUserName=?").append(",");
				sql.addParamValue(condition.getInputUserName());
			}
			if(StringUtil.isNotEmpty(condition.getInputTime()))
			{
				sb.append(" InputTime=?").append(",");
				sql.addParamValue(condition.getInputTime());
			}
			
			// Throws when no field qualifies, so no update runs with an empty SET list.
			if(sb.length()==0)
				throw new Exception("未有更新SQL被执行！");
	
			// Trims the trailing comma of the last assignment.
			sb.deleteCharAt(sb.length()-1);
			sql.addVar("@condition", sb.toString());
			sql.addParamValue(condition.getQualityID());
			DB.me().update(conn, sql);
	}
	
	
	
}
