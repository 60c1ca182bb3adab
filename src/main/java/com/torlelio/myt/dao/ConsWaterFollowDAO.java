/*
 * Writes consultation follow-up rows with statements named in ConsWaterFollowSqlNameEnum. The
 * insert binds six values in a fixed order. The update sets only the non-empty fields and keys the
 * row by WaterFollowID, which is bound last.
 */
package com.torlelio.myt.dao;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.ConsWaterFollowSqlNameEnum;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.ConsWaterFollowVo;

public class ConsWaterFollowDAO
{
	/**<div>
	 * <p>Description: 新增流水跟进信息<p>
	 * <div>
	 * @param consWaterFollowVo
	 * @param conn
	 * @throws Exception
	 */
	public void insertConsWaterFollow(ConsWaterFollowVo consWaterFollowVo, JdbcConnection conn) throws Exception 
	{
			Sql sql = DB.me().createSql(ConsWaterFollowSqlNameEnum.insertConsWaterFollow);
			// The order of these six values must match the placeholders of insertConsWaterFollow.
			sql.addParamValue(consWaterFollowVo.getConsWaterID());
			sql.addParamValue(consWaterFollowVo.getFollwType());
			sql.addParamValue(consWaterFollowVo.getFollwResult());
			sql.addParamValue(consWaterFollowVo.getInputUserID());
			sql.addParamValue(consWaterFollowVo.getInputUserName());
			sql.addParamValue(consWaterFollowVo.getInputTime());
			DB.me().insert(conn, sql);
	}
	
	
	/**<div>
	 * <p>Description: 更新流水跟进信息<p>
	 * <div>
	 * @param condition
	 * @param conn
	 * @throws Exception
	 */
	public void updateConsWaterFollowByCondition(ConsWaterFollowVo condition, JdbcConnection conn) throws Exception 
	{
			Sql sql = DB.me().createSql(ConsWaterFollowSqlNameEnum.updateConsWaterFollowByCondition);
			// A null condition or an empty WaterFollowID is rejected before anything is bound.
			if(condition==null || StringUtil.isEmpty(condition.getWaterFollowID()))
				throw new Exception(" 不能为空或者 主键id 不能为空");
	
			// Each non-empty field adds " Name=?," and binds its value at once. Setting only
			// FollwType and InputTime gives " FollwType=?, InputTime=?" after the trim, with
			// WaterFollowID as the third value.
			StringBuilder sb=new StringBuilder();
			if(StringUtil.isNotEmpty(condition.getConsWaterID()))
			{
				sb.append(" ConsWaterID=?").append(",");
				sql.addParamValue(condition.getConsWaterID());
			}
			if(StringUtil.isNotEmpty(condition.getFollwType()))
			{
				sb.append(" FollwType=?").append(",");
				sql.addParamValue(condition.getFollwType());
			}
			if(StringUtil.isNotEmpty(condition.getFollwResult()))
			{
				sb.append(" FollwResult=?").append(",");
				sql.addParamValue(condition.getFollwResult());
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
	
			// If no field is non-empty, there is no update and the method throws instead.
			if(sb.length()==0)
				throw new Exception("未有更新SQL被执行！");
	
			// Removes the comma after the last assignment.
			sb.deleteCharAt(sb.length()-1);
			sql.addVar("@condition", sb.toString());
			// The key is bound after all the assignment values.
			sql.addParamValue(condition.getWaterFollowID());
			DB.me().update(conn, sql);
	}
}
