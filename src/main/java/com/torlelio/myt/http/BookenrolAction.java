/*
 * Serves HTTP handlers for booking-enrolment records and their doctors: two paged list queries, a
 * follow-up update, a consultation add, a doctor lookup and a list of upcoming work dates. Every
 * handler reads request parameters, calls the shared static services, builds a JSON body and turns
 * any exception into code -14444 with the exception message. Both list queries follow the same
 * sequence. They count matching rows to size the Page and fetch that page. They then enrich each
 * row with doctor details from the baseinfo RPC, a status colour from schedule, pause and
 * OperconfidAction entries, and a merged remark built from follow-up records.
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
import com.torlelio.baseinfo.api.DoctorInfoApi;
import com.torlelio.myt.ConfigUtil;
import com.torlelio.myt.IArraworkService;
import com.torlelio.myt.IBookenrolService;
import com.torlelio.myt.IPauseService;
import com.torlelio.myt.enums.MytConst;
import com.torlelio.myt.service.service.IDoctorInfoService;
import com.torlelio.myt.util.DateUtil;
import com.torlelio.myt.util.StringUtil;
import com.torlelio.myt.vo.DoctorInfoVo;
import com.torlelio.myt.vo.MytArraworkBean;
import com.torlelio.myt.vo.MytBookenrolView;
import com.torlelio.myt.vo.MytConsenrolBean;
import com.torlelio.myt.vo.MytDoctorViewBean;
import com.torlelio.myt.vo.MytPauseworkBean;
import com.torlelio.myt.vo.MytRevertBean;
import com.torlelio.myt.vo.Page;
import com.torlelio.oa.api.IBasisWS;
import com.torlelio.wsgw.api.InterfaceMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang3.StringUtils;

public class BookenrolAction {
    /**
     * Resolved from Ioc once when the class loads and shared by every handler call on every
     * instance.
     */
    private static IBookenrolService bookenrolService = Ioc.get(IBookenrolService.class);
    private static IArraworkService arraworkService = Ioc.get(IArraworkService.class);
    private static IPauseService pauseService = Ioc.get(IPauseService.class);
    private static IDoctorInfoService doctorInfoService = Ioc.get(IDoctorInfoService.class);
    
    /**
     * Requires a logged-in operator. The doctor filter is computed first, and the booking query is
     * restricted to those doctors' uids; if the doctor lookup returns null, page and list come
     * back as empty strings.
     */
    public HttpResponseContext queryBookenrol(HttpRequestContext request) {
		   JSONObject pageJson = new JSONObject();
		 try {        
	         OperatorInfo operator = request.getOperator();
	         if (operator == null) {
	             return new HttpResponseContext("您还未登录或登录已超时。");
	         }            	 
	         
	      	// Read separately because it is passed to both the count and the page query, so totals
	      	// and rows use the same filter.
	      	int regway = request.getInt("regway");//挂号方式 		      	
		   	MytBookenrolView view = new MytBookenrolView();
		            	
			// Copies every request parameter onto matching view properties; the date bounds and
			// state set below are applied afterwards and so replace anything populate wrote under
			// those names.
			BeanUtils.populate(view, request.getParamMap());
			
	        String starttimes = request.getParameter("starttimes");          
	        if (StringUtils.isNotEmpty(starttimes)) {
	            // starttimes must be yyyy-MM-dd; it is parsed, turned into milliseconds and parsed
	            // again into the begin bound, and endtimes is handled the same way for the end
	            // bound.
	            view.setBegOpertime(DateUtil.parse(DateUtil.stringFormat(starttimes, "yyyy-MM-dd").getTime()));
	        } 
	        String endtimes = request.getParameter("endtimes");        
	        if (StringUtils.isNotEmpty(endtimes)) {
	            view.setEndOpertime(DateUtil.parse(DateUtil.stringFormat(endtimes, "yyyy-MM-dd").getTime()));
	        } 			
	        
			   // Forces the effective-state filter after populate, so a state value sent by the
			   // client cannot widen the query.
			   view.setState(MytConst.EFFECTIVE.getValue());

			   // Obtained once here and reused for every row in the loop below.
			   DoctorInfoApi doctorInfoApi = Rpc.get(DoctorInfoApi.class, ConfigUtil.getInstance().getUrl("url.baseinfo"));
             	  
      		    JSONObject js=new JSONObject();
      		    if(view.getOrgid()!=null){
      		    	js.put("provinceId", view.getOrgid()+"");
      		    }
      		    if(StringUtil.isNotEmpty(view.getDoctorname())){
      		    	js.put("doctorNameLike", view.getDoctorname());
      		    }
      		    js.put("serviceStatusSearch", "2");//医生开通预约门诊的
   				
		   		// Doctors are selected by the view's orgid as province, doctorService "1" and main
		   		// 1; their uids become the operconfid filter for the booking query.
		   		DoctorInfoVo vo = new DoctorInfoVo();
		   		vo.setProvinceID(view.getOrgid());		   		
		   		vo.setDoctorService("1");
		   		vo.setMain(1);

    			List<DoctorInfoVo> docs = doctorInfoService.queryDoctorInfoListByCondition(vo);
    			
                String uids = "";
    			if (docs != null) {
    				// Each uid is prepended together with a trailing comma, so uids 7 then 9 give
    				// "7," and then "9,7,"; the next step cuts the last comma to leave "9,7". An
    				// empty doctor list leaves uids as "", because substringBeforeLast returns its
    				// input when no comma exists.
    				for (DoctorInfoVo doc:docs) {
    					uids = doc.getDoctorUid() + "," + uids;
    				}
    				
    				uids = StringUtils.substringBeforeLast(uids, ",");
    				view.setOperconfids(uids);
				
	            // The first Page argument is pageIndex × pageSize, so pageIndex 2 and pageSize 10
	            // give 20, whereas SearchCardid passes its start parameter unchanged.
	            Page<MytBookenrolView> page = new Page<MytBookenrolView>(request.getInt("pageIndex") * request.getInt("pageSize"), request.getInt("pageSize"));//创建page对象

	            page.setOrderProp(Order.DESC("a.BOOKENROLID"));//设置默认排序方式

	            // The count is stored before pageJson is filled, so the totalItems sent back
	            // reflects this query.
	            page.setTotalItems(bookenrolService.getMytBookenrolCountS(view, regway).getResult());//分页访问

               pageJson.put("pageIndex", page.getPageNo());
               pageJson.put("pageSize", page.getPageSize());
               pageJson.put("totalItems", page.getTotalItems());
               pageJson.put("totalPages", page.getTotalPages());
               pageJson.put("nextPage", page.getNextPage());
	               
	               JSONArray jsonArray = new JSONArray();

	    			  // Fetched with QUERY_JS; only a positive code produces rows, otherwise list
	    			  // stays an empty array while page still carries the counts.
	    			  ServiceResult<List<MytBookenrolView>> srObj =  bookenrolService.getMytBookenrolResultS(view, regway, page, MytConst.QUERY_JS.getValue());
	    			  if (srObj.getCode() > 0) {
			    			 List<MytBookenrolView> lstObjs = srObj.getResult(); 
			    			 // The date and the HH:mm time are taken once, so every row is checked
			    			 // against the same schedule slot and pause date.
			    			 String date = DateUtil.dateFormat(DateOper.getNowDateTime(), "yyyy-MM-dd");
			    			 String time = DateUtil.dateFormat(DateOper.getNowDateTime(), "HH:mm");
			    			 if (lstObjs != null && !lstObjs.isEmpty()) {
			    				 for (int i = 0; i < lstObjs.size(); i++) {
			    					 MytBookenrolView obj = lstObjs.get(i);
			    					 JSONObject json = new JSONObject();
            				 
	   					 			// One RPC per row; the returned string is parsed as JSON, and
	   					 			// its provinceName, doctorName and deptName fill the org,
	   					 			// doctor and department fields.
	   					 			ServiceResult<String> dc = doctorInfoApi.getDoctorByUid(obj.getOperconfid());
			    					JSONObject dcJson = new JSONObject(dc.getResult());	
	   					 
				    				json.put("bookenrolid", obj.getBookenrolid());
				    				json.put("operconfid", obj.getOperconfid());
				    				
				    				json.put("orgname", dcJson.get("provinceName"));
				    				json.put("doctorname", dcJson.get("doctorName"));
				    				json.put("deptname", dcJson.get("deptName"));				    				
				    				
				    				// whichcolor: 0 means no schedule matches the current time and
				    				// 1 means a schedule matches. 2 means a pause covers this date
				    				// and time, 3 means an "N" entry was stored at most 600
				    				// seconds ago, and 4 means a "Y" entry exists or the doctor is
				    				// busy. Busy is checked last among unpaused cases, so it
				    				// replaces 1 or 3 with 4, while a paused doctor stays 2.
				    				int whichColor = 0;
							        ServiceResult<MytArraworkBean> srMa = arraworkService.getMytArrawork(obj.getOperconfid(), time);
							        if (srMa.getCode() > 0 && srMa.getResult() != null) {
						    			//临时排班
							        	whichColor = 1;
						    			ServiceResult<MytPauseworkBean> srMp = pauseService.getEntity(obj.getOperconfid(), time, date);
						    			if (srMp.getCode() > 0 && srMp.getResult() != null) {
										//停诊
									  		whichColor = 2;
						    			} else {
						    				if (OperconfidAction.get("Y"+obj.getOperconfid()) != null) {
										//自行停诊
									  			whichColor = 4;
						    				} else if (OperconfidAction.get("N"+obj.getOperconfid()) != null) {
			    						//推迟接诊
										  		int times = (int) ((DateOper.getNowDateTime().getTime() - 
										  				DateUtil.parse(OperconfidAction.get("N"+obj.getOperconfid()), "yyyy-MM-dd HH:mm:ss").getTime()) / 1000);
										  		if (times <= 600) {
										  			whichColor = 3;
										  		}
						    				}
		    				
	   					
						    				//人数满
						    				if (arraworkService.isBusy(obj.getOperconfid())) {
						    					whichColor = 4;//人数满 用自行停诊的颜色
						    				}
						    			}
							        }
							        json.put("whichcolor", whichColor+"");

			    					// Missing customer fields are sent as "-", so these keys
			    					// always carry a string.
			    					json.put("cardid", obj.getCardid()==null?"-":obj.getCardid());
			    					json.put("custname", obj.getCustname()==null?"-":obj.getCustname());
				    				json.put("revertphone", obj.getRevertphone()==null?"-":obj.getRevertphone());
				    				json.put("revertresult", obj.getRevertresult()==null?"-":obj.getRevertresult());
				    				
	    					//回访信息
			    					List<MytRevertBean> lstMrBean = bookenrolService.getMytRevert(obj.getBookenrolid()+"").getResult();
			    					// The remark starts as "[operator time];own remark", and each
			    					// follow-up appends "  [operator time]：remark", so one
			    					// follow-up gives "[A t1];x  [B t2]：y".
			    					StringBuffer remark = new StringBuffer("[")
			    						.append(obj.getOperatorname() == null ? "-" : obj.getOperatorname()).append(" ")
			    						.append(obj.getOpertime() == null ? "-" : DateOper.formatDate(obj.getOpertime(), "yyyy-MM-dd HH:mm:ss")+"];")
			    						.append(obj.getRemark() == null ? "-" : obj.getRemark());
			    					if (lstMrBean != null && !lstMrBean.isEmpty()) {
			    						for (MytRevertBean mrBean : lstMrBean) {
			    							remark.append("  [").append(mrBean.getOperatorname()).append(" ")
				    							  .append(DateOper.formatDate(mrBean.getOpertime(), "yyyy-MM-dd HH:mm:ss")).append("]：")
				    							  .append(mrBean.getRemark());
			    						}
			    					}
			    					json.put("remark", remark);

				    				// Only the date part of opertime is sent here, while the
				    				// remark above uses the full timestamp.
				    				json.put("opertime", obj.getOpertime()==null?"-":DateOper.formatDate(obj.getOpertime(),"yyyy-MM-dd"));
				    				// Joined as "dateweek start--end" with null parts left empty,
				    				// so when all three are null the field is " --".
				    				json.put("dateweek", (obj.getDateweek() == null ? "" : obj.getDateweek())+" "
				    							 +(obj.getStarttime() == null ? "" : obj.getStarttime())+"--"
				    							 +(obj.getEndtime() == null ? "" : obj.getEndtime()));
				    				jsonArray.put(json);
                        }
               	}
	               }
				  JSONObject dataJson=new JSONObject();
				  dataJson.put("page", pageJson);
				  dataJson.put("list", jsonArray);
      		      return new HttpResponseContext(dataJson);  	
	               
	    			   }
				// Reached only when the doctor lookup returned null; page and list are then empty
				// strings rather than an object and an array.
				JSONObject dataJson=new JSONObject();
				dataJson.put("page", "");
				dataJson.put("list", "");
				
				 return new HttpResponseContext(dataJson);  	
                }catch (Exception e) {
        	 e.printStackTrace();
           	 Logger.get().error("com.torlelio.myt", LogBody.me().set(e));
             return new HttpResponseContext(-14444, e.getMessage());
          }
		};
		
	/**
	 * Passes the booking id, doctor configuration id, follow-up result and remark, together with
	 * the operator, to updateMytConsenrol and returns that service's code and message unchanged.
	 */
	public HttpResponseContext Update(HttpRequestContext request){

		 try{
	         OperatorInfo operator = request.getOperator();
	         if (operator == null) {
	             return new HttpResponseContext("您还未登录或登录已超时。");
	         }        	

      		int bookenrolid = request.getInt("bookenrolid");          
      		int operconfid = request.getInt("operconfid");  
      		String revertresult = request.getParameter("revertresult");
      		String remark = request.getParameter("remark");
      		
	        System.out.println(bookenrolid+"_"+operconfid+"_"+revertresult+"_"+remark);
	        
			ReturnValue rv = bookenrolService.updateMytConsenrol(bookenrolid,operconfid,revertresult,remark, operator);
		    
	        return new HttpResponseContext(rv.getCode(),rv.getMessage());

		    }catch (Exception e) {
		    	e.printStackTrace();
			    Logger.get().error("com.torlelio.myt", LogBody.me().set(e));
			    return new HttpResponseContext(-14444, e.getMessage());
		     }
		}  
	
       
	@SuppressWarnings("deprecation")
	public HttpResponseContext AddConsenrol(HttpRequestContext request){
		
	         try{
	             OperatorInfo operator = request.getOperator();
	             if (operator == null) {
	                 return new HttpResponseContext(-1,"您还未登录或登录已超时。");
	             }
	             
	       	   JSONObject BasisSys = new JSONObject();
	       	   InterfaceMessage message = new InterfaceMessage();
	       	   // The OA lookup is keyed by the operator id, which is sent as the JSON parameter of
	       	   // an InterfaceMessage.
	       	   BasisSys.put("EmployeeID", operator.getOperatorID());
	       	 
	       	   message.setParam(BasisSys.toString());
	       	   IBasisWS ws = Rpc.get(IBasisWS.class, ConfigUtil.getInstance().getUrl("url.oa"));
	       	   String retString = ws.getEmpViewListByEmployeeID(message);
	             JSONObject oper = new JSONObject(retString);
	             // A non-positive Code from OA is answered with -1 and the same login-expired text
	             // used for a missing operator.
	             if(oper.getInt("Code")>0){
	            	 
	             int provinceId=oper.getInt("entryProvince");
	       
	             MytConsenrolBean bean=new MytConsenrolBean();
	             // Populate runs first, so the operator id, name, org and province set afterwards
	             // replace any values the client sent under those names.
	             BeanUtils.populate(bean, request.getParamMap());

	       	     bean.setOperatorid(String.valueOf(request.getOperator().getOperatorID()));
	       	     bean.setProvinceId(provinceId);
	       	     bean.setOperatorname(request.getOperator().getOperatorName());
	       	     bean.setOrgid(request.getOperator().getOrgID());
	             ReturnValue rv = bookenrolService.addMytConsenrol(bean);
	       
	             return new HttpResponseContext(rv.getCode(), rv.getMessage());
	             }else{
	            	 return new HttpResponseContext(-1,"您还未登录或登录已超时。");
	             }
	          }catch (Exception e) {
	        	 e.printStackTrace();
	        	 Logger.get().error("com.torlelio.myt", LogBody.me().set(e));
	             return new HttpResponseContext(-14444, e.getMessage());
	          }
	      }
		
		  /**
		   * On failure it returns {"result": message} instead of an error code; on success it
		   * returns a one-element array holding the department and doctor names.
		   */
		  public HttpResponseContext MySearchOperconfid(HttpRequestContext request){
		   try{
			    //请求参数（JSON）:{ command:”MySearchOperconfid”,json:”{"operconfid ":"6681"}”} 进入方法后，先解析JSON
			 String json = request.getParameter("json");
			 String operconfid;
			 // A json parameter takes precedence, and the plain operconfid parameter is read only
			 // when json is absent.
			 if (json == null) {
			     operconfid = request.getParameter("operconfid");
			 } else {
			     JSONObject jsonobj = new JSONObject(json);
			     
			     operconfid = jsonobj.get("operconfid") != null ? jsonobj.get("operconfid").toString() : null;
			 }
			 
			 if (StringUtils.isEmpty(operconfid)) {
    	         return new HttpResponseContext(new JSONObject().put("result", "医生配置编号不存在。"));
			 }
			 
				// A non-numeric id makes Integer.valueOf throw NumberFormatException, which the
				// catch block turns into -14444.
				ServiceResult<MytDoctorViewBean> sr = arraworkService.getMytDoctorView(Integer.valueOf(operconfid));
				if (sr.getCode() <= 0) {
					return new HttpResponseContext(new JSONObject().put("result", sr.getMessage()));
				}
				
				MytDoctorViewBean rltMdvBean = sr.getResult();
   	            JSONArray jsonArray = new JSONArray();
   	         
   	            jsonArray.put(new JSONObject().put("cmb_dept", rltMdvBean.getHospofficename())
   	        		                     .put("cmb_doctor", rltMdvBean.getDoctorname()));
	            return new HttpResponseContext(new JSONObject().put("result", jsonArray));
		     }catch (Exception e) {
		    	 e.printStackTrace();
		    	 Logger.get().error("com.torlelio.myt", LogBody.me().set(e));
		         return new HttpResponseContext(-14444, e.getMessage());
		     }
 	    }
		  
 		/**
 		 * Lists the doctor's scheduled weekdays as concrete dates within the coming week, each
 		 * followed by its weekday label and time range, for a selection list.
 		 */
 		public HttpResponseContext getMytWork(HttpRequestContext request){
 	        try {
 	 		   String operconfid = request.getParameter("operconfid"); 
 		    
 			   Calendar cal = Calendar.getInstance();
 			   cal.setTime(DateOper.getNowDateTime());
 			   // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so week is 0 for Sunday through 6
 			   // for Saturday; each row's first column is compared on the same scale and also
 			   // indexes weekArr.
 			   int week = cal.get(Calendar.DAY_OF_WEEK) - 1;

 			   ServiceResult<List<Object[]>> sr = arraworkService.getMytArraworkForDate(operconfid);
 			   List<Object[]> lstObj = sr.getCode() > 0 ? sr.getResult() : null;
 			   List<String> al = new ArrayList<String>();
 			   List<String> temp = new ArrayList<String>();
 			   for (Object[] objs : lstObj) {
 				   int wd = Integer.parseInt(objs[0].toString());
 				   int realWeek = wd;			   
 				   // A weekday earlier than today has already passed, so it moves to next week. On
 				   // Wednesday (3), a Monday row (1) becomes 8, giving today plus 5 days. A Friday
 				   // row (5) gives plus 2, and a Wednesday row gives today.
 				   if (week > wd) {
 					   realWeek = wd + 7;
 				   } 	
 				   // The calendar is reset to now for each row, because add changes it in place.
 				   cal.setTime(DateOper.getNowDateTime());
 				   cal.add(Calendar.DAY_OF_YEAR, realWeek - week);
 				   String dateWeek = DateUtil.dateFormat(cal.getTime(), "yyyy-MM-dd") + "("+StringUtil.weekArr[wd]+")" 
 						   		             + objs[1].toString() + "--" +objs[2].toString();

 				   // Passed weekdays are put at the front of al as they arrive, and current-week
 				   // ones are then each inserted at index 0. So current-week dates come first and
 				   // each group is reversed against the row order: on Wednesday, rows 1, 3, 5 give
 				   // 5, 3, then next Monday.
 				   if (week > wd) {
 					   al.add(0, dateWeek);
 				   } else {
         			   temp.add(dateWeek);
 				   }
 			   }
 			   for (String strTemp : temp) {
 				   al.add(0, strTemp);
 			   }

 			   JSONArray jsonArray = new JSONArray();
 			   // A "--请选择--" placeholder with dateid 99999 is marked selected and comes first.
 			   // Real entries get a dateid equal to their position in al, not a weekday. With no
 			   // rows the array is empty and the placeholder is left out.
 			   if (al != null && !al.isEmpty()) {
		               JSONObject obs = new JSONObject();
		               obs.put("dateid", "99999");
		               obs.put("datename", "--请选择--" );
		               obs.put("selected", true);
   	               jsonArray.put(obs);
 				   for (int i = 0; i < al.size(); i++) {
 	   	   	            JSONObject ob = new JSONObject();
 	   	   	            ob.put("dateid", i);
 	   	   	            ob.put("datename", al.get(i));
 	   	   	            jsonArray.put(ob);
 				   }
 			   }
 			   return new HttpResponseContext(new JSONObject().put("result", jsonArray));

 	        }catch (Exception e){
 	        	e.printStackTrace();
 	           Logger.get().error("com.torlelio.myt", LogBody.me().set(e));
 	           return new HttpResponseContext(-14444, e.getMessage());
 	         }
 	    }
 		
 	    /**
 	     * Searches bookings by card id with the same count, page and per-row colouring as
 	     * queryBookenrol, but with regway 0 and QUERY_EXT, and returns {totalProperty, result}.
 	     */
 	    public HttpResponseContext SearchCardid(HttpRequestContext request) {
 	       try{
        			String jsons = request.getParameter("json");
        			// An empty or absent card id adds no card filter, so every effective booking
        			// matches.
        			String cardid = "";
        			if (jsons == null) {
        				cardid = request.getParameter("cardid");
        			} else {
        				JSONObject jsonobj = new JSONObject(jsons);
        				cardid = jsonobj.get("cardid") != null ? jsonobj.get("cardid").toString() : null;
        			}
			    	MytBookenrolView qryMbBean = new MytBookenrolView();
 	           
		            if (StringUtils.isNotEmpty(cardid)) {
		            	qryMbBean.setCardid(cardid);
		            }
		    	    qryMbBean.setState(MytConst.EFFECTIVE.getValue());

		            // start and limit are passed unchanged as the Page arguments.
		            Page<MytBookenrolView> page = new Page<MytBookenrolView>(request.getInt("start"), request.getInt("limit"));//创建page对象
		            page.setOrderProp(Order.DESC("a.BOOKENROLID"));//设置默认排序方式
		            page.setTotalItems(bookenrolService.getMytBookenrolCountS(qryMbBean, 0).getResult());//分页访问
		            
                    JSONObject pageJson = new JSONObject();
                    pageJson.put("pageIndex", page.getPageNo());
                    pageJson.put("pageSize", page.getPageSize());
                    pageJson.put("totalItems", page.getTotalItems());
                    pageJson.put("totalPages", page.getTotalPages());
                    pageJson.put("nextPage", page.getNextPage());
		            
	                JSONArray jsonArray = new JSONArray();
	                
	                ServiceResult<List<MytBookenrolView>> srMb = bookenrolService.getMytBookenrolResultS(qryMbBean, 0, 
	                												page, MytConst.QUERY_EXT.getValue());
	                
	                if (srMb.getCode() > 0) {
		    			 List<MytBookenrolView> lstObjs = srMb.getResult(); 
		    			 
		    			 String date = DateUtil.dateFormat(DateOper.getNowDateTime(), "yyyy-MM-dd");
		    			 String time = DateUtil.dateFormat(DateOper.getNowDateTime(), "HH:mm");
		
		    			 if (lstObjs != null && !lstObjs.isEmpty()) {
		    				 for (int i = 0; i < lstObjs.size(); i++) {
		    					 MytBookenrolView obj = lstObjs.get(i);
		    					 JSONObject json = new JSONObject();
	            				 

		      		     	   // Unlike queryBookenrol, the RPC proxy is obtained again for each
		      		     	   // row.
		      		     	   DoctorInfoApi doctorInfoApi = Rpc.get(DoctorInfoApi.class, ConfigUtil.getInstance().getUrl("url.baseinfo"));
			   					 
	 	   					   ServiceResult<String> dc = doctorInfoApi.getDoctorByUid(obj.getOperconfid());
				    		     JSONObject dcJson = new JSONObject(dc.getResult());		
	 	   					 
			    				  json.put("bookenrolid", obj.getBookenrolid());
			    				  json.put("operconfid", obj.getOperconfid());
			    				
			    				  json.put("orgname", dcJson.get("provinceName"));
			    				  json.put("doctorname", dcJson.get("doctorName"));
			    				  json.put("deptname", dcJson.get("deptName"));				    				
			    				
			    				  int whichColor = 0;
						        ServiceResult<MytArraworkBean> srMa = arraworkService.getMytArrawork(obj.getOperconfid(), time);
						        if (srMa.getCode() > 0 && srMa.getResult() != null) {
					    			//临时排班
						        	whichColor = 1;
					    			ServiceResult<MytPauseworkBean> srMp = pauseService.getEntity(obj.getOperconfid(), time, date);
					    			if (srMp.getCode() > 0 && srMp.getResult() != null) {
									//停诊
								  		whichColor = 2;
					    			} else {
					    				if (OperconfidAction.get("Y"+obj.getOperconfid()) != null) {
									//自行停诊
								  			whichColor = 4;
					    				} else if (OperconfidAction.get("N"+obj.getOperconfid()) != null) {
	    						//推迟接诊
									  		int times = (int) ((DateOper.getNowDateTime().getTime() - 
									  				DateUtil.parse(OperconfidAction.get("N"+obj.getOperconfid()), "yyyy-MM-dd HH:mm:ss").getTime()) / 1000);
									  		if (times <= 600) {
									  			whichColor = 3;
									  		}
					    				}
					    				//人数满
					    				if (arraworkService.isBusy(obj.getOperconfid())) {
					    					whichColor = 4;//人数满 用自行停诊的颜色
					    				}
					    			}
						        }
						        json.put("whichcolor", whichColor+"");

			    					json.put("cardid", obj.getCardid()==null?"-":obj.getCardid());
			    					json.put("custname", obj.getCustname()==null?"-":obj.getCustname());
				    				json.put("revertphone", obj.getRevertphone()==null?"-":obj.getRevertphone());
				    				// revertresult is passed through without the "-" default used
				    				// in queryBookenrol, and no opertime field is sent for these
				    				// rows.
				    				json.put("revertresult", obj.getRevertresult());
				    				
	    					//回访信息
			    					List<MytRevertBean> lstMrBean = bookenrolService.getMytRevert(obj.getBookenrolid()+"").getResult();
			    					StringBuffer remark = new StringBuffer("[")
			    						.append(obj.getOperatorname() == null ? "-" : obj.getOperatorname()).append(" ")
			    						.append(obj.getOpertime() == null ? "-" : DateOper.formatDate(obj.getOpertime(), "yyyy-MM-dd HH:mm:ss")+"];")
			    						.append(obj.getRemark() == null ? "-" : obj.getRemark());
			    					if (lstMrBean != null && !lstMrBean.isEmpty()) {
			    						for (MytRevertBean mrBean : lstMrBean) {
			    							remark.append("  [").append(mrBean.getOperatorname()).append(" ")
				    							  .append(DateOper.formatDate(mrBean.getOpertime(), "yyyy-MM-dd HH:mm:ss")).append("]：")
				    							  .append(mrBean.getRemark());
			    						}
			    					}
			    					json.put("remark", remark);

				    				json.put("dateweek", (obj.getDateweek() == null ? "" : obj.getDateweek())+" "
				    							 +(obj.getStarttime() == null ? "" : obj.getStarttime())+"--"
				    							 +(obj.getEndtime() == null ? "" : obj.getEndtime()));
				    				jsonArray.put(json);
		          }
		               }
		    	   }
 	             //从pager里查出总数，然后放到jsonObject里返回，
 	        	   JSONObject dataJson=new JSONObject();
 	        	  // The total is read back from pageJson, so totalProperty equals the count that
 	        	  // was set on the page.
 	        	  dataJson.put("totalProperty", pageJson.get("totalItems"));
 	        	  dataJson.put("result", jsonArray);
 	             return new HttpResponseContext(dataJson);
 	        }catch (Exception e) {
 	        	e.printStackTrace();
 	           Logger.get().error("com.torlelio.myt", LogBody.me().set(e));
 	            return new HttpResponseContext(-14444, e.getMessage());
 	         }
 	    }
 		
}
