/*
 * Stores reply templates through statements named in ReplyModelSqlNameEnum. Both insert methods
 * draw a new modelID from AppUnique with MyDatabaseEnum.boss and bind it first, ahead of eight
 * ReplyModelVo fields; insertReplyModelVo also returns that id. The update sets Status, Template
 * and Title when present and keys the row by modelID, which is bound last.
 */
package com.torlelio.myt.dao;

import com.common.unique.AppUnique;
import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.ReplyModelSqlNameEnum;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.ReplyModelVo;

/**<div>
 * <p>Description: 预约模板<p>
 * <div>
 */
public class ReplyModelDAO
{
	/**<div>
	 * <p>Description: 预约模板<p>
	 *
	 * <div>
	 * @param condition
	 * @param conn
	 * @throws Exception
	 */
	public void insertReplyModel(ReplyModelVo condition, JdbcConnection conn) throws Exception 
	{
		Sql sql = DB.me().createSql(ReplyModelSqlNameEnum.insertReplyModel);
		// The key comes from AppUnique, not from the condition, so any modelID on the condition is
		// ignored here.
		sql.addParamValue(AppUnique.nextInt("modelID",MyDatabaseEnum.boss));
		sql.addParamValue(condition.getTitle());
		sql.addParamValue(condition.getTemplate());
		sql.addParamValue(condition.getFileName());
		sql.addParamValue(condition.getModeType());
		sql.addParamValue(condition.getStatus());
		sql.addParamValue(condition.getInsertTime());
		sql.addParamValue(condition.getModelUserID());
		sql.addParamValue(condition.getIfSystem());
		DB.me().insert(conn, sql);
	}
	
	/**<div>
	 * <p>Description: 新增预约模板<p>
	 * @param condition
	 * @param conn
	 * @return
	 * @throws Exception
	 */
	public int insertReplyModelVo(ReplyModelVo condition, JdbcConnection conn) throws Exception 
	{
		// Same statement as insertReplyModel, but this one returns the generated key.
		Sql sql = DB.me().createSql(ReplyModelSqlNameEnum.insertReplyModel);
		// Held in a local variable so that the same value is bound and returned.
		int rt =AppUnique.nextInt("modelID", MyDatabaseEnum.boss);
		sql.addParamValue(rt);
		sql.addParamValue(condition.getTitle());
		sql.addParamValue(condition.getTemplate());
		sql.addParamValue(condition.getFileName());
		sql.addParamValue(condition.getModeType());
		sql.addParamValue(condition.getStatus());
		sql.addParamValue(condition.getInsertTime());
		sql.addParamValue(condition.getModelUserID());
		sql.addParamValue(condition.getIfSystem());
		DB.me().insert(conn, sql);
		return rt;
	}
	
	
	/**<div>
	 * <p>Description: 预约模板<p>
	 * <div>
	 * @param condition
	 * @param conn
	 * @throws Exception
	 */
	public void updateReplyModelByCondition(ReplyModelVo condition, JdbcConnection conn) throws Exception 
	{
		Sql sql = DB.me().createSql(ReplyModelSqlNameEnum.updateReplyModelByCondition);
		// A null condition or an empty ModelID throws before any value is bound.
		if(condition==null || StringUtil.isEmpty(condition.getModelID()))
			throw new Exception(" 不能为空或者 主键id 不能为空");

		StringBuilder sb=new StringBuilder();
		// Status counts when it is non-null; Template and Title count only when non-empty. With
		// Status and Title set, the list is " Status=?,  Title=?" and ModelID binds third.
		if(condition.getStatus()!=null)
		{
			sb.append(" Status=?").append(",");
			sql.addParamValue(condition.getStatus());
		}
		if(StringUtil.isNotEmpty(condition.getTemplate()))
		{
			sb.append(" Template=?").append(",");
			sql.addParamValue(condition.getTemplate());
		}
		if(StringUtil.isNotEmpty(condition.getTitle()))
		{
			sb.append("  Title=?").append(",");
			sql.addParamValue(condition.getTitle());
		}
		
		
		// With nothing to set, the method throws rather than running the statement.
		if(sb.length()==0)
			throw new Exception("未有更新SQL被执行！");

		sb.deleteCharAt(sb.length()-1);
		sql.addVar("@condition", sb.toString());
		// Bound after the assignment values, as the key.
		sql.addParamValue(condition.getModelID());
		DB.me().update(conn, sql);
	}
}
