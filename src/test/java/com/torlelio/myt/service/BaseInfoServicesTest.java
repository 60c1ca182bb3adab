/*
 * Seeds departments, big departments, provinces, cities, an area, dictionary entries and doctors
 * once, with every key in the 9000s. It then checks lookups through IBaseInfoService and
 * ICommonService, dictionary insertion and counting through IDictionaryService, and a full add,
 * find, change and delete cycle through IMIDoctorService. Each test picks its rows out by those
 * keys and reads the results from JSON arrays, lists of value objects or maps, depending on the
 * service.
 */
package com.torlelio.myt.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torlelio.baseinfo.vo.BigDepartmentVo;
import com.torlelio.baseinfo.vo.SmallDepartmentVo_V2;
import com.torlelio.main.TestServer;
import com.torlelio.myt.IBaseInfoService;
import com.torlelio.myt.IMIDoctorService;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.service.service.ICommonService;
import com.torlelio.myt.service.service.IDictionaryService;
import com.torlelio.myt.vo.DictionaryVo;
import com.torlelio.myt.vo.MytMainintrodoctorBean;
import com.torlelio.myt.vo.Page;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The base-info lookups, the dictionary and the main-introduced doctors over RPC. */
class BaseInfoServicesTest {

    @BeforeAll
    static void rows() throws Exception {
        // The checks below expect departments 9011 and 9012 under big department 9001 and 9021
        // under 9002. Doctors 9001 and 9002 sit at hospital 9500 and 9003 at 9501, all in org 9900
        // and province 9001.
        TestServer.sql(MyDatabaseEnum.BaseInfo,
                "INSERT INTO Departments VALUES (9011, 'Dept9011', 9001), (9012, 'Dept9012', 9001), (9021, 'Dept9021', 9002)",
                "INSERT INTO BigDepartment VALUES (9001, 'Inner9001'), (9002, 'Surgery9002')",
                "INSERT INTO Province VALUES (9001, 'Prov9001', 9100, 1), (9002, 'Prov9002', 9200, 0)",
                "INSERT INTO City VALUES (9011, 'City9011', 9001, 9110, 1, 1, 1), (9012, 'City9012', 9001, 9120, 0, 1, 0)",
                "INSERT INTO Area VALUES (9111, 'Area9111', 9011)",
                "INSERT INTO Dictionary VALUES (9001, 'Nursing9001', 0, 'nurse'), (9002, 'Wound9002', 9001, 'nurse')",
                "INSERT INTO DoctorInfo (DoctorSN, DoctorName, OrgId, HosDeptID, DeptName, HospitalID, ProvinceID)"
                        + " VALUES (9001, 'Doc9001', 9900, 9011, 'Dept9011', 9500, 9001), (9002, 'Doc9002', 9900, 9012, 'Dept9012', 9500, 9001),"
                        + " (9003, 'Doc9003', 9900, 9011, 'Dept9011', 9501, 9001)");
    }

    @Test
    void baseInfoLookups() throws Exception {
        IBaseInfoService base = TestServer.service(IBaseInfoService.class);
        assertEquals(9001, base.getSmallStdDept(9011).getJSONArray("result").getJSONObject(0).getInt("BigDeptSn"));
        // Three doctors but two departments, 9011 and 9012, so the list has one entry per
        // department.
        assertEquals(2, base.getDeptByOrg(9900).getJSONArray("result").length());
        // Department 9011 holds doctors 9001 and 9003, with 9003 expected second.
        JSONArray doctors = base.getDoctorByOrgAndDept(9900, "9011").getJSONArray("result");
        assertEquals("Doc9003", doctors.getJSONObject(1).getString("DoctorName"));
        assertEquals(2, doctors.length());

        ICommonService common = TestServer.service(ICommonService.class);
        BigDepartmentVo big = new BigDepartmentVo();
        big.setBigDeptName("Surgery9002");
        assertEquals(9002, common.getBigDepartmentByCon(big).get(0).getBigDeptSn());
        // Map.of gives an immutable map, so it is copied into a HashMap before being passed.
        assertEquals("Inner9001", common.getBigDepartmentSnByCondition(new HashMap<String, Object>(Map.of("bigDeptSn", 9001))).get(0).getBigDeptName());
        // The department list comes back as a JSON string in the message, and an unknown big
        // department gives code -1.
        assertEquals(2, new JSONArray(common.getSmallDepartment(9001).getMessage()).length());
        assertEquals(-1, common.getSmallDepartment(9999).getCode());
        SmallDepartmentVo_V2 small = new SmallDepartmentVo_V2();
        small.setDeptSn(9021);
        assertEquals("Dept9021", common.getSmallDepartmentListByCond(small).get(0).getDeptName());

        assertTrue(common.getProvinceByPhone().stream().anyMatch(p -> "Prov9002".equals(p.getProvinceName())));
        // The two flag arguments change which of province 9001's cities come back: with 0 and 1,
        // both cities; with 1 and 0, City9011 first.
        assertEquals(2, common.getCityByProvince(0, 1, 9001).size());
        assertEquals("City9011", common.getCityByProvince(1, 0, 9001).get(0).getCityName());
        assertEquals("Area9111", common.getAreaByCity(9011).get(0).getAreaName());
        assertTrue(common.getProvinceByHosDeptZXType().stream().noneMatch(p -> p.getProvinceId() == 9002));
        assertEquals(9011, common.getCityByHosDeptProvinceZXType(9001).get(0).getCityId());
        // GB codes map both ways: province 9100 to 9001, city 9120 to 9012, and city 9011 to the
        // string 9110.
        assertEquals(9001, common.queryProvinceIdByGBCode(9100));
        assertEquals(9012, common.queryCityIdByGBCode(9120));
        assertEquals("9110", common.getGBCodeByCityId(9011));
        // An unknown GB code gives null.
        assertNull(common.queryCityIdByGBCode(9999));

        assertEquals("Wound9002", common.getBusinName("9002", "nurse"));
        // The type must match too: 9002 under type other gives null.
        assertNull(common.getBusinName("9002", "other"));
        // The one-argument form returns the children of entry 9001 as maps keyed by DictName.
        assertEquals("Wound9002", common.getBusinName("9001").get(0).get("DictName"));
        Map<String, Object> pool = common.queryResourcesCount().stream().filter(r -> Integer.valueOf(9001).equals(r.get("provinceId")))
                .findFirst().get();
        // Province 9001 has hospitals 9500 and 9501, giving 2, and doctors 9001 to 9003, giving 3.
        assertEquals(2L, ((Number) pool.get("hospitalCount")).longValue());
        assertEquals(3L, ((Number) pool.get("doctorCount")).longValue());
    }

    @Test
    void dictionaryCountListAndInsert() throws Exception {
        IDictionaryService dictionary = TestServer.service(IDictionaryService.class);
        DictionaryVo vo = new DictionaryVo();
        vo.setDictSn(9003);
        vo.setDictName("Burn9003");
        vo.setParentSn(9001);
        dictionary.insertDictionary(vo);
        DictionaryVo cond = new DictionaryVo();
        cond.setParentSn(9001);
        // Entries 9002 and 9003 now share parent 9001, and the new one is expected second.
        assertEquals(2, dictionary.queryDictionaryCountByCondition(cond));
        assertEquals("Burn9003", dictionary.queryDictionaryListByCondition(cond).get(1).getDictName());
    }

    @Test
    void mainIntroducedDoctorsAddFindChangeAndDelete() throws Exception {
        IMIDoctorService mi = TestServer.service(IMIDoctorService.class);
        for (String name : new String[] { "Sun9001", "Sun9002", "Qian9003" }) {
            MytMainintrodoctorBean bean = new MytMainintrodoctorBean();
            bean.setOrgid(9900);
            bean.setDoctorname(name);
            assertEquals(1, mi.insert(bean).getCode());
        }
        MytMainintrodoctorBean cond = new MytMainintrodoctorBean();
        cond.setOrgid(9900);
        cond.setDoctorname("Sun");
        // The name condition matches part of a name, so Sun9001 and Sun9002 count and Qian9003
        // does not.
        assertEquals(2, mi.queryCount(cond).getResult());
        Page<MytMainintrodoctorBean> page = new Page<MytMainintrodoctorBean>(1, 10);
        page.setOrderProp("a.doctorname desc");
        JSONArray rows = mi.queryResult(cond, page).getResult().getJSONArray("result");
        // Sorted by name descending, the matches are Sun9002 then Sun9001, and only Sun9001 is
        // expected back with Page(1, 10).
        assertEquals(1, rows.length());
        int id = rows.getJSONObject(0).getInt("mainintrodoctorid");
        assertEquals("Sun9001", mi.queryEntity(String.valueOf(id)).getResult().getDoctorname());

        MytMainintrodoctorBean change = new MytMainintrodoctorBean();
        change.setMainintrodoctorid(id);
        change.setDoctorname("Zhou9001");
        assertEquals(1, mi.update(change).getCode());
        assertEquals(1, mi.delete(id).getCode());
        // Renamed to Zhou9001 and deleted, the entry drops out, leaving only Sun9002 matching.
        assertEquals(1, mi.queryCount(cond).getResult());
        // The deleted entry can still be found, with state 0.
        assertEquals(0, mi.queryEntity(String.valueOf(id)).getResult().getState());
        // Unknown ids give code -1 for both delete and queryEntity.
        assertEquals(-1, mi.delete(9999).getCode());
        assertEquals(-1, mi.queryEntity("9999").getCode());
    }
}
