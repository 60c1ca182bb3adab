/*
 * HTTP request handlers for consultation records and related items: record search, satisfaction
 * complaints, appointment transfers, marking, cancelling and correcting records, exception work
 * orders, bills, follow-up visits and quality checks. Each handler reads request parameters into a
 * query or entity bean, calls a service obtained from the Ioc container, and turns the result into
 * a JSONObject wrapped in an HttpResponseContext. The paged handlers follow one order: build a
 * Page, set its total from a count call with the same filter bean, then fetch the rows for that
 * page. Every handler catches all exceptions, prints and logs them, and returns an error response
 * instead of rethrowing.
 */
package com.torlelio.myt.http;

import com.boss.sdk.HttpRequestContext;
import com.boss.sdk.HttpResponseContext;
import com.boss.sdk.OperatorInfo;
import com.common.json.JSONArray;
import com.common.json.JSONObject;
import com.coreframework.db.Order;
import com.coreframework.ioc.Ioc;
import com.coreframework.log.LogBody;
import com.coreframework.log.Logger;
import com.coreframework.remoting.reflect.Rpc;
import com.coreframework.remoting.standard.DateOper;
import com.coreframework.vo.ReturnValue;
import com.coreframework.vo.ServiceResult;
import com.torlelio.myt.ConfigUtil;
import com.torlelio.myt.IArraworkService;
import com.torlelio.myt.IBookenrolService;
import com.torlelio.myt.IConswaterService;
import com.torlelio.myt.IFaultDealService;
import com.torlelio.myt.enums.MytConst;
import com.torlelio.myt.mgr.ApiUtil;
import com.torlelio.myt.service.service.IConsWaterFollowService;
import com.torlelio.myt.service.service.IConsWaterQualityService;
import com.torlelio.myt.util.DateUtil;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.ConsWaterFollowVo;
import com.torlelio.myt.vo.ConsWaterQualityVo;
import com.torlelio.myt.vo.MytConsenrolBean;
import com.torlelio.myt.vo.MytConswaterBean;
import com.torlelio.myt.vo.MytConswaterSatisfactionBean;
import com.torlelio.myt.vo.MytDoctorViewBean;
import com.torlelio.myt.vo.Page;
import com.torlelio.oa.api.IBasisWS;
import com.torlelio.wsgw.api.InterfaceMessage;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Holds no per-request state; the only fields are static service references, so one instance can
 * serve any number of requests.
 */
public class ConswaterAction {

	/**
	 * Resolved once when the class is initialised and shared by every instance and every thread
	 * that calls these handlers.
	 */
	private static IConswaterService conswaterService = Ioc.get(IConswaterService.class);
		
	private static IArraworkService arraworkService = Ioc.get(IArraworkService.class);

	private static IBookenrolService bookenrolService = Ioc.get(IBookenrolService.class);
	
	private static IFaultDealService faultDealService = Ioc.get(IFaultDealService.class);
	
	private static IConsWaterFollowService consWaterFollowService = Ioc.get(IConsWaterFollowService.class);
	/**
	 * The follow-up and quality services are used only by the last four handlers, which build
	 * response JSON with net.sf.json instead of com.common.json.
	 */
	private static IConsWaterQualityService consWaterQualityService = Ioc.get(IConsWaterQualityService.class); 

	
	/**
	 * 咨询流水查询
	 * @param request
	 * @return
	 */
    public HttpResponseContext queryConswater(HttpRequestContext request) {
		try {
			// 用户信息
			OperatorInfo operator = request.getOperator();
			// Without an operator no query is run and the login-timeout text goes back as the
			// response body.
			if (null == operator) {
				return new HttpResponseContext("您还未登录或登录已超时。");
			}
	
			String starttime = request.getParameter("starttimes");
			String endtime   = request.getParameter("endtimes");
			// cardorgid is not stored on the bean; it is passed as a separate argument to both the
			// count call and the list call so the two agree.
			int cardorgid = request.getInt("cardorgid");
			
			MytConswaterBean qryMcBean = new MytConswaterBean();
			// Only records in the effective state are searched.
			qryMcBean.setState(MytConst.EFFECTIVE.getValue());
			String orgid = request.getParameter("orgSelect");
			if (StringUtils.isNotEmpty(orgid)) {
		    	qryMcBean.setOrgid(Integer.parseInt(orgid));
			}
			String hospOfficeId = request.getParameter("officeSelect");
			// "-1" selects no specific office; the filter switches to general-practitioner doctor
			// level instead, and the office id itself is never set.
			if ("-1".equals(hospOfficeId)) {
				qryMcBean.setDoctorlevel(MytConst.DOCTORLEVEL_GENERAL_PRACTITIONER.getValue() + "");
			} else if (StringUtils.isNotEmpty(hospOfficeId)) {
				qryMcBean.setHospofficeid(hospOfficeId);
			}
	    	
	    	String doctorName = request.getParameter("doctorInput");
	    	if (StringUtils.isNotEmpty(doctorName)) {
				qryMcBean.setDoctorname(doctorName);
			}

	    	if (StringUtils.isNotEmpty(starttime)) {
	    		// The day string is parsed with the yyyy-MM-dd pattern, reduced to epoch
	    		// milliseconds and passed to DateUtil.parse to give the lower time bound; a
	    		// malformed string throws and ends in the outer catch.
	    		qryMcBean.setMindatetime(DateUtil.parse(DateUtil.stringFormat(starttime, "yyyy-MM-dd").getTime()));
	    	}
	    	if (StringUtils.isNotEmpty(endtime)) {
	    		qryMcBean.setMaxdatetime(DateUtil.parse(DateUtil.stringFormat(endtime, "yyyy-MM-dd").getTime()));
	    	}
	    	
	    	String cardid = request.getParameter("cardInput");
	    	if(StringUtils.isNotEmpty(cardid)) {
	    		qryMcBean.setCardid(cardid);
	    	}
	    	
	    	String score = request.getParameter("scoreSelect");
	    	if (StringUtils.isNotEmpty(score)) {
	    		// A non-numeric score makes Integer.parseInt throw NumberFormatException, which
	    		// the outer catch turns into an error response.
	    		qryMcBean.setScore(Integer.parseInt(score));
	    	}
	    	
	    	// 分页参数
	    	Page<MytConswaterBean> page = new Page<MytConswaterBean>(request.getInt("pageIndex") * request.getInt("pageSize"),request.getInt("pageSize"));
		    // The page built on the line above takes pageIndex times pageSize as its first
		    // argument, so pageIndex 2 with pageSize 20 gives 40; rows are sorted newest id first.
		    page.setOrderProp(Order.DESC("a.pkconswaterid"));
		    // The total is set before the page fields are copied into pageJson, so the JSON
		    // reports the count for the same filter used to fetch the rows.
		    page.setTotalItems(conswaterService.getMytConswaterCount(qryMcBean, cardorgid).getResult());
		    
		    JSONObject pageJson = new JSONObject();
		    pageJson.put("pageIndex", page.getPageNo());
		    pageJson.put("pageSize", page.getPageSize());
		    pageJson.put("totalItems", page.getTotalItems());
		    pageJson.put("totalPages", page.getTotalPages());
		    pageJson.put("nextPage", page.getNextPage());
		    
		    ServiceResult<List<MytConswaterBean>> sr = conswaterService.getMytConswaterResult(qryMcBean,page,cardorgid);

		    JSONArray jsonArray = new JSONArray();
		    // A code of zero or less leaves the list empty, but the page block built above is
		    // still returned.
		    if(sr.getCode() > 0){
		    	for(MytConswaterBean o : sr.getResult()){
		    		JSONObject covJson = new JSONObject();
		    		// 查询咨询认证信息,获取所属医院
		    		MytDoctorViewBean rltMdvBean = arraworkService.getMytDoctorView(o.getOperconfid()).getResult();
		    		// Rows with no matching doctor view are dropped, so the list can hold fewer
		    		// entries than pageSize while totalItems still counts them.
		    		if(rltMdvBean != null){
		    			covJson.put("pkconswaterid", o.getPkconswaterid());
		    			covJson.put("filepath", o.getFilepath());
		    			covJson.put("orgname", rltMdvBean.getOrgname());
		    			covJson.put("cardid", o.getCardid());
		    			covJson.put("doctorname", o.getDoctorname());
		    			covJson.put("hospofficename", o.getHospofficename());
		    			// Missing times are shown as "-"; the end time keeps only the time of day,
		    			// while the start time keeps the full date.
		    			covJson.put("startdatetime", o.getStartdatetime() == null ? "-" : DateUtil.dateFormat(o.getStartdatetime(), "yyyy-MM-dd HH:mm:ss"));
		    			covJson.put("enddatetime",o.getEnddatetime() == null ? "-" : DateUtil.dateFormat(o.getEnddatetime(),"HH:mm:ss"));
		    			covJson.put("consmin", o.getConsmin());
		    			// The stored charge is divided by 100 and its sign flipped, so a stored
		    			// -1500 is shown as 15.
		    			covJson.put("charge", o.getCharge()/100*(-1));
		    			covJson.put("custphone", o.getCustphone());
		    			covJson.put("mytfeename", o.getMytfeename());
		    			covJson.put("score", o.getScore());
		    			covJson.put("operatorname", o.getOperatorname());
		    			jsonArray.put(covJson);
		    		}

		    	}
		    }
		    
		    JSONObject dataJson = new JSONObject();
		    dataJson.put("page", pageJson);
		    dataJson.put("list", jsonArray);
		    // Response body is {"page": paging fields, "list": rows}.
		    return new HttpResponseContext(dataJson);
		} catch (Exception e) {
			// Shared error path: the stack trace is printed, the exception is logged under the
			// "com.torlelio.myt" category, and the exception itself becomes the response.
			e.printStackTrace();
			Logger.get().error("com.torlelio.myt", LogBody.me().set(e));
			return new HttpResponseContext(e);
		}
    }

    /**
     * 流水满意度查询列表
     * @param request
     * @return
     */
    public HttpResponseContext queryConswaterSatisfaction(HttpRequestContext request) {
    	try {
    	    // 用户信息
			OperatorInfo operator = request.getOperator();
			// Same login check as the record search: no operator means no query.
			if (null == operator) {
				return new HttpResponseContext("您还未登录或登录已超时。");
			}
	        
			// 查询实体：流水满意度评价表
			MytConswaterSatisfactionBean qryMcsBean = new MytConswaterSatisfactionBean();

			// 流水ID
			qryMcsBean.setFkconswaterid(request.getParameter("backId"));

			// As in the record search, the first Page argument is pageIndex times pageSize; rows
			// are ordered by satisfaction id, newest first.
			Page<MytConswaterSatisfactionBean> page = new Page<MytConswaterSatisfactionBean>(request.getInt("pageIndex") * request.getInt("pageSize"),request.getInt("pageSize"));
			page.setOrderProp(Order.DESC("a.pksatisfactionid"));
			// 获取总条数
			page.setTotalItems(conswaterService.getMytConswaterSatisfactionCount(qryMcsBean).getResult());
		    
		    JSONObject pageJson = new JSONObject();
		    pageJson.put("pageIndex", page.getPageNo());
		    pageJson.put("pageSize", page.getPageSize());
		    pageJson.put("totalItems", page.getTotalItems());
		    pageJson.put("totalPages", page.getTotalPages());
		    pageJson.put("nextPage", page.getNextPage());
			// 对象属性赋值
			JSONArray jsons = new JSONArray();
			ServiceResult<List<MytConswaterSatisfactionBean>> sr = conswaterService.getMytConswaterSatisfactionResult(qryMcsBean, page);
			// Only a positive code fills the list; otherwise an empty list goes back with the page
			// block.
			if (sr.getCode() > 0) {
				List<MytConswaterSatisfactionBean> lstMcsBean = sr.getResult();
				for (MytConswaterSatisfactionBean mcsBean : lstMcsBean) {
					// Null entries in the service result are skipped instead of failing the loop.
					if (null != mcsBean) {
						JSONObject json = new JSONObject();
						json.put("fkconswaterid", mcsBean.getFkconswaterid());// 流水ID
						json.put("custphone", mcsBean.getCustphone());// 电话号
						json.put("remark", mcsBean.getRemark());// 备注
						json.put("reason", mcsBean.getReason());// 原因
						json.put("procresult", mcsBean.getProcresult());// 不满意结果
						// The key is recvStatus in camel case although the bean getter is
						// getRecvstatus, so clients must read this spelling.
						json.put("recvStatus", mcsBean.getRecvstatus());// 接收状态
						jsons.put(json);
					}
				}
			}

		    JSONObject dataJson = new JSONObject();
		    dataJson.put("page", pageJson);
		    dataJson.put("list", jsons);
		    
			return new HttpResponseContext(dataJson);
		} catch (Exception e) {
			e.printStackTrace();
			Logger.get().error("com.torlelio.myt", LogBody.me().set(e));
			return new HttpResponseContext(e);
		}
	}
    
	/**
	 * 不满意评价
	 * @param request
	 * @return
	 */
	public HttpResponseContext addSatisfaction(HttpRequestContext request) {
		try {
			OperatorInfo operator = request.getOperator();	
			MytConswaterSatisfactionBean bean = new MytConswaterSatisfactionBean();
			try {
				// Request parameters are copied onto bean properties of the same name; if copying
				// fails the error is only printed and the handler goes on with whatever fields
				// were set.
				BeanUtils.populate(bean, request.getParamMap());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Operator fields are set after populate, so any operatorid or operatorname sent in
			// the request is overwritten by the logged-in user.
			bean.setOperatorid(operator.getOperatorID());
			bean.setOperatorname(operator.getOperatorName());
			bean.setOpertime(DateOper.getNowDateTime());
			ReturnValue rv = conswaterService.addMytConsWaterSatisfaction(bean);
			// Both the failure branch and the success path return the service message as the
			// response body, without the code.
			if(rv.getCode()<0){
				return new HttpResponseContext(rv.getMessage());
			}
			return new HttpResponseContext(rv.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			Logger.get().error("com.torlelio.myt", LogBody.me().set(e));
			return new HttpResponseContext(e);
		}
	}
	
	
	

    /**
     * 转预约列表查询
     * @param request
     * @return
     */
    public HttpResponseContext queryConsenrol(HttpRequestContext request) {
    	try {
    		
    		String starttime = request.getParameter("starttimes");
			String endtime   = request.getParameter("endtimes");
			JSONArray jsonArray = new JSONArray();
			
	    	// Both start and end strings are required; if either is empty no service call is made
	    	// and the else branch returns an empty result.
	    	if (StringUtils.isNotEmpty(starttime)&& StringUtils.isNotEmpty(endtime)) {
	    		String doctorName = request.getParameter("doctorname");
	    		int orgid = request.getInt("orgid");
	    		String turnresult = request.getParameter("turnresult");
	    		String constype = request.getParameter("constype");
	    		MytConsenrolBean qryMcBean = new MytConsenrolBean();
	    		qryMcBean.setState(MytConst.EFFECTIVE.getValue());
		    	if (StringUtils.isNotEmpty(doctorName)) {
		    		qryMcBean.setDoctorname(doctorName);
		    	}
		    	// An orgid of zero or less leaves the organisation unfiltered.
		    	if (orgid > 0) {
		    		qryMcBean.setOrgid(orgid);
		    	}
		    	if (StringUtils.isNotEmpty(turnresult)) {
		    		qryMcBean.setTurnresult(turnresult);
		    	}
		    	if (StringUtils.isNotEmpty(constype)) {
		    		qryMcBean.setConstype(constype);
		    	}
	    		// The bounds are passed as the raw request strings, unlike the record search,
	    		// which converts them to dates first.
	    		qryMcBean.setMinDateTime(starttime);
	    		qryMcBean.setMaxDateTime(endtime);
		    	
		    	// 分页参数
			    Page<MytConsenrolBean> page = new Page<MytConsenrolBean>(request.getInt("start"),request.getInt("limit"));
			    page.setOrderProp(Order.DESC("a.CONSENROLID"));
			    // The one-argument getMytConsenrol returns the total count; the two-argument
			    // overload below returns the rows for the page.
			    page.setTotalItems(bookenrolService.getMytConsenrol(qryMcBean).getResult());
	
			    // 分页信息
			    JSONObject pageJson = new JSONObject();
			    pageJson.put("pageIndex", page.getPageNo());
			    pageJson.put("pageSize", page.getPageSize());
			    pageJson.put("totalItems", page.getTotalItems());
			    pageJson.put("totalPages", page.getTotalPages());
			    pageJson.put("nextPage", page.getNextPage());
ServiceResult<JSONArray> srMc = bookenrolService.getMytConsenrol(qryMcBean, page);
			    
			    // Response body is {"result": rows as returned by the service, "totalProperty":
			    // total}; the pageJson block built above is not part of it.
			    JSONObject jsonResult = new JSONObject()
	    		.put("result", srMc.getResult()).put("totalProperty",page.getTotalItems());
			    return new HttpResponseContext(jsonResult);
	    	} else {
	    		
	    		// Same shape as a normal reply, with an empty array and zero total, so the client
	    		// can treat both cases alike.
	    		return new HttpResponseContext(new JSONObject()
	    		.put("result", jsonArray).put("totalProperty",0));
	    	}

		} catch (Exception e) {
			e.printStackTrace();
			Logger.get().error("com.torlelio.myt", LogBody.me().set(e));
			return new HttpResponseContext(e);
		}
    }
	
    
    /**
     * 流水查询修改标记
     * @param request
     * @return
     */
    public HttpResponseContext SearchPkconswaterid(HttpRequestContext request){
    	try {
    		String pkconswaterid = request.getParameter("pkconswaterid");
    		// An empty id is refused before Integer.parseInt, which would otherwise throw.
    		if(StringUtils.isEmpty(pkconswaterid)){
    			return new HttpResponseContext("流水编号不存在。");
    		}
    		MytConswaterBean qryMcBean = new MytConswaterBean();
    		qryMcBean.setPkconswaterid(Integer.parseInt(pkconswaterid));
    		ServiceResult<MytConswaterBean> sr = conswaterService.getMytConswaterEntity(qryMcBean);
    		// A negative code is passed through with the service's own message; a code of zero
    		// goes on to read the result.
    		if(sr.getCode() < 0){
    			return new HttpResponseContext(sr.getCode(),sr.getMessage());
    		}
    		MytConswaterBean mcBean = sr.getResult();
    		JSONObject jsonMc = new JSONObject();
    		jsonMc.put("cardid", mcBean.getCardid()).put("custphone",mcBean.getCustphone())
    		.put("doctorname", mcBean.getDoctorname()).put("doctorphone",mcBean.getDoctorphone())
    		.put("startdatetime", mcBean.getStartdatetime()).put("mytfeename", mcBean.getMytfeename())
    		.put("operatorname", mcBean.getOperatorname());

    		// The single record is wrapped in a one-element array under "result".
    		return new HttpResponseContext(new JSONObject().put("result", new JSONArray().put(jsonMc)));   		
 		} catch (Exception e) {
			e.printStackTrace();
			Logger.get().error("com.torlelio.myt", LogBody.me().set(e));
			return new HttpResponseContext(e);
		} 		
    }
    
    /**
     * 流水查询添加标记
     * @param request
     * @return
     */
    public HttpResponseContext Add(HttpRequestContext request){
    	try {
    		OperatorInfo operator = request.getOperator();
    		// A missing operator returns code -1 with the login-timeout text.
    		if(operator == null){
    			return new HttpResponseContext(-1,"您还未登录或登录已超时。");
    		}
    		JSONObject BasisSys = new JSONObject();
    		InterfaceMessage message = new InterfaceMessage();
			BasisSys.put("EmployeeID", operator.getOperatorID());	
			message.setParam(BasisSys.toString());
			// The operator's employee id is sent as JSON to a remote web service whose address
			// comes from the "url.oa" setting; its reply string is parsed as JSON.
			IBasisWS ws = Rpc.get(IBasisWS.class, ConfigUtil.getInstance().getUrl("url.oa"));
			String retString = ws.getEmpViewListByEmployeeID(message);
			JSONObject oper = new JSONObject(retString);
    		// A reply Code of zero or less is treated as a failed login, even though a local
    		// operator exists.
    		if(oper.getInt("Code")<=0){
    			return new HttpResponseContext(-1,"您还未登录或登录已超时。");
    		} 
 	        // The province stored on the record comes from the remote employee reply, not from the
 	        // request.
 	        int provinceId = oper.getInt("entryProvince");
    		MytConswaterBean water = new MytConswaterBean();
    		//登录信息
    		water.setOperatorid(operator.getOperatorID());
    		water.setOperatorname(operator.getOperatorName());
    		//流水信息
    		water.setCardid(request.getParameter("cardid"));
    		water.setHotline(request.getParameter("hotline"));
    		water.setCustphone(request.getParameter("custphone"));
    		water.setMeetid(request.getParameter("meetid"));
    		water.setOrgid(request.getInt("orgid"));
    		water.setProvinceId(provinceId);
    		water.setHospofficeid(request.getParameter("hospofficeid"));
    		water.setHospofficename(request.getParameter("hospofficename"));
    		//医生信息
    		water.setOperconfid(Integer.valueOf(request.getParameter("operconfid")));
    		water.setDoctorphone(request.getParameter("doctorphone"));
    		//录入信息
    		water.setStartdatetime(DateUtil.parse(DateUtil.parse(request.getParameter("startdatetime"), "yyyy-MM-dd").getTime()));
    		// For yyyy-MM-dd strings a plain string comparison orders the same as the dates, so
    		// the fixed cutoff day and any earlier day are refused with code -1 and nothing is
    		// saved.
    		if(request.getParameter("startdatetime").compareTo("2013-10-25")<=0){
    			return new HttpResponseContext(-1,"采用新资费模式，2013-10-25之前的记录请找技术处理");
    		}
    		water.setSevendoctorid(request.getParameter("sevendoctorid"));
    		water.setTendoctorid(request.getParameter("tendoctorid"));
    		water.setScore(request.getInt("score"));
    		water.setRemark(request.getParameter("remark"));
    		// The filled bean goes to payMytConswater, and the service code and message are
    		// returned unchanged.
    		ReturnValue rv = conswaterService.payMytConswater(water);
    		return new HttpResponseContext(rv.getCode(), rv.getMessage());
    	}catch (Exception e) {
			e.printStackTrace();
			Logger.get().error("com.torlelio.myt", LogBody.me().set(e));
			// Unlike the query handlers, the failure reply is code -14444 with the exception
			// message.
			return new HttpResponseContext(-14444,e.getMessage());
		} 
    }

    
    /**
     * 流水查询删除标记
     * @param request
     * @return
     */
    public HttpResponseContext DelPkconswaterid(HttpRequestContext request){
    	try {
    		OperatorInfo operator = request.getOperator();
		    // The record id is read as an int and passed to the service without a range check
		    // here.
		    int pkconswaterid = request.getInt("pkconswaterid");
 			MytConswaterBean water = new MytConswaterBean();
 			water.setOperatorid(operator.getOperatorID());
 			water.setOperatorname(operator.getOperatorName());
 			water.setRemark(request.getParameter("remark"));
 			water.setPkconswaterid(pkconswaterid);
 			// Cancelling is handed to faultDealService together with the operator and the remark;
 			// its code and message are returned as given.
 			ReturnValue rv = faultDealService.repealMytConswater(water);
			return new HttpResponseContext(rv.getCode(), rv.getMessage()); 
    	}catch (Exception e) {
			e.printStackTrace();
			Logger.get().error("com.torlelio.myt", LogBody.me().set(e));
			return new HttpResponseContext(-14444,e.getMessage());
		} 	
    }
    
    
    /**
     * 流水查询重置标记
     * @param request
     * @return
     */
    public HttpResponseContext UpdatePkconswaterid(HttpRequestContext request){
    	try {
    		OperatorInfo operator = request.getOperator();
    		if(operator == null){
    			return new HttpResponseContext(-1,"您还未登录或登录已超时。");
    		}
	       int pkconswaterid = request.getInt("pkconswaterid");
    	   // Ids of zero or less are refused with code -1 before any service call.
    	   if(pkconswaterid <=0){
    		   return new HttpResponseContext(-1,"流水编号不存在。");
    	   }else{
				// The correction passes the id, the realcard and remark parameters, and the
				// operator's id and name to the service.
				ReturnValue rv = faultDealService.reviseMytConswater(pkconswaterid, request.getParameter("realcard"), 
						request.getParameter("remark"),operator.getOperatorID(),operator.getOperatorName());
				return new HttpResponseContext(rv.getCode(), rv.getMessage());
    	   }
		} catch (Exception e) {
			e.printStackTrace();
			Logger.get().error("com.torlelio.myt", LogBody.me().set(e));
			return new HttpResponseContext(-14444,e.getMessage());
		} 
    	
    	
    }	
    

     /**
      * 工单信息查询
      * @param request
      * @return
      */
    public HttpResponseContext SearchWrong(HttpRequestContext request){
    	try {
    		String orgId       = request.getParameter("orgid");
    		String cardId      = request.getParameter("cardid");
    		String hospofficeId= request.getParameter("hospofficeid");
    		String doctorName  = request.getParameter("doctorname");
    		String score       = request.getParameter("score");
    		String starttime = request.getParameter("starttimes");
    		String endtime   = request.getParameter("endtimes");
    		/**
    		   * 先查询认证表，根据认证表中的认证id查询流水
    		   */
    		MytDoctorViewBean qryMdvBean = new MytDoctorViewBean();
    		
    		// The doctor filter is filled only when doctor name, office and organisation are all
    		// present; otherwise the bean goes to the service with no fields set.
    		if(StringUtils.isNotEmpty(doctorName) && StringUtils.isNotEmpty(hospofficeId) && StringUtils.isNotBlank(orgId)){
    			qryMdvBean.setState(MytConst.EFFECTIVE.getValue());
    			qryMdvBean.setDoctorname(doctorName);
    			// As in the record search, "-1" means general-practitioner level instead of a
    			// specific office.
    			if("-1".equals(hospofficeId)){
    				qryMdvBean.setDoctorlevel(MytConst.DOCTORLEVEL_GENERAL_PRACTITIONER.getValue());
    			}else{
    				qryMdvBean.setHospofficeid(hospofficeId);
    			}
    			
    			qryMdvBean.setOrgid(Integer.parseInt(orgId));
    		}
    		//查看符合条件的数据
    		ServiceResult<List<MytDoctorViewBean>> sr = arraworkService.getMytDoctorViewList(qryMdvBean, null);
    		
    		String operconfids = null;
    		
    		if(sr.getCode() > 0){
    			for(MytDoctorViewBean mdv : sr.getResult()){
    				// Matching operconfid values are joined with commas, so entries 5 and 9 give
    				// "5,9".
    				if(operconfids == null){
    					operconfids = mdv.getOperconfid()+"";
    				}else{
    					operconfids += ","+mdv.getOperconfid();
    				}
    			}
    		}
    		/**
    		 * 查询条件
    		 */
    		MytConswaterBean qryMcBean = new MytConswaterBean();
    		if(StringUtils.isNotEmpty(orgId)){
    			qryMcBean.setOrgid(Integer.parseInt(orgId));
    		}
    		if(StringUtils.isNotEmpty(cardId)){
    			qryMcBean.setCardid(cardId);
    		}
    		if(StringUtils.isNotEmpty(hospofficeId)){
    			qryMcBean.setHospofficeid(hospofficeId);
    		}
    		if(StringUtils.isNotEmpty(doctorName)){
    			qryMcBean.setDoctorname(doctorName);
    		}
    		if(StringUtils.isNotEmpty(score)){
    			qryMcBean.setScore((Integer.parseInt(score)));
    		}
    		// The id list is set only when at least one doctor entry matched; with none, no
    		// operconfid filter is applied.
    		if(StringUtils.isNotEmpty(operconfids)){
    			qryMcBean.setOperconfids(operconfids);
    		}
    		if(StringUtils.isNotEmpty(starttime)){
    			qryMcBean.setMindatetime(DateUtil.parse(DateUtil.stringFormat(starttime, "yyyy-MM-dd").getTime()));
    		}
    		if(StringUtils.isNotEmpty(endtime)){
    			qryMcBean.setMaxdatetime(DateUtil.parse(DateUtil.stringFormat(endtime, "yyyy-MM-dd").getTime()));
    		}

    		qryMcBean.setState(MytConst.EFFECTIVE.getValue());
    		// Paging uses the client's start and limit values; rows are ordered by record id,
    		// newest first.
    		Page<MytConswaterBean> page = new Page<MytConswaterBean>(request.getInt("start"),request.getInt("limit"));
    		page.setOrderProp(Order.DESC("a.PKCONSWATERID"));
    		/**
    		 *  总条数
    		 */
    		page.setTotalItems(conswaterService.getMytConswaterWrongCount(qryMcBean).getResult());
		    
    	    JSONObject pageJson = new JSONObject();
    	    pageJson.put("pageIndex", page.getPageNo());
    	    pageJson.put("pageSize", page.getPageSize());
    	    pageJson.put("totalItems", page.getTotalItems());
    	    pageJson.put("totalPages", page.getTotalPages());
    	    pageJson.put("nextPage", page.getNextPage());
	    
			ServiceResult<List<MytConswaterBean>> sr2 = conswaterService.getMytConswaterWrongResult(qryMcBean,page);
		
	        JSONArray jsonArray = new JSONArray();
			if(sr2.getCode() > 0){
			    for(MytConswaterBean o : sr2.getResult()){
				    JSONObject covJson = new JSONObject();
				   // 查询咨询认证信息,获取所属医院
				    MytDoctorViewBean rltMdvBean = arraworkService.getMytDoctorView(o.getOperconfid()).getResult();
				    // As in the record search, rows without a doctor view are dropped while the
				    // total still counts them.
				    if(rltMdvBean != null){
					    covJson.put("pkconswaterid", o.getPkconswaterid());
					    covJson.put("filepath", o.getFilepath());
					    covJson.put("orgname", rltMdvBean.getOrgname());
					    covJson.put("cardid", o.getCardid());
					    covJson.put("doctorname", o.getDoctorname());
					    covJson.put("hospofficename", o.getHospofficename());
					    covJson.put("startdatetime", o.getStartdatetime() == null ? "-" : DateUtil.dateFormat(o.getStartdatetime(), "yyyy-MM-dd HH:mm:ss"));
					    covJson.put("enddatetime",o.getEnddatetime() == null ? "-" : DateUtil.dateFormat(o.getEnddatetime(),"HH:mm:ss"));
					    covJson.put("consmin", o.getConsmin());
					    // Same conversion as the record search: a stored -1500 is shown as 15.
					    covJson.put("charge", o.getCharge()/100*(-1));
					    covJson.put("custphone", o.getCustphone());
					    covJson.put("mytfeename", o.getMytfeename());
					    covJson.put("score", o.getScore());
					    covJson.put("operatorname", o.getOperatorname());
					    jsonArray.put(covJson);
				     }
		        } 
			}
 		    JSONObject dataJson = new JSONObject();
 		    // Only the total is taken from the page block; the reply is {"totalProperty": total,
 		    // "result": rows}.
 		    dataJson.put("totalProperty", pageJson.get("totalItems"));
 		    dataJson.put("result", jsonArray);
             return new HttpResponseContext(dataJson);
		} catch (Exception e) {
			e.printStackTrace();
			Logger.get().error("com.torlelio.myt", LogBody.me().set(e));
			return new HttpResponseContext(e);
		} 	
    	
    	
    	
    }

    /**
     * 工单信息ID查询
     * @param request
     * @return
     */
    public HttpResponseContext SearchPkconswateridWrong(HttpRequestContext request){
    	try {
    		String pkconswaterid = request.getParameter("pkconswaterid");
    		// Error replies here are a plain string under "result", not an array, so clients must
    		// check the type.
    		if(StringUtils.isEmpty(pkconswaterid)){
    			return new HttpResponseContext(new JSONObject().put("result","咨询流水编号错误。"));
    		}
    		MytConswaterBean qryMcBean = new MytConswaterBean();
    		qryMcBean.setPkconswaterid(Integer.parseInt(pkconswaterid));
    		ServiceResult<MytConswaterBean> sr = conswaterService.getMytConswaterEntity(qryMcBean);
    		if(sr.getCode() < 0){
    			// Any negative service code is reported as a missing record, whatever the
    			// service's own message was.
    			return new HttpResponseContext(new JSONObject().put("result", "咨询流水不存在。"));
    		}
    		MytConswaterBean o = sr.getResult();
     		JSONArray jsonArray = new JSONArray();
    		JSONObject  ob = new JSONObject();
    		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");   		 
    		// The start time is formatted with the full date and time to the second.
    		String startdatetime = sdf.format(o.getStartdatetime());
    		// The "cardid" field carries a generated summary sentence built from card id, office,
    		// doctor and operator, not the bare card id.
    		String cardid ="会员"+o.getCardid() + "咨询" + o.getHospofficename() + "的"+o.getDoctorname() + "医生流水异常"+o.getOperatorname();
    	    ob.put("cardid", cardid).put("conswaterid", o.getConswaterid()).put("startdatetime",startdatetime).put("pkconswaterid",o.getPkconswaterid());
    	    jsonArray.put(ob);
    		return new HttpResponseContext(new JSONObject().put("result", jsonArray)); 	
    	}catch (Exception e) {
			e.printStackTrace();
			Logger.get().error("com.torlelio.myt", LogBody.me().set(e));
			return new HttpResponseContext(e);
		} 	
    }
    
    
    
    
    
    /**
     * 工单信息ID重置
     * @param request
     * @return
     */
    public HttpResponseContext UpdatePkconswateridWrong(HttpRequestContext request){
    	try {
    		
    		OperatorInfo operator = request.getOperator();
    		if(operator == null){
    			return new HttpResponseContext("您还未登录或登录已超时。");
    		}
    		
    		int pkconswaterid  = request.getInt("pkconswaterid");
    		// Only an id of exactly zero is refused here; other values go to the service.
    		if(pkconswaterid ==0){
    			return new HttpResponseContext("咨询流水编号错误。");
    		}
			// The start and end times are passed as raw request strings, together with the remark
			// and the operator, and the service decides how the work order is handled.
			ReturnValue rv = faultDealService.dealMytConswater(
					pkconswaterid, request.getParameter("starttime"),request.getParameter("endtime"), 
					request.getParameter("remark"),operator.getOperatorID(),operator.getOperatorName());
			return new HttpResponseContext(rv.getCode(),rv.getMessage());
    	}catch (Exception e) {
			e.printStackTrace();
			Logger.get().error("com.torlelio.myt", LogBody.me().set(e));
			return new HttpResponseContext(-14444,e.getMessage());
		} 	
    }

    /**
     * 账单列表查询
     * @param request
     * @return
     */
    public HttpResponseContext queryBill(HttpRequestContext request) {
    	try {
    	    // 查询实体：咨询流水表
    		String starttime = request.getParameter("starttimes");
			String endtime   = request.getParameter("endtimes");
			MytConswaterBean bean = new MytConswaterBean();
			try {
				// Parameters are copied onto the bean by name, then the start and end strings are
				// parsed into Timestamps that replace whatever populate set; any failure is
				// printed and the query continues with the bean as it stands.
				BeanUtils.populate(bean, request.getParamMap());
				if(StringUtils.isNotEmpty(starttime)){
					bean.setStartdatetime(new Timestamp(DateOper.parse(starttime).getTime()));
				}
				if(StringUtils.isNotEmpty(endtime)){
					bean.setEnddatetime(new Timestamp(DateOper.parse(endtime).getTime()));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		    // Paging uses start and limit directly; the total is read from getBillCount with the
		    // same bean.
		    Page<MytConswaterBean> page = new Page<MytConswaterBean>(request.getInt("start"),request.getInt("limit"));
		    page.setOrderProp(Order.DESC("a.pkconswaterid"));
		    page.setTotalItems(conswaterService.getBillCount(bean).getResult());
		    JSONObject pageJson = new JSONObject();
		    pageJson.put("pageIndex", page.getPageNo());
		    pageJson.put("pageSize", page.getPageSize());
		    pageJson.put("totalItems", page.getTotalItems());
		    pageJson.put("totalPages", page.getTotalPages());
		    pageJson.put("nextPage", page.getNextPage());
	        ServiceResult<JSONObject> sr = conswaterService.getBillResult(bean, page);
	        // Only code 1 counts as success; any other code is returned with the service message.
	        if(sr.getCode() == 1){
			    return new HttpResponseContext(new JSONObject()
		        .put("result", sr.getResult().getJSONArray("result")).put("totalProperty", page.getTotalItems()));
	        }
	        return new HttpResponseContext(sr.getCode(),sr.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			Logger.get().error("com.torlelio.myt", LogBody.me().set(e));
			return new HttpResponseContext(e);
		} 
    }
    
    
    
	/**
	 * 根据查询条件筛选流水或工单
	 * @param request
	 */
	public HttpResponseContext getWaterChakeList(HttpRequestContext request) {
		try {
			// All filters arrive in one "json" parameter, which is parsed with net.sf.json.
			String json = request.getParameter("json");
			net.sf.json.JSONObject jsonobj = net.sf.json.JSONObject
					.fromObject(json);
			
			System.out.println(StringUtil.isEmpty(jsonobj.get("type")));
			
			String doctorName = jsonobj.get("doctorName") == null ? null
					: jsonobj.get("doctorName").toString();
			// Each numeric filter is null when its value is empty and otherwise read with getInt,
			// so a non-numeric value throws and ends in the catch.
			Integer hospid = StringUtil.isEmpty(jsonobj.get("hospid")) ? null
					: jsonobj.getInt("hospid");
			
			Integer provinceid = StringUtil.isEmpty(jsonobj.get("provinceid")) ? null
					: jsonobj.getInt("provinceid");

			Integer type = StringUtil.isEmpty(jsonobj.get("type")) ? null
					: jsonobj.getInt("type");

			Integer score = StringUtil.isEmpty(jsonobj.get("score")) ? null
					: jsonobj.getInt("score");

			Integer min = StringUtil.isEmpty(jsonobj.get("min")) ? null
					: jsonobj.getInt("min");

			Integer chagneType = StringUtil.isEmpty(jsonobj.get("chagneType")) ? null
					: jsonobj.getInt("chagneType");

			Integer quesNo = StringUtil.isEmpty(jsonobj.get("quesNo")) ? null
					: jsonobj.getInt("quesNo");
					
			// 分页参数
			Integer pageSize = request.getInt("rows");
			Integer pageIndex = request.getInt("page");
			// The client's page number counts from 1 and the service expects it from 0, so page 3
			// becomes 2; 0 is left unchanged.
			if (pageIndex>0) pageIndex = pageIndex-1;
			MytConswaterBean mytCon =new MytConswaterBean();
			mytCon.setDoctorname(doctorName);
			mytCon.setHospitalid(hospid);
			mytCon.setProvinceId(provinceid);
			mytCon.setScore(score);
			mytCon.setConsmin(min);
			// The count and the page are fetched with the same bean and the same type, chagneType
			// and quesNo values, so the total matches the filter.
			int waterCont = conswaterService.getMytWaterCountByCheck(mytCon,type,chagneType,quesNo);
			JSONObject rt = conswaterService.getMytWaterByCheck(mytCon,type,chagneType,quesNo,pageSize, pageIndex);
			// The total is added to the service's JSON under "totalProperty", and the reply is
			// sent as a string.
			rt.put("totalProperty", waterCont);
			return new HttpResponseContext(rt.toString());
		} catch (Exception e) {
			e.printStackTrace();
			Logger.get().error("com.torlelio.myt", LogBody.me().set(e));
			return new HttpResponseContext(e);
		}
	}
	
	/**
	 * 保存流水回访记录
	 * @param request
	 */
	public HttpResponseContext saveFollow(HttpRequestContext request) {
		try {
			OperatorInfo oper = request.getOperator();
			// The operator is read without a null check; a missing operator raises an exception
			// that the catch turns into an error response.
			Integer opid = oper.getOperatorID();
			String opName = oper.getOperatorName();
			String follwResult = request.getParameter("follwResult");
			Integer follwType = request.getInt("follwType");
			// 流水id
			Integer consWaterID = request.getInt("consWaterID");

			ConsWaterFollowVo vo = new ConsWaterFollowVo();
			vo.setFollwResult(follwResult);
			vo.setFollwType(follwType);
			vo.setConsWaterID(consWaterID);
			vo.setInputUserID(opid.toString());
			vo.setInputUserName(opName);
			// The entry time is the server's current time, formatted by DateUtil.dateFormat.
			vo.setInputTime(DateUtil.dateFormat(new Date()));
			consWaterFollowService.insertConsWaterFollow(vo);
			// The reply is success code 10000 whenever the insert call returns without throwing;
			// its return value is not checked.
			return new HttpResponseContext(ApiUtil.getJsonRt(10000, "操作成功。"));
		} catch (Exception e) {
			e.printStackTrace();
			Logger.get().error("com.torlelio.myt", LogBody.me().set(e));
			return new HttpResponseContext(e);
		}
	}
	
	/**
	 * 查询流水回访记录列表
	 * @param request
	 */
	public HttpResponseContext getFollowLizt(HttpRequestContext request) {
		try {
			String json = request.getParameter("json");
			net.sf.json.JSONObject jsonobj = net.sf.json.JSONObject
					.fromObject(json);
			// 流水id
			Integer consWaterID = 	jsonobj.get("consWaterID") == null ? null : jsonobj.getInt("consWaterID");
			
			ConsWaterFollowVo vo = new ConsWaterFollowVo();
			vo.setConsWaterID(consWaterID);
			List<ConsWaterFollowVo> list = consWaterFollowService.queryConsWaterFollowListByCondition(vo);
			// The list and the count are read with the same bean, so "totalProperty" matches the
			// filter.
			int waterCont = consWaterFollowService.queryConsWaterFollowCountByCondition(vo);
			String rt = ApiUtil.getJsonRt(10000, "操作成功。");
			// The list is turned into a JSON array by net.sf.json's bean conversion, so field
			// names follow the getters of the follow-up bean.
			net.sf.json.JSONArray rtJson = net.sf.json.JSONArray.fromObject(list);
			// The standard success string is parsed back into an object so that "result" and
			// "totalProperty" can be added to it.
			net.sf.json.JSONObject rtj = net.sf.json.JSONObject.fromObject(rt);
			rtj.put("result", rtJson);
			rtj.put("totalProperty", waterCont);
			return new HttpResponseContext(rtj.toString());
		} catch (Exception e) {
			e.printStackTrace();
			Logger.get().error("com.torlelio.myt", LogBody.me().set(e));
			return new HttpResponseContext(e);
		}
	}

	/**
	 * 保存流水质检结果，已有质检ID时更新，否则新增
	 * @param request
	 */
	public HttpResponseContext saveQuality(HttpRequestContext request) {
		
		try {
			String qualityMemo = request.getParameter("qualityMemo");
			Integer consType = request.getInt("consType");
			Integer qualityReult = request.getInt("qualityReult");
			// 流水id
			Integer consWaterID = request.getInt("consWaterID");
			// The quality id selects the action below: a value above zero updates that entry,
			// anything else inserts a new one.
			Integer qualityID = request.getInt("qualityID");
			
			OperatorInfo oper = request.getOperator();
			Integer opid = oper.getOperatorID();
			String opName = oper.getOperatorName();
			
			ConsWaterQualityVo vo = new ConsWaterQualityVo();
			
			vo.setConsType(consType);
			vo.setcWaterID(consWaterID);
			vo.setQualityID(qualityID);
			vo.setQualityMemo(qualityMemo);
			vo.setQualityReult(qualityReult);
			vo.setInputUserID(opid.toString());
			vo.setInputUserName(opName);
			vo.setInputTime(DateUtil.dateFormat(new Date()));
			// For example qualityID 12 updates entry 12, while 0 creates a new entry for the
			// record.
			if(qualityID>0){
				consWaterQualityService.updateConsWaterQuality(vo);
			}else{
				consWaterQualityService.insertConsWaterQuality(vo);
			}
			return new HttpResponseContext(ApiUtil.getJsonRt(10000, "操作成功。"));
		} catch (Exception e) {
			e.printStackTrace();
			Logger.get().error("com.torlelio.myt", LogBody.me().set(e));
			return new HttpResponseContext(e);
		}
 	}

	/**
	 * 查询流水质检结果
	 * @param request
	 */
	public HttpResponseContext getQuality(HttpRequestContext request) {
		
		try {
			Integer consWaterID = request.getInt("consWaterID");
			
			ConsWaterQualityVo vo = new ConsWaterQualityVo();
			vo.setcWaterID(consWaterID);
			// The quality entry is looked up by record id only.
			ConsWaterQualityVo con = consWaterQualityService.queryConsWaterQuality(vo);
			String rt = ApiUtil.getJsonRt(10000, "操作成功。");
			net.sf.json.JSONObject rtJson = net.sf.json.JSONObject.fromObject(con);
			net.sf.json.JSONObject rtj = net.sf.json.JSONObject.fromObject(rt);
			// The entry goes under "Result" with a capital R, unlike the "result" key used by the
			// other handlers.
			rtj.put("Result", rtJson);
			return new HttpResponseContext(rtj.toString());
		} catch (Exception e) {
			e.printStackTrace();
			Logger.get().error("com.torlelio.myt", LogBody.me().set(e));
			return new HttpResponseContext(e);
		}
	
	}


}
