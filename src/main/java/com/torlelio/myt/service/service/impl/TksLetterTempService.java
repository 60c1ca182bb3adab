/*
 * Reads, adds and edits thank-you letter templates of YiHuNet2008 with SQL that DB builds from the
 * vo and the ZiXun_TksLetterTemp table, so no SQL text is written here. The count reuses the list
 * query.
 */
package com.torlelio.myt.service.service.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MyTableNameEnum;
import com.torlelio.myt.service.service.ITksLetterTempService;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.TksLetterTempVo;

import java.util.List;

/**
 * Thank-you letter templates, in YiHuNet2008 (ZiXun_TksLetterTemp). The count and the list match
 * every non-null field of the vo.
 */
public class TksLetterTempService implements ITksLetterTempService {

	@Override
	public Integer queryTksLetterTempCountByCondition(TksLetterTempVo vo) throws Exception {
		// Every matching template is fetched just to be counted; no match gives 0.
		return queryTksLetterTempListByCondition(vo).size();
	}

	@Override
	public List<TksLetterTempVo> queryTksLetterTempListByCondition(TksLetterTempVo vo) throws Exception {
		return DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008, DB.me().createSelect(vo, MyTableNameEnum.ZiXun_TksLetterTemp, "dbo"), TksLetterTempVo.class);
	}

	@Override
	public void insertTksLetterTemp(TksLetterTempVo vo) throws Exception {
		// Nothing is returned or caught; a failed insert throws to the caller.
		DB.me().insert(MyDatabaseEnum.YiHuNet2008, DB.me().createInsertSql(vo, MyTableNameEnum.ZiXun_TksLetterTemp, "dbo"));
	}

	/**
	 * Writes the non-null fields to the row of TLT_ID on the caller's connection, which the caller
	 * commits.
	 */
	@Override
	public void updateTksLetterTempByCondition(TksLetterTempVo vo, JdbcConnection conn) throws Exception {
		// The TLT_ID check runs first, so createUpdateSql only sees a vo that has its key.
		if (vo == null || StringUtil.isEmpty(vo.getTLT_ID())) {
			throw new Exception(" 不能为空或者 主键id 不能为空");
		}
		DB.me().update(conn, DB.me().createUpdateSql(vo, MyTableNameEnum.ZiXun_TksLetterTemp, null));
	}
}
