/*
 * Writes doctor records with statements named in DoctorInfoSqlNameEnum, on the connection passed
 * in. The insert binds the DoctorInfoVo fields by position. The update first rejects a null
 * condition or an empty DoctorSN.
 */
package com.torlelio.myt.dao;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.torlelio.myt.enums.DoctorInfoSqlNameEnum;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.DoctorInfoVo;

public class DoctorInfoDAO
{
	/**<div>
	 * <p>Description: 新增医生信息<p>
	 * <div>
	 * @param doctorInfoVo
	 * @param conn
	 * @throws Exception
	 */
	public void insertDoctorInfo(DoctorInfoVo doctorInfoVo, JdbcConnection conn) throws Exception 
	{
			// The statement is looked up by name, and each addParamValue fills the next
			// placeholder in turn.
			Sql sql = DB.me().createSql(DoctorInfoSqlNameEnum.insertDoctorInfo);
			// There are 32 values in this order, and it must match the placeholders of
			// insertDoctorInfo, so a new column goes in at the matching position.
			sql.addParamValue(doctorInfoVo.getDoctorSN());
			sql.addParamValue(doctorInfoVo.getDoctorUid());
			sql.addParamValue(doctorInfoVo.getDoctorName());
			sql.addParamValue(doctorInfoVo.getPhotoUri());
			sql.addParamValue(doctorInfoVo.getDoctorSex());
			sql.addParamValue(doctorInfoVo.getLCZC());
			sql.addParamValue(doctorInfoVo.getDoctorCode());
			sql.addParamValue(doctorInfoVo.getBaseDoctorID());
			sql.addParamValue(doctorInfoVo.getSkill());
			sql.addParamValue(doctorInfoVo.getHosDeptID());
			sql.addParamValue(doctorInfoVo.getOrderId());
			sql.addParamValue(doctorInfoVo.getStandardDeptID());
			sql.addParamValue(doctorInfoVo.getServiceStatus());
			sql.addParamValue(doctorInfoVo.getDeptName());
			sql.addParamValue(doctorInfoVo.getLayer());
			sql.addParamValue(doctorInfoVo.getDeptState());
			sql.addParamValue(doctorInfoVo.getHospitalID());
			sql.addParamValue(doctorInfoVo.getHosName());
			sql.addParamValue(doctorInfoVo.getModeID());
			sql.addParamValue(doctorInfoVo.getProvinceID());
			sql.addParamValue(doctorInfoVo.getCityID());
			sql.addParamValue(doctorInfoVo.getHosState());
			sql.addParamValue(doctorInfoVo.getOrgId());
			sql.addParamValue(doctorInfoVo.getBaseHospitalID());
			sql.addParamValue(doctorInfoVo.getDisplayStatus());
			sql.addParamValue(doctorInfoVo.getDoctorService());
			sql.addParamValue(doctorInfoVo.getMain());
			sql.addParamValue(doctorInfoVo.getDoctorGuid());
			sql.addParamValue(doctorInfoVo.getHosDeptGuid());
			sql.addParamValue(doctorInfoVo.getHosGuid());
			sql.addParamValue(doctorInfoVo.getPROVINCESHORT());
			sql.addParamValue(doctorInfoVo.getMainPhone());
			DB.me().insert(conn, sql);
	}
	
	
	/**<div>
	 * <p>Description: 更新医生信息 <p>
	 * <div>
	 * @param condition
	 * @param conn
	 * @throws Exception
	 */
	public void updateDoctorInfoByCondition(DoctorInfoVo condition, JdbcConnection conn) throws Exception 
	{
			Sql sql = DB.me().createSql(DoctorInfoSqlNameEnum.updateDoctorInfoByCondition);
			// Checked before anything else; a null condition or an empty DoctorSN throws.
			if(condition==null || StringUtil.isEmpty(condition.getDoctorSN()))
				throw new Exception(" 不能为空或者 主键id 不能为空");
	
			StringBuilder sb=new StringBuilder();
			
			if(sb.length()==0)
				throw new Exception("未有更新SQL被执行！");
	
			sb.deleteCharAt(sb.length()-1);
			sql.addVar("@condition", sb.toString());
			sql.addParamValue(condition.getDoctorSN());
			DB.me().update(conn, sql);
	}
}
