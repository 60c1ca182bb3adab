/*
 * Records a review decision on a check. pass and noPass differ only in the state and reply text
 * they give to check. check opens a bossdata connection and begins a transaction. It inserts the
 * result row, then updates the check, and commits only when the update hit a row.
 */
package com.torlelio.myt.service;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.remoting.standard.DateOper;
import com.coreframework.vo.ReturnValue;
import com.torlelio.myt.IDataCheckService;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MyTableNameEnum;
import com.torlelio.myt.vo.DataCheckBean;
import com.torlelio.myt.vo.DataCheckResultBean;

/**
 * Review decisions on DATA_CHECK rows in the bossdata database. Each decision adds a
 * DATA_CHECKRESULT row and sets the check's state (2 passed, 1 sent back, as noAgree writes) in
 * one transaction.
 */
public class DataCheckService implements IDataCheckService {

	@Override
	public ReturnValue pass(String remark, int checkId, int operatorId, String operatorName) {
		return check(remark, checkId, operatorId, operatorName, 2, "审核通过成功。");
	}

	@Override
	public ReturnValue noPass(String remark, int checkId, int operatorId, String operatorName) {
		return check(remark, checkId, operatorId, operatorName, 1, "审核退回成功。");
	}

	private ReturnValue check(String remark, int checkId, int operatorId, String operatorName, int checkState, String message) {
		JdbcConnection connBossData = null;
		try {
			connBossData = DB.me().getConnection(MyDatabaseEnum.bossdata);
			connBossData.beginTransaction(3000);
			DataCheckResultBean proDcrBean = new DataCheckResultBean();
			proDcrBean.setCheckId(checkId);
			proDcrBean.setOperatorId(operatorId);
			proDcrBean.setOperatorName(operatorName);
			proDcrBean.setOpertime(DateOper.getNowDateTime());
			// The result row's own state is always 1, whichever decision it records.
			proDcrBean.setState(1);
			proDcrBean.setRemark(remark);
			DB.me().insert(connBossData, DB.me().createInsertSql(proDcrBean, MyTableNameEnum.DATA_CHECKRESULT, "dbo"));

			// Only checkState is written (checkId picks the row), so the check's other columns keep
			// their stored values.
			DataCheckBean proDcBean = new DataCheckBean();
			proDcBean.setCheckId(checkId);
			proDcBean.setCheckState(checkState);
			int r = DB.me().update(connBossData, DB.me().createUpdateSql(proDcBean, "dbo", MyTableNameEnum.DATA_CHECK, null));
			// The result row is already inserted at this point, so a missing check must be rolled
			// back to drop that row too.
			if (r <= 0) {
				connBossData.rollbackAndclose();
				return new ReturnValue(-1, "审核信息不存在。");
			}
			connBossData.commitTransaction(true);
			return new ReturnValue(1, message);
		} catch (Exception e) {
			e.printStackTrace();
			// The reply text is the exception's message, which may be null.
			return new ReturnValue(-1, e.getMessage());
		}
	}
}
