/*
 * Builds yesterday's per-doctor appointment report. createReport reads yesterday's aggregated rows
 * from the boss database and masks each customer phone number. For each row it then inserts a new
 * Doctor_AppointReport row in ReportData, or adds the row's counter onto the matching stored row.
 * A matching stored row whose last service date is already yesterday stops the run. Errors are
 * printed, logged through logInfo and returned as a message instead of thrown.
 */
package com.torlelio.myt.job;

import com.boss.sdk.ExecutionContext;
import com.boss.sdk.ExecutionResult;
import com.common.json.JSONArray;
import com.common.json.JSONObject;
import com.coreframework.db.DB;
import com.coreframework.db.Sql;
import com.coreframework.log.LogBody;
import com.coreframework.log.Logger;
import com.coreframework.util.DateOper;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.enums.MySqlNameEnum;
import com.torlelio.myt.enums.MyTableNameEnum;
import com.torlelio.myt.vo.DoctorAppointReport;

import java.sql.Timestamp;

/***
 * @Description: 生成相关运营报表
 ***/
public class AppointReportJob {

	 
	public  ExecutionResult createReport( ExecutionContext context) {  
		try{
			  // Subtracting 86,400,000 ms from now gives yesterday as yyyy-MM-dd; the same string
			  // is the query parameter and the key for the already-generated check.
			  String yesterday=DateOper.formatDate(new Timestamp(DateOper.getNowDateTime().getTime()-24*60*60*1000L),"yyyy-MM-dd");
			  System.out.println("yesterday:"+yesterday);
		      Sql sql_data=DB.me().createSql(MySqlNameEnum.getWaterReportForUser);
		      sql_data.addParamValue(yesterday);
		      JSONArray data  = DB.me().queryForJson(MyDatabaseEnum.boss,sql_data).getJSONArray("result");    
		      if(  data!=null&& data.length()>0){     
		    	  for(int i=0;i<data.length();i++ ){
		    		  JSONObject jobj=(JSONObject)data.get(i);   
		    		  String phone=jobj.getString("custphone");
		    		  if(phone==null )phone=""; 
		    		  else if ( phone.length()==12&& phone.indexOf("01")==0)phone=phone.substring(1);
		    		  // A 12-character value starting with "01" has already lost its first
		    		  // character, so it reaches the 11+ rule; for example 13812345678 becomes
		    		  // 1381****5678. A 7 or 8 character value keeps three characters at each end.
		    		  // Lengths up to 6 and of 9 or 10 stay unmasked.
		    		  if(phone.length()>6&&phone.length()<=8){ 
		    			    phone=phone.substring(0,3)+"****"+phone.substring(phone.length()-3); //将手机号码中间部分改成星号
		    		  }
		    		  if(phone.length()>=11) phone=phone.substring(0,4)+"****"+phone.substring(phone.length()-4); //将手机号码中间部分改成星号	  
		    		  
		    		  // Count and time fields are set only after the lookup, in the insert branch.
		    		  DoctorAppointReport rep=new DoctorAppointReport();
		    		  rep.setYears(jobj.getInt("years"));
		    		  rep.setMonths(jobj.getInt("months"));       
		    		  rep.setDoctorname(jobj.getString("doctorname"));
		    	      rep.setBasedoctorid(Integer.parseInt(jobj.getString("doctorid")));
		    		  rep.setAccountsn(jobj.getInt("accountsn"));
		    		  rep.setDoctorUid(jobj.getInt("doctoruid"));
		    		  rep.setTypeid(2); 
		    		  rep.setMembername(phone); 
		    		  DoctorAppointReport tempdata =DB.me().queryForBean(MyDatabaseEnum.ReportData, DB.me().createSelect(rep,MyTableNameEnum.Doctor_AppointReport,"dbo"), DoctorAppointReport.class);
		    	      // Rows earlier in the loop have already been written when this early return
		    	      // fires.
		    	      if(tempdata!=null&& DateOper.formatDate(tempdata.getLastserivcetime(),"yyyy-MM-dd").equals(yesterday)){
		    	    	  return new ExecutionResult(yesterday+"报表已生成过，无需再生成");
		    	      }
		    	      
		    	     if(tempdata==null){
		    	    	 rep.setMembername(phone);
		    	    	 rep.setCount(jobj.getInt("counter"));
		    	    	 rep.setInserttime(DateOper.getNowDateTime());
		    	    	 rep.setLastmodify(DateOper.getNowDateTime());  
		    	    	 // Only the first 19 characters are parsed; a shorter string throws and
		    	    	 // ends the run through the catch block.
		    	    	 rep.setLastserivcetime(new Timestamp(DateOper.parse(jobj.getString("lastservicetime").substring(0,19)).getTime()) );
		    	    	 DB.me().insert(MyDatabaseEnum.ReportData,DB.me().createInsertSql(rep,MyTableNameEnum.Doctor_AppointReport,"dbo"));		  
		    	     } 	    	    
		    	     else {
		    	    	 Timestamp lasttime=new Timestamp(DateOper.parse(jobj.getString("lastservicetime").substring(0,19)).getTime()); 
		    	    	 // Counts accumulate, and the stored last service time only moves forward.
		    	    	 tempdata.setCount(jobj.getInt("counter")+tempdata.getCount());
		    	    	 tempdata.setLastmodify(DateOper.getNowDateTime());
		    	    	 if( tempdata.getLastserivcetime().getTime()<lasttime.getTime()) tempdata.setLastserivcetime(lasttime);
		    	    	 // 单引号转义，防止拼接的条件被破坏
		    	    	 DB.me().update(MyDatabaseEnum.ReportData, DB.me().createUpdateSql(tempdata,"dbo",MyTableNameEnum.Doctor_AppointReport," typeid=2 and doctorname ='"+String.valueOf(tempdata.getDoctorname()).replace("'","''")+"' and months="+tempdata.getMonths()+" and basedoctorid="+tempdata.getBasedoctorid()+" and years="+tempdata.getYears()+" and accountsn="+tempdata.getAccountsn()+" and Membername='"+phone.replace("'","''")+"'") );		     
		    	     }  
		      
		      }} 
		      
		        
		   // The number reported is the count of source rows, not of rows written.
		   return new ExecutionResult("生成"+yesterday+"报表完成,共更新"+ (data!=null? data.length():0)+"条数据");   
		 
		}
		catch(Exception e){
			 e.printStackTrace();
			 logInfo(e.getMessage());
			 return new ExecutionResult("生成报表异常!"+e.getMessage());		
			}
	}
	
 
	/**
	 * Passing null works because createReport never reads its context.
	 */
	public static void main(String[] args) { 
		    AppointReportJob job=new AppointReportJob();
			System.out.println(job.createReport(null).getMessage());	
			  
}
	
	/**
	 * The message can be null when the exception carries none.
	 */
	private void logInfo(String message) {
		LogBody body = LogBody.me();
		body.set("msg", message); 
		Logger.get().info("com.torlelio.myt.job.AppointReportJob", body);
	}

}
