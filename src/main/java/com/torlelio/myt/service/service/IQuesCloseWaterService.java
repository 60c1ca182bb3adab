/*
 * Declares count, list, insert and update operations on QuesCloseWater records, each taking a
 * QuesCloseWaterVo; @By names QuesCloseWaterService.
 */
package com.torlelio.myt.service.service;

import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.By;
import com.torlelio.myt.service.service.impl.QuesCloseWaterService;
import com.torlelio.myt.vo.QuesCloseWaterVo;

import java.util.List;

@By(QuesCloseWaterService.class)
public interface IQuesCloseWaterService {
	Integer queryQuesCloseWaterCountByCondition(QuesCloseWaterVo condition) throws Exception;

	List<QuesCloseWaterVo> queryQuesCloseWaterListByCondition(QuesCloseWaterVo condition) throws Exception;

	int insertQuesCloseWater(QuesCloseWaterVo quesCloseWaterVo) throws Exception;

	/**
	 * The update runs on the caller's JdbcConnection, while the insert returns an int and takes no
	 * connection.
	 */
	void updateQuesCloseWaterByCondition(QuesCloseWaterVo quesCloseWaterVo,JdbcConnection conn) throws Exception;
}
