/*
 * Doctor billing endpoints of two kinds: the methods that take a String return a ServiceResult
 * built by ApiUtil.getServiceRt, where a null text yields code -1, while the InterfaceMessage
 * methods return gateway JSON text from getJsonRt. The two bill methods differ only in the
 * serviceId they stamp on the query bean before the shared bills helper runs. overQuesRefund walks
 * the expired questions from a named statement and updates the order, then the question, through
 * separate service calls, one question at a time. Exceptions are printed and mapped to a -1 reply.
 */
package com.torlelio.api.impl;

import com.coreframework.db.DB;
import com.coreframework.db.Sql;
import com.coreframework.ioc.Ioc;
import com.coreframework.vo.ServiceResult;
import com.torlelio.api.api.DoctorBillDataApi;
import com.torlelio.myt.IDoctorBillService;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MySqlNameEnum;
import com.torlelio.myt.mgr.ApiUtil;
import com.torlelio.myt.service.service.IConsumerOrdersService;
import com.torlelio.myt.service.service.ICreditsRecordService;
import com.torlelio.myt.service.service.IQuesMainService;
import com.torlelio.myt.vo.ConsumerOrdersVo;
import com.torlelio.myt.vo.CreditsRecordVo;
import com.torlelio.myt.vo.DoctorBillBean;
import com.torlelio.myt.vo.QuesMainVo;
import com.torlelio.wsgw.api.InterfaceMessage;

import java.util.List;

import net.sf.json.JSONObject;

/**
 * A doctor's bills, credits and orders. The String methods answer code 1 with the JSON text
 * {"result":[…],"totalProperty":n}, or -1 with a message.
 */
public class DoctorBillDataApiImpl implements DoctorBillDataApi {

	/** The serviceId of the bills of this platform (名医通) and of the ask-a-doctor site (问医生). */
	static final int MYT_SERVICE_ID = 1, WYS_SERVICE_ID = 2;
	/** CO_Status of a refunded order. */
	static final int REFUNDED = 2;

	/**
	 * Resolved once from Ioc when the class loads and shared by all instances.
	 */
	private static IDoctorBillService doctorBillService = Ioc.get(IDoctorBillService.class);
	private static ICreditsRecordService creditsRecordService = Ioc.get(ICreditsRecordService.class);
	private static IConsumerOrdersService consumerOrdersService = Ioc.get(IConsumerOrdersService.class);
	private static IQuesMainService quesMainService = Ioc.get(IQuesMainService.class);

	@Override
	public ServiceResult<String> getDoctorBillMyt(String param) {
		return bills(param, MYT_SERVICE_ID);
	}

	@Override
	public ServiceResult<String> getDoctorBillWys(String param) {
		return bills(param, WYS_SERVICE_ID);
	}

	/**
	 * The bills of the doctor doctorUid of one line, of the given state when it is set.
	 */
	private ServiceResult<String> bills(String param, int serviceId) {
		try {
			DoctorBillBean bean = (DoctorBillBean) JSONObject.toBean(JSONObject.fromObject(param), DoctorBillBean.class);
			if (bean.getDoctorUid() == null) {
				return ApiUtil.getServiceRt(null, "缺少参数doctorUid。");
			}
			// Any serviceId in the param is always overwritten, so each entry point reads only its
			// own line's bills.
			bean.setServiceId(serviceId);
			ServiceResult<List<DoctorBillBean>> bills = doctorBillService.getResult(bean);
			// A negative service code becomes a null text, which getServiceRt turns into -1 with
			// the service's message; otherwise the rows are wrapped with their count, so three
			// bills give totalProperty 3.
			return ApiUtil.getServiceRt(bills.getCode() < 0 ? null : ApiUtil.getJsonList(bills.getResult(), bills.getResult().size()), bills.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			return ApiUtil.getServiceRt(null, "获取医生账单异常。");
		}
	}

	/**
	 * The credits of the doctor ASK_DoctorID: the rows from "start" (0 when not set), at most
	 * "pageSize" of them (all when not set), and the total.
	 */
	@Override
	public ServiceResult<String> getDoctorCreditsRecord(String param) {
		try {
			JSONObject p = JSONObject.fromObject(param);
			CreditsRecordVo vo = new CreditsRecordVo();
			// optInt yields 0 for a missing or non-numeric id, and the <= 0 check rejects that.
			vo.setASK_DoctorID(p.optInt("ASK_DoctorID"));
			if (vo.getASK_DoctorID() <= 0) {
				return ApiUtil.getServiceRt(null, "缺少参数ASK_DoctorID。");
			}
			// The total comes from its own count query, so totalProperty counts all matching rows
			// even when the page holds fewer. A zero total returns early without fetching a page.
			int total = creditsRecordService.queryCreditsRecordListCont(vo);
			if (total == 0) {
				return ApiUtil.getServiceRt(null, "积分记录不存在。");
			}
			// Integer.MAX_VALUE as the default page size lets a request without pageSize take
			// every row from start onward.
			List<CreditsRecordVo> list = creditsRecordService.queryCreditsRecordList(vo, p.optInt("start"), p.optInt("pageSize", Integer.MAX_VALUE));
			return ApiUtil.getServiceRt(ApiUtil.getJsonList(list, total), "获取积分记录成功。");
		} catch (Exception e) {
			e.printStackTrace();
			return ApiUtil.getServiceRt(null, "获取积分记录异常。");
		}
	}

	/**
	 * The paid questions of the user ASK_UserID that expired unanswered: each one's order is
	 * refunded and the question becomes expired (status 11), so it is refunded once.
	 */
	@Override
	public String overQuesRefund(InterfaceMessage interf) {
		try {
			int userId = JSONObject.fromObject(interf.getParam()).optInt("ASK_UserID");
			if (userId <= 0) {
				return ApiUtil.getJsonRt(-1, "缺少参数ASK_UserID。");
			}
			Sql sql = DB.me().createSql(MySqlNameEnum.getOverQues);
			sql.addParamValue(userId);
			for (QuesMainVo ques : DB.me().queryForBeanList(MyDatabaseEnum.YiHuNet2008, sql, QuesMainVo.class)) {
				ConsumerOrdersVo order = new ConsumerOrdersVo();
				order.setASK_QuesID(ques.getQUESMAIN_ID());
				// A question with no order is still marked expired; only the order update is
				// skipped.
				order = consumerOrdersService.queryConsumerOrdersByQuesID(order);
				if (order != null) {
					order.setCO_Status(REFUNDED);
					consumerOrdersService.updateCOrdersByCondition(order);
				}
				ques.setQUESMAIN_Status(11);
				quesMainService.updateQuesMain(ques);
			}
			return ApiUtil.getJsonRt(10000, "操作成功。");
		} catch (Exception e) {
			e.printStackTrace();
			return ApiUtil.getJsonRt(-1, "返还问题费用异常。");
		}
	}

	/**
	 * The orders named in CO_IDs (comma-separated).
	 */
	@Override
	public String getOrderContents(InterfaceMessage interf) {
		try {
			ConsumerOrdersVo vo = new ConsumerOrdersVo();
			vo.setCO_IDs(JSONObject.fromObject(interf.getParam()).optString("CO_IDs"));
			// optString leaves an empty string for a missing key, so a missing CO_IDs and an empty
			// one both fail here.
			if (vo.getCO_IDs().isEmpty()) {
				return ApiUtil.getJsonRt(-1, "缺少参数CO_IDs。");
			}
			List<ConsumerOrdersVo> list = consumerOrdersService.queryConsumerOrdersListByCondition(vo);
			return ApiUtil.getJsonRt(list, list.size());
		} catch (Exception e) {
			e.printStackTrace();
			return ApiUtil.getJsonRt(-1, "获取订单异常。");
		}
	}
}
