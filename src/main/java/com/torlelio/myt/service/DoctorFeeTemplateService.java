/*
 * Looks up one fee template in the BaseInfo database by the FeeTemplateId of the given bean and
 * wraps it in a ServiceResult. Success gives code 1 with the bean. No matching row, or any
 * exception, leaves the code at -1 with a null result and a message.
 */
package com.torlelio.myt.service;

import com.coreframework.db.DB;
import com.coreframework.db.Sql;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.IDoctorFeeTemplateService;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MySqlNameEnum;
import com.torlelio.myt.vo.DoctorServiceFeeConfigBean;

public class DoctorFeeTemplateService implements IDoctorFeeTemplateService{
	@Override
	public ServiceResult<DoctorServiceFeeConfigBean> getServiceFeeConfig(DoctorServiceFeeConfigBean doctor){
		ServiceResult<DoctorServiceFeeConfigBean> sr = new ServiceResult<DoctorServiceFeeConfigBean>(-1, null);
		try{
			DoctorServiceFeeConfigBean feeConfig=new DoctorServiceFeeConfigBean();
			// The always-true 1=1 lets later conditions start with AND, and the whole clause is
			// substituted into the named SQL through the @p variable.
			StringBuffer sbSql = new StringBuffer(" WHERE 1=1");
			// the id is passed as a bound parameter
			Object feeTemplateId = doctor == null ? null : doctor.getFeeTemplateId();
			sbSql.append(" AND FeeTemplateId = ?");
			
			Sql sql = DB.me().createSql(MySqlNameEnum.getFeeTemplate);
			sql.addVar("@p", sbSql.toString());
			// String.valueOf turns a null bean or id into the text "null" rather than a SQL NULL.
			sql.addParamValue(String.valueOf(feeTemplateId));
			
			feeConfig = DB.me().queryForBean(MyDatabaseEnum.BaseInfo, sql, DoctorServiceFeeConfigBean.class);
			if(feeConfig == null){
				sr.setMessage("资费模板不存在。");
				sr.setResult(null);
				return sr;
			}
				
			sr.setCode(1);
			sr.setMessage("获取资费模板成功。");
			sr.setResult(feeConfig);
			return sr;
		}catch(Exception ex){
			ex.printStackTrace();
			sr.setMessage("获取资费模板错误。");
			sr.setResult(null);
			return sr;
		}
	}

}
