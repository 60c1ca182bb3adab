/*
 * Tests the pause service for doctor configs 4001–4003 seeded in MYT_OPERCONFIG. rows() adds one
 * pause per doctor, each spanning today and tomorrow, with differing opertime values for the date
 * filters to match. list() pairs every listing with a count check, so paging and counting apply
 * the same filters. The tests cover duplicate refusal, filtering by org, office, name and date,
 * whitelisted ordering, time lookups, partial update and soft delete.
 */
package com.torlelio.myt.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.boss.sdk.OperatorInfo;
import com.common.json.JSONArray;
import org.json.JSONObject;
import com.torlelio.main.TestServer;
import com.torlelio.myt.IPauseService;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.vo.MytPauseworkBean;
import com.torlelio.myt.vo.MytPauseworkView;
import com.torlelio.myt.vo.Page;

import java.sql.Timestamp;
import java.time.LocalDate;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PauseServiceTest {
    static IPauseService service;
    /**
     * Dates are built from the current day, so the seeded pauses always cover today.
     */
    static String today = LocalDate.now().toString();

    @BeforeAll
    static void rows() throws Exception {
        TestServer.sql(MyDatabaseEnum.boss, "INSERT INTO MYT_OPERCONFIG (OPERCONFID, DOCTORID, DOCTORNAME, ORGID, HOSPOFFICEID) VALUES"
                + " (4001, 'D4001', 'Pz Li', 4040, 'H4040'), (4002, 'D4002', 'Pz Chen', 4041, 'H4041'), (4003, 'D4003', 'Qz Wu', 4042, 'H4042')");
        service = TestServer.service(IPauseService.class);
        // 4001 covers the whole day with the current time as opertime, 4002 has a fixed 2020
        // opertime, and 4003 has none.
        assertEquals(1, service.add(pause(4001, "00:00", "23:59", new Timestamp(System.currentTimeMillis()))).getCode());
        assertEquals(1, service.addPause(pause(4002, "08:00", "12:00", Timestamp.valueOf("2020-01-05 10:00:00"))).getCode());
        assertEquals(1, service.add(pause(4003, "08:00", "12:00", null)).getCode());
    }

    static MytPauseworkBean pause(int operconfid, String start, String end, Timestamp opertime) {
        MytPauseworkBean b = new MytPauseworkBean();
        b.setOperconfid(operconfid);
        b.setStartdate(today);
        b.setEnddate(LocalDate.now().plusDays(1).toString());
        b.setStarttime(start);
        b.setEndtime(end);
        b.setState(1);
        b.setRemark("ill");
        b.setOperatorname("tester");
        b.setOpertime(opertime);
        return b;
    }

    static JSONArray list(String name, String start, String end, Page<MytPauseworkBean> pg) {
        MytPauseworkView v = new MytPauseworkView();
        v.setDoctorname(name);
        // The count must equal the size of an unpaged listing of up to 99 rows before the
        // requested page is returned.
        assertEquals(service.getCount(v, start, end).getResult(), service.getResults(v, start, end, new Page<>(0, 99)).getJSONArray("result").length());
        return service.getResults(v, start, end, pg).getJSONArray("result");
    }

    @Test
    void addRefusalsListsCountsAndLookups() throws Exception {
        // Re-adding 4001 over the same span is refused as a duplicate.
        assertEquals("停诊信息已存在，无需重复添加", service.add(pause(4001, "00:00", "23:59", null)).getMessage());
        assertEquals(-1, service.addPause(pause(4999, "00:00", "23:59", null)).getCode(), "no doctor config");

        MytPauseworkView v = new MytPauseworkView();
        v.setOrgid(4040);
        assertEquals(1, service.getCount(v, null, null).getResult());
        v.setOrgid(null);
        v.setHospofficeid("H4041");
        assertEquals("Pz Chen", service.getResults(v, null, null, new Page<>(0, 9)).getJSONArray("result").getJSONObject(0).getString("DOCTORNAME"));
        assertEquals(2, list("Pz", null, null, new Page<>(0, 9)).length());
        assertEquals("Pz Li", list("Pz", today, null, new Page<>(0, 9)).getJSONObject(0).getString("DOCTORNAME"));
        // The range is expected to include 4002's opertime of 10:00 on its end date, so it returns
        // that one row.
        assertEquals(1, list("Pz", "2020-01-01", "2020-01-05", new Page<>(0, 9)).length());

        // Page 1 of size 1 ordered by p.doctorname returns the second of Pz Chen and Pz Li.
        Page<MytPauseworkBean> pg = new Page<>(1, 1);
        pg.setOrderProp("p.doctorname");
        assertEquals("Pz Li", list("Pz", null, null, pg).getJSONObject(0).getString("DOCTORNAME"));
        // An order property outside the whitelist is dropped from the query, so the page still
        // returns one row.
        pg.setOrderProp("doctorname; DROP TABLE MYT_PAUSEWORK");
        assertEquals(1, list("Pz", null, null, pg).length(), "an order outside the whitelist is left out");

        MytPauseworkBean cond = new MytPauseworkBean();
        cond.setOperconfid(4001);
        assertEquals("D4001", service.getTimeResults(cond).getResult().get(0).getDoctorid());
        // 09:00 falls inside 4002's 08:00–12:00 pause today; 13:00 does not.
        assertEquals(1, service.getEntity(4002, "09:00", today).getCode());
        assertEquals(-1, service.getEntity(4002, "13:00", today).getCode());
        assertTrue(service.getEntityValue(4002, "09:00", today).contains("D4002"));
        // At 12:00 the all-day pause and the pauses ending at 12:00 are expected to match, giving
        // at least two.
        assertTrue(service.getEntitys("12:00", today).getResult().size() >= 2);
        assertEquals(1, service.getResult(4001).getResult().size());
    }

    @Test
    void updateAndSoftDeleteWriteOnlyTheirColumns() {
        // Uses pause 4003 so the update and delete do not touch the rows the other test reads.
        int id = service.getResult(4003).getResult().get(0).getPauseid();
        MytPauseworkBean u = pause(4003, "14:00", "15:00", null);
        u.setPauseid(id);
        u.setRemark("changed");
        assertEquals(1, service.update(u).getCode());
        MytPauseworkBean row = service.getResult(4003).getResult().get(0);
        // The row shows the new start time and remark, and its doctor id still comes from config
        // 4003.
        assertEquals("14:00 changed tester D4003", row.getStarttime() + " " + row.getRemark() + " " + row.getOperatorname() + " " + row.getDoctorid());

        // delete is soft: the pause disappears from getResult but is still found by id, with STATE
        // 0 and the deleter's name.
        assertEquals(1, service.delete(id, new OperatorInfo(1002, "deleter", 1)).getCode());
        assertEquals(-1, service.getResult(4003).getCode());
        MytPauseworkBean q = new MytPauseworkBean();
        q.setPauseid(id);
        JSONObject o = service.getEntity(q).getResult().getJSONArray("result").getJSONObject(0);
        assertEquals("0 deleter 14:00 changed D4003", o.getInt("STATE") + " " + o.getString("OPERATORNAME") + " " + o.getString("STARTTIME") + " "
                + o.getString("REMARK") + " " + o.getString("DOCTORID"));
        // Deleting an unknown pause id returns -1.
        assertEquals(-1, service.delete(4999, TestServer.OPERATOR).getCode());
    }
}
