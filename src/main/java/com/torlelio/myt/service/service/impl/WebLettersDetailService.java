/*
 * Reads, adds and edits letter recipient rows of YiHuNet2008 with SQL that DB builds from the vo
 * and the ZiXun_WebLettersDetail table. The count runs the list query and returns its size.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MyTableNameEnum;
import com.torlelio.myt.service.service.IWebLettersDetailService;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.WebLettersDetailVo;

import java.util.List;

/**
 * Who receives each site letter (WLD_LID), in YiHuNet2008 (ZiXun_WebLettersDetail). The count and
 * the list match every non-null field of the vo.
 */
public class WebLettersDetailService implements IWebLettersDetailService {

	@Override
	public Integer queryWebLettersDetailCountByCondition(WebLettersDetailVo vo) throws Exception {
		// Counts by fetching all matching rows, so a vo with no fields set counts every row.
		return queryWebLettersDetailListByCondition(vo).size();
	}

	@Override
	public List<WebLettersDetailVo> queryWebLettersDetailListByCondition(WebLettersDetailVo vo) throws Exception {
		return DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008, DB.me().createSelect(vo, MyTableNameEnum.ZiXun_WebLettersDetail, "dbo"), WebLettersDetailVo.class);
	}

	@Override
	public void insertWebLettersDetail(WebLettersDetailVo vo) throws Exception {
		// The insert's result is dropped, and failures propagate unchanged.
		DB.me().insert(MyDatabaseEnum.YiHuNet2008, DB.me().createInsertSql(vo, MyTableNameEnum.ZiXun_WebLettersDetail, "dbo"));
	}

	/**
	 * Writes the non-null fields to the row of WLD_ID on the caller's connection, which the caller
	 * commits.
	 */
	@Override
	public void updateWebLettersDetailByCondition(WebLettersDetailVo vo, JdbcConnection conn) throws Exception {
		// A null vo or an empty WLD_ID throws before any SQL is built.
		if (vo == null || StringUtil.isEmpty(vo.getWLD_ID())) {
			throw new Exception(" 不能为空或者 主键id 不能为空");
		}
		DB.me().update(conn, DB.me().createUpdateSql(vo, MyTableNameEnum.ZiXun_WebLettersDetail, null));
	}
}
