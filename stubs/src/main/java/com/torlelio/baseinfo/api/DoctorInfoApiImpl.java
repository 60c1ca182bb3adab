// Stand-in for the base-info system's doctor service: reads the doctor from the BaseInfo
// database's DoctorInfo table.
package com.torlelio.baseinfo.api;

import com.common.json.JSONArray;
import com.common.json.JSONObject;
import com.coreframework.db.DB;
import com.coreframework.db.Sql;
import com.coreframework.vo.ServiceResult;

public class DoctorInfoApiImpl implements DoctorInfoApi {

    public ServiceResult<String> getDoctorByUid(int uid) {
        ServiceResult<String> sr = new ServiceResult<String>(-1, null);
        try {
            Sql sql = new Sql("SELECT PROVINCESHORT AS provinceName, DoctorName AS doctorName, DeptName AS deptName"
                    + " FROM DoctorInfo WHERE DoctorUid = ?");
            sql.addParamValue(uid);
            JSONArray rows = DB.me().queryForJson(() -> "BaseInfo", sql).getJSONArray("result");
            if (rows.length() == 0) {
                sr.setMessage("doctor " + uid + " not found");
                return sr;
            }
            sr.setCode(1);
            sr.setResult(rows.get(0).toString());
        } catch (Exception e) {
            sr.setMessage(e.getMessage());
        }
        return sr;
    }
}
