/*
 * Gateway endpoints over doctors' service phones, configs and call-back counts, and over users'
 * bookings. The services are Ioc-resolved and shared by the class, while upBookEnrol writes
 * through its own BookEnrolDAO inside a transaction it opens on the boss connection. The methods
 * that take a String answer through getServiceRt, where a null text means code -1. The
 * InterfaceMessage methods answer with getJsonRt text. Each exception is printed and mapped to a
 * -1 reply.
 */
package com.torlelio.api.impl;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Order;
import com.coreframework.ioc.Ioc;
import com.coreframework.vo.ServiceResult;
import com.torlelio.api.api.MytDoctorOperconfidApi;
import com.torlelio.myt.IBookenrolService;
import com.torlelio.myt.dao.BookEnrolDAO;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MytConst;
import com.torlelio.myt.mgr.ApiUtil;
import com.torlelio.myt.service.service.IConsphoneService;
import com.torlelio.myt.service.service.IOperconfigService;
import com.torlelio.myt.util.DateUtil;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.BookEnrolVo;
import com.torlelio.myt.vo.ConsphoneVo;
import com.torlelio.myt.vo.MytBookenrolView;
import com.torlelio.myt.vo.OperconfigVo;
import com.torlelio.myt.vo.Page;
import com.torlelio.wsgw.api.InterfaceMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sf.json.JSONObject;

/**
 * Doctors of this platform: their service phones, configs and call-back phone counts, and the
 * bookings of a user.
 */
public class MytDoctorOperconfidApiImpl implements MytDoctorOperconfidApi {

	private static IConsphoneService consphoneService = Ioc.get(IConsphoneService.class);
	private static IOperconfigService operconfigService = Ioc.get(IOperconfigService.class);
	private static IBookenrolService bookenrolService = Ioc.get(IBookenrolService.class);
	/**
	 * Held per instance, unlike the static services, and used only with the connection that
	 * upBookEnrol passes in.
	 */
	private BookEnrolDAO bookEnrolDAO = new BookEnrolDAO();

	/**
	 * The valid phones of the doctor doctorid.
	 */
	@Override
	public ServiceResult<String> getDoctorMytPhones(String json) {
		try {
			ConsphoneVo vo = new ConsphoneVo();
			vo.setDoctorid(JSONObject.fromObject(json).optString("doctorid"));
			if (vo.getDoctorid().isEmpty()) {
				return ApiUtil.getServiceRt(null, "缺少参数doctorid。");
			}
			List<ConsphoneVo> list = consphoneService.queryConsphoneListByCondition(vo);
			// An empty list counts as a failure, so a doctor with no phones gets code -1, not an
			// empty result.
			return list.isEmpty() ? ApiUtil.getServiceRt(null, "医生电话不存在。")
					: ApiUtil.getServiceRt(ApiUtil.getJsonList(list, list.size()), "获取医生电话成功。");
		} catch (Exception e) {
			e.printStackTrace();
			return ApiUtil.getServiceRt(null, "获取医生电话异常。");
		}
	}

	/**
	 * Updates the phone consphoneid when it is given, else adds the phone consphone of the doctor
	 * doctorid (valid unless state says otherwise). The text is the phone as saved.
	 */
	@Override
	public ServiceResult<String> saveDoctorMytPhones(String json) {
		try {
			ConsphoneVo vo = (ConsphoneVo) JSONObject.toBean(JSONObject.fromObject(json), ConsphoneVo.class);
			// Set on every save, whether insert or update, before the reply text is taken.
			vo.setOpertime(DateUtil.dateFormat(new Date()));
			// A positive consphoneid selects update; a null, 0 or negative id means insert, and
			// only insert needs doctorid and consphone.
			boolean update = vo.getConsphoneid() != null && vo.getConsphoneid() > 0;
			if (!update && (StringUtil.isEmpty(vo.getDoctorid()) || StringUtil.isEmpty(vo.getConsphone()))) {
				return ApiUtil.getServiceRt(null, "缺少参数doctorid或consphone。");
			}
			if (!update && vo.getState() == null) {
				// An update leaves a null state untouched; only a new phone gets EFFECTIVE (1) by
				// default.
				vo.setState(MytConst.EFFECTIVE.getValue());
			}
			// The text is built before the write, so the reply shows the bean as sent, not
			// anything the write changes.
			String text = new org.json.JSONObject(vo).toString();
			int r = update ? consphoneService.updateConsphone(vo) : consphoneService.insertConsphone(vo);
			// A zero count, such as an update of an id that matches no row, gives the not-found
			// reply.
			return r > 0 ? ApiUtil.getServiceRt(text, "保存医生电话成功。") : ApiUtil.getServiceRt(null, "医生电话不存在。");
		} catch (Exception e) {
			e.printStackTrace();
			return ApiUtil.getServiceRt(null, "保存医生电话异常。");
		}
	}

	/**
	 * The doctor configs, all of them or the one OPERCONFID.
	 */
	@Override
	public String getMytDocList(InterfaceMessage interf) {
		try {
			OperconfigVo vo = new OperconfigVo();
			// optInt gives 0 for an absent OPERCONFID; the same condition drives both the list and
			// its total.
			vo.setOPERCONFID(JSONObject.fromObject(interf.getParam()).optInt("OPERCONFID"));
			List<OperconfigVo> list = operconfigService.queryOperconfidList(vo);
			return ApiUtil.getJsonRt(list, operconfigService.queryOperconfigCountByCondition(vo));
		} catch (Exception e) {
			e.printStackTrace();
			return ApiUtil.getJsonRt(-1, "获取医生列表异常。");
		}
	}

	/**
	 * The bookings of the user with the card cardid, latest first: from "start" (0 when not set),
	 * at most "pageSize" of them (all when not set), and the total.
	 */
	@Override
	public String getDocUserListMytForUser(InterfaceMessage interf) {
		try {
			JSONObject p = JSONObject.fromObject(interf.getParam());
			MytBookenrolView view = new MytBookenrolView();
			view.setCardid(p.optString("cardid"));
			if (view.getCardid().isEmpty()) {
				return ApiUtil.getJsonRt(-1, "缺少参数cardid。");
			}
			// MAX_VALUE as the default size makes a request without pageSize return every booking.
			Page<MytBookenrolView> page = new Page<MytBookenrolView>(p.optInt("start"), p.optInt("pageSize", Integer.MAX_VALUE));
			page.setOrderProp(Order.DESC("a.BOOKENROLID"));
			// regway 0 and the same view go to both the list query and the count query, so the
			// total covers the listed rows.
			ServiceResult<List<MytBookenrolView>> sr = bookenrolService.getMytBookenrolResultS(view, 0, page, MytConst.QUERY_EXT.getValue());
			// A failed list query yields an empty list, yet the total is still read from the count
			// query.
			return ApiUtil.getJsonRt(sr.getCode() > 0 ? sr.getResult() : new ArrayList<MytBookenrolView>(),
					bookenrolService.getMytBookenrolCountS(view, 0).getResult());
		} catch (Exception e) {
			e.printStackTrace();
			return ApiUtil.getJsonRt(-1, "获取预约信息异常。");
		}
	}

	/**
	 * Sets the given STATE, REVERTRESULT, CUSTPHONE and REVERTPHONE of the booking BOOKENROLID.
	 */
	@Override
	public String upBookEnrol(InterfaceMessage interf) {
		JdbcConnection conn = null;
		try {
			BookEnrolVo vo = (BookEnrolVo) JSONObject.toBean(JSONObject.fromObject(interf.getParam()), BookEnrolVo.class);
			conn = DB.me().getConnection(MyDatabaseEnum.boss);
			conn.beginTransaction();
			int rt = bookEnrolDAO.upBookEnrolByCondition(vo, conn);
			// The commit happens before the row count is judged, so a zero count also commits and
			// then reports not found.
			conn.commitTransaction(true);
			return rt > 0 ? ApiUtil.getJsonRt(10000, "操作成功。") : ApiUtil.getJsonRt(-1, "预约信息不存在。");
		} catch (Exception e) {
			e.printStackTrace();
			try {
				if (conn != null) {
					// Rollback and close are attempted once; a failure there is only printed, so
					// the -1 reply with the first error's message still goes out.
					conn.rollbackAndclose();
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			return ApiUtil.getJsonRt(-1, "更新预约信息异常：" + e.getMessage());
		}
	}

	/**
	 * The config of the doctor OPERCONFID, with its HBPHONECOUNT, under "Result".
	 */
	@Override
	public String getHBPhoneCount(InterfaceMessage interf) {
		try {
			OperconfigVo vo = new OperconfigVo();
			vo.setOPERCONFID(JSONObject.fromObject(interf.getParam()).optInt("OPERCONFID"));
			if (vo.getOPERCONFID() <= 0) {
				return ApiUtil.getJsonRt(-1, "缺少参数OPERCONFID。");
			}
			vo = operconfigService.queryOperconfid(vo);
			return vo == null ? ApiUtil.getJsonRt(-1, "医生不存在。") : ApiUtil.getJsonRt(vo);
		} catch (Exception e) {
			e.printStackTrace();
			return ApiUtil.getJsonRt(-1, "获取回拨电话次数异常。");
		}
	}

	/**
	 * Sets the call-back phone count HBPHONECOUNT of the doctor OPERCONFID.
	 */
	@Override
	public String upHBPhoneCount(InterfaceMessage interf) {
		try {
			JSONObject p = JSONObject.fromObject(interf.getParam());
			OperconfigVo vo = new OperconfigVo();
			vo.setOPERCONFID(p.optInt("OPERCONFID"));
			// has is checked because 0 is a count that can be set, and optInt could not tell it
			// apart from a missing key.
			if (vo.getOPERCONFID() <= 0 || !p.has("HBPHONECOUNT")) {
				return ApiUtil.getJsonRt(-1, "缺少参数OPERCONFID或HBPHONECOUNT。");
			}
			vo.setHBPHONECOUNT(p.getInt("HBPHONECOUNT"));
			return operconfigService.updatequeryOperconfid(vo) > 0 ? ApiUtil.getJsonRt(10000, "操作成功。") : ApiUtil.getJsonRt(-1, "医生不存在。");
		} catch (Exception e) {
			e.printStackTrace();
			return ApiUtil.getJsonRt(-1, "更新回拨电话次数异常。");
		}
	}
}
