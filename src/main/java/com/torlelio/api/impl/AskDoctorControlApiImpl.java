/*
 * Gateway endpoints over a user's free asks with doctors: each method parses the InterfaceMessage
 * param as JSON, checks its keys, calls the Ioc-resolved services and turns the outcome into a
 * reply with ApiUtil.getJsonRt. Any Exception is printed and answered as code -1 with a message.
 */
package com.torlelio.api.impl;

import com.coreframework.db.DB;
import com.coreframework.db.Sql;
import com.coreframework.ioc.Ioc;
import com.torlelio.api.api.AskDoctorControlApi;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MySqlNameEnum;
import com.torlelio.myt.mgr.ApiUtil;
import com.torlelio.myt.service.service.IDoctorFreeCountService;
import com.torlelio.myt.service.service.IQuesMainService;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.DoctorFreeCountVo;
import com.torlelio.myt.vo.QuesMainVo;
import com.torlelio.wsgw.api.InterfaceMessage;

import java.util.List;

import net.sf.json.JSONObject;

/**
 * Free asks of a user with doctors. The param is JSON with the user's openId.
 */
public class AskDoctorControlApiImpl implements AskDoctorControlApi {

	/**
	 * Resolved once when the class loads and shared by every instance.
	 */
	private static IDoctorFreeCountService doctorFreeCountService = Ioc.get(IDoctorFreeCountService.class);
	private static IQuesMainService quesMainService = Ioc.get(IQuesMainService.class);

	/**
	 * Each of the user's free questions that expired unanswered gives its free ask back to its
	 * record and becomes expired (status 11), so it is given back once.
	 */
	@Override
	public String overUserFreeCount(InterfaceMessage interf) {
		try {
			// optString yields an empty string for an absent key, so the check below rejects a
			// missing openId and a blank one alike.
			String openId = JSONObject.fromObject(interf.getParam()).optString("openId");
			if (openId.isEmpty()) {
				return ApiUtil.getJsonRt(-1, "缺少参数openId。");
			}
			Sql sql = DB.me().createSql(MySqlNameEnum.getOverFreeQues);
			sql.addParamValue(openId);
			// Each record is reread by QD_DocFreeID before its count is raised, so the increment
			// starts from the stored value; for example, a stored 2 is written back as 3.
			for (QuesMainVo ques : DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008, sql, QuesMainVo.class)) {
				DoctorFreeCountVo vo = new DoctorFreeCountVo();
				vo.setDocFreeID(ques.getQD_DocFreeID());
				vo = doctorFreeCountService.queryDoctorFreeCount(vo);
				vo.setFreeCount(vo.getFreeCount() + 1);
				doctorFreeCountService.updateDoctorFreeCountForUpFreeCount(vo);
				// If an earlier update in this pass throws, this line is not reached and the
				// question keeps its old status.
				ques.setQUESMAIN_Status(11);
				quesMainService.updateQuesMain(ques);
			}
			return ApiUtil.getJsonRt(10000, "操作成功。");
		} catch (Exception e) {
			e.printStackTrace();
			return ApiUtil.getJsonRt(-1, "返还免费问询次数异常。");
		}
	}

	/**
	 * The user's record with the doctor ASK_DoctorID, under "Result".
	 */
	@Override
	public String getDoctorFreeCount(InterfaceMessage interf) {
		try {
			// Every key of the param maps onto the bean, so openId and ASK_DoctorID become the
			// lookup condition.
			DoctorFreeCountVo vo = (DoctorFreeCountVo) JSONObject.toBean(JSONObject.fromObject(interf.getParam()), DoctorFreeCountVo.class);
			if (StringUtil.isEmpty(vo.getOpenId()) || vo.getASK_DoctorID() == null) {
				return ApiUtil.getJsonRt(-1, "缺少参数openId或ASK_DoctorID。");
			}
			vo = doctorFreeCountService.queryDoctorFreeCount(vo);
			if (vo == null) {
				return ApiUtil.getJsonRt(-1, "免费问询次数记录不存在。");
			}
			return ApiUtil.getJsonRt(vo);
		} catch (Exception e) {
			e.printStackTrace();
			return ApiUtil.getJsonRt(-1, "获取免费问询次数异常。");
		}
	}

	/**
	 * The user's records with every doctor, of the given state when "state" is set.
	 */
	@Override
	public String getDoctorFreeCountForApp(InterfaceMessage interf) {
		try {
			JSONObject p = JSONObject.fromObject(interf.getParam());
			if (p.optString("openId").isEmpty()) {
				return ApiUtil.getJsonRt(-1, "缺少参数openId。");
			}
			List<DoctorFreeCountVo> list = doctorFreeCountService.queryDoctorFreeCountList(p.getString("openId"),
					p.has("state") ? p.getInt("state") : null);
			// The total is the size of the returned list, not the result of a separate count.
			return ApiUtil.getJsonRt(list, list.size());
		} catch (Exception e) {
			e.printStackTrace();
			return ApiUtil.getJsonRt(-1, "获取免费问询次数异常。");
		}
	}
}
