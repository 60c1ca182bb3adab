// Stand-in for the OA system's employee service: employees and their entry province come from
// oa-employees.properties (EmployeeID=entryProvince).
package com.torlelio.oa.api;

import com.common.json.JSONObject;
import com.torlelio.wsgw.api.InterfaceMessage;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class BasisWS implements IBasisWS {

    public String getEmpViewListByEmployeeID(InterfaceMessage message) {
        Properties employees = new Properties();
        try (InputStream in = BasisWS.class.getClassLoader().getResourceAsStream("oa-employees.properties")) {
            employees.load(in);
        } catch (IOException e) {
            return new JSONObject().put("Code", -1).put("Message", e.getMessage()).toString();
        }
        String id = new JSONObject(message.getParam()).getString("EmployeeID");
        String province = id == null ? null : employees.getProperty(id);
        if (province == null) {
            return new JSONObject().put("Code", 0).put("Message", "no employee " + id).toString();
        }
        return new JSONObject().put("Code", 1).put("entryProvince", Integer.parseInt(province.trim())).toString();
    }
}
