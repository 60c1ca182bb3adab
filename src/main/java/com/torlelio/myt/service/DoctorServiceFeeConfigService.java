/*
 * Looks up the fee configured for one doctor and one service in the BaseInfo database and wraps it
 * in a ServiceResult: code 1 with the bean on success, or code -1 with a null result and a message
 * when no row matches or the query throws.
 */
package com.torlelio.myt.service;

import com.coreframework.db.DB;
import com.coreframework.db.Sql;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.IDoctorServiceFeeConfigService;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MySqlNameEnum;
import com.torlelio.myt.vo.DoctorServiceFeeConfigBean;

/**
 * A doctor's fee for one service, found by the doctor and the service (a null one matches no row).
 */
public class DoctorServiceFeeConfigService implements IDoctorServiceFeeConfigService {

	@Override
	public ServiceResult<DoctorServiceFeeConfigBean> getDcSerFeeCfg(DoctorServiceFeeConfigBean bean) {
		// Starts as a failure, so the not-found and exception paths only need to set a message.
		ServiceResult<DoctorServiceFeeConfigBean> sr = new ServiceResult<DoctorServiceFeeConfigBean>(-1, null);
		try {
			Sql sql = DB.me().createSql(MySqlNameEnum.getServiceFeeConfig);
			sql.addVar("@p", " WHERE 1=1 AND DoctorUid = ? AND ServiceId = ?");
			// The doctor id is bound first and the service id second, matching the order of the
			// two placeholders in @p.
			sql.addParamValue(bean.getDoctorUid());
			sql.addParamValue(bean.getServiceId());
			DoctorServiceFeeConfigBean o = DB.me().queryForBean(MyDatabaseEnum.BaseInfo, sql, DoctorServiceFeeConfigBean.class);
			if (o == null) {
				sr.setMessage("医生服务费配置不存在。");
				return sr;
			}
			sr.setCode(1);
			sr.setMessage("获取医生服务费配置成功。");
			sr.setResult(o);
			return sr;
		} catch (Exception ex) {
			ex.printStackTrace();
			sr.setMessage("获取医生服务费配置错误。");
			return sr;
		}
	}
}
