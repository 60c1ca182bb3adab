/*
 * Seeds doctors, one doctor config, its work schedule and bookings, then drives BookenrolAction
 * and ConswaterAction through TestServer.action as the web platform would. It also calls two
 * services directly. The tests check the list filters and paging, the colour mark of a doctor,
 * revisit notes, consultation-to-booking entries and the login checks.
 */
package com.torlelio.myt.http;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.boss.sdk.HttpResponseContext;
import com.common.json.JSONArray;
import com.common.json.JSONObject;
import com.coreframework.db.DB;
import com.coreframework.db.Sql;
import com.torlelio.main.TestServer;
import com.torlelio.myt.IBookenrolService;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.service.service.IDoctorInfoService;
import com.torlelio.myt.vo.DoctorInfoVo;
import com.torlelio.myt.vo.MytBookenrolView;
import com.torlelio.myt.vo.Page;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BookenrolActionTest {
    /**
     * Formatted in the test JVM, which also runs the server, so it matches the dates the server
     * writes.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @BeforeAll
    static void rows() throws Exception {
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so this gives 0 to 6 with Sunday as 0.
        // (weekday + 6) % 7 is yesterday's weekday: Monday's 1 gives 0.
        int weekday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        // Doctor 5104 has doctorService '0' and drops out of the booking lists. Doctor 5103 is in
        // province 5056, not 5055.
        TestServer.sql(MyDatabaseEnum.BaseInfo, "INSERT INTO DoctorInfo (DoctorSN, DoctorUid, DoctorName, DeptName, ProvinceID, doctorService, Main, PROVINCESHORT)"
                + " VALUES (5101, 5101, 'Doc A', 'Heart', 5055, '1', 1, 'P55'), (5102, 5102, 'Doc B', 'Eye', 5055, '1', 1, 'P55'),"
                + " (5103, 5103, 'Doc C', 'Skin', 5056, '1', 1, 'P56'), (5104, 5104, 'Doc D', 'Ear', 5055, '0', 1, 'P55')");
        // Config 5101 works all day today and on yesterday's weekday mornings. Booking 5006 has
        // state 0 and never appears in the lists.
        TestServer.sql(MyDatabaseEnum.boss,
                "INSERT INTO MYT_OPERCONFIG (OPERCONFID, DOCTORNAME, HOSPOFFICENAME, STATE, BUSYSTATE) VALUES (5101, 'Doc A', 'Heart Clinic', 1, 0)",
                "INSERT INTO MYT_ARRAWORK (OPERCONFID, DATEWEEK, STARTTIME, ENDTIME, STATE) VALUES (5101, " + weekday + ", '00:00', '23:59', 1),"
                        + " (5101, " + (weekday + 6) % 7 + ", '08:00', '12:00', 1)",
                "INSERT INTO MYT_BOOKENROL (BOOKENROLID, OPERCONFID, DOCTORNAME, CARDID, CUSTNAME, CONSTYPE, OPERTIME, STATE) VALUES"
                        + " (5001, 5101, 'Doc A', 'C5001', 'Ann', '1', '2026-03-01 10:00:00', 1), (5002, 5101, 'Doc A', 'C5002', 'Bob', '2', '2026-03-05 10:00:00', 1),"
                        + " (5003, 5102, 'Doc B', 'C5003', 'Cid', '1', '2026-03-10 23:30:00', 1), (5004, 5103, 'Doc C', 'C5004', 'Dan', '1', '2026-03-05 10:00:00', 1),"
                        + " (5005, 5104, 'Doc D', 'C5005', 'Eve', '1', '2026-03-05 10:00:00', 1), (5006, 5101, 'Doc A', 'C5001', 'Ann', '1', '2026-03-04 10:00:00', 0)");
    }

    static JSONObject call(String action, String method, String... pairs) throws Exception {
        return new JSONObject(TestServer.action(action, method, TestServer.OPERATOR, pairs).getData());
    }

    static String ids(JSONArray rows) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rows.length(); i++) {
            sb.append(rows.getJSONObject(i).get("bookenrolid")).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    void bookingListKeepsTheProvincesBookableDoctorsAndPages() throws Exception {
        JSONObject all = call("BookenrolAction", "queryBookenrol", "orgid", "5055", "pageIndex", "0", "pageSize", "10");
        // Province 5055 keeps the bookings of 5101 and 5102, newest first: 5003 on 03-10, 5002 on
        // 03-05, 5001 on 03-01.
        assertEquals("5003 5002 5001", ids(all.getJSONArray("list")));
        var first = all.getJSONArray("list").getJSONObject(2);
        // Doc A shows mark 1 while its all-day schedule for today covers the current time.
        assertEquals("Doc A P55 Heart 1", first.get("doctorname") + " " + first.get("orgname") + " " + first.get("deptname") + " " + first.get("whichcolor"));
        // This sets a server-side value in the same JVM. The finally block puts back an old time
        // so the mark does not leak into other tests.
        OperconfidAction.put("N5101", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 5 * 60 * 1000)));
        try {
            assertEquals("3", call("BookenrolAction", "queryBookenrol", "orgid", "5055", "pageIndex", "0", "pageSize", "10").getJSONArray("list")
                    .getJSONObject(2).get("whichcolor"), "reception put off five minutes ago");
        } finally {
            OperconfidAction.put("N5101", "2000-01-01 00:00:00");
        }

        // Page index 1 of size 2 holds only the third row. Three items give (3 + 1) / 2 = 2 pages.
        JSONObject second = call("BookenrolAction", "queryBookenrol", "orgid", "5055", "pageIndex", "1", "pageSize", "2");
        assertEquals("5001", ids(second.getJSONArray("list")));
        assertEquals(3, second.getJSONObject("page").getInt("totalItems"));
        assertEquals(2, second.getJSONObject("page").getInt("totalPages"));
    }

    @Test
    void bookingFiltersApplyToCountAndList() throws Exception {
        // Without a province filter, 5004 of province 5056 joins. 5005 drops out through its
        // doctor, and 5001 falls before the start day.
        JSONObject days = call("BookenrolAction", "queryBookenrol", "starttimes", "2026-03-05", "endtimes", "2026-03-10", "pageIndex", "0", "pageSize", "10");
        assertEquals("5004 5003 5002", ids(days.getJSONArray("list")), "the end day counts whole; doctors without booking service drop out");
        assertEquals(3, days.getJSONObject("page").getInt("totalItems"));
        JSONObject way = call("BookenrolAction", "queryBookenrol", "orgid", "5055", "regway", "2", "pageIndex", "0", "pageSize", "10");
        // Only 5002 was seeded with CONSTYPE '2'.
        assertEquals("5002", ids(way.getJSONArray("list")));
        // A province with no doctors gives an empty list, not an error.
        assertEquals(0, call("BookenrolAction", "queryBookenrol", "orgid", "5057", "pageIndex", "0", "pageSize", "10").getJSONArray("list").length());

        MytBookenrolView named = new MytBookenrolView();
        named.setCustname("n");
        // Of the seeded rows, only 5001 and 5006 are on config 5101 with an n in the customer
        // name. The "null" entry is passed as it stands, and the count still comes to 2.
        named.setOperconfids("5101,null");
        IBookenrolService service = TestServer.service(IBookenrolService.class);
        assertEquals(2, service.getMytBookenrolCountS(named, 0).getResult());
        assertEquals(2, service.getMytBookenrolResultS(named, 0, new Page<MytBookenrolView>(0, 10), 1).getResult().size());
    }

    @Test
    void cardSearchAndRevisitHistory() throws Exception {
        // The card can be given as a plain parameter or inside a json parameter, as the later
        // search shows.
        JSONObject card = call("BookenrolAction", "SearchCardid", "cardid", "C5002", "start", "0", "limit", "10");
        assertEquals("5002", ids(card.getJSONArray("result")));
        assertEquals(1, card.getInt("totalProperty"));

        assertEquals("预约回访成功。", TestServer.action("BookenrolAction", "Update", TestServer.OPERATOR,
                "bookenrolid", "5002", "operconfid", "5101", "revertresult", "called", "remark", "confirmed").getMessage());
        // An update without operconfid and revertresult is refused with -1.
        assertEquals(-1, TestServer.action("BookenrolAction", "Update", TestServer.OPERATOR, "bookenrolid", "5002", "remark", "no result").getCode());
        HttpResponseContext unknown = TestServer.action("BookenrolAction", "Update", TestServer.OPERATOR,
                "bookenrolid", "5999", "operconfid", "5101", "revertresult", "called", "remark", "none");
        // An unknown booking is refused, and the check below confirms that no revisit row was
        // written for it.
        assertEquals("-1 预约信息不存在或已删除。", unknown.getCode() + " " + unknown.getMessage());
        assertEquals(0, DB.me().queryForInteger(MyDatabaseEnum.boss, new Sql("SELECT COUNT(*) FROM MYT_REVERT WHERE bookenrolid = 5999")));
        var after = call("BookenrolAction", "SearchCardid", "json", "{\"cardid\":\"C5002\"}", "start", "0", "limit", "10")
                .getJSONArray("result").getJSONObject(0);
        assertEquals("called", after.get("revertresult"));
        // The new note is appended to the remark as ";-  [operator date time]：text", using the
        // operator's name and today's date.
        assertTrue(after.getString("remark").matches(".*;-  \\[tester " + TODAY + " [0-9:]+\\]：confirmed"), after.getString("remark"));
        assertEquals("您还未登录或登录已超时。", TestServer.action("BookenrolAction", "Update", null, "bookenrolid", "5002").getData());
    }

    @Test
    void consultationToBookingEntriesAndTheirList() throws Exception {
        assertEquals("添加转预约成功。", TestServer.action("BookenrolAction", "AddConsenrol", TestServer.OPERATOR,
                "doctorname", "Doc5 X", "turnresult", "booked", "constype", "phone").getMessage());
        // Operator 1099 is refused with the login text, while the shared operator 1001 succeeds.
        HttpResponseContext stranger = TestServer.action("BookenrolAction", "AddConsenrol", new com.boss.sdk.OperatorInfo(1099, "x", 1), "doctorname", "Doc5 Y");
        assertEquals("-1 您还未登录或登录已超时。", stranger.getCode() + " " + stranger.getMessage());

        // The doctor name filter matches part of the name, and the day range is today only.
        JSONObject list = call("ConswaterAction", "queryConsenrol", "starttimes", TODAY, "endtimes", TODAY, "doctorname", "Doc5", "start", "0", "limit", "10");
        assertEquals(1, list.getInt("totalProperty"));
        var row = list.getJSONArray("result").getJSONObject(0);
        // The stored entry carries the operator id 1001 along with province 1 and state 1.
        assertEquals("booked 1 1001 1", row.get("TURNRESULT") + " " + row.get("PROVINCEID") + " " + row.get("OPERATORID") + " " + row.get("STATE"));
        assertEquals(0, call("ConswaterAction", "queryConsenrol", "starttimes", TODAY, "endtimes", TODAY, "doctorname", "Doc5", "constype", "video",
                "start", "0", "limit", "10").getInt("totalProperty"));
        // Without the date range, the same name filter finds nothing.
        assertEquals(0, call("ConswaterAction", "queryConsenrol", "doctorname", "Doc5", "start", "0", "limit", "10").getInt("totalProperty"));
    }

    @Test
    void doctorLookupAndWorkDates() throws Exception {
        assertEquals("[{\"cmb_doctor\":\"Doc A\",\"cmb_dept\":\"Heart Clinic\"}]",
                call("BookenrolAction", "MySearchOperconfid", "operconfid", "5101").getJSONArray("result").toString());
        // Without an operconfid, the result holds a message string instead of an array.
        assertEquals("医生配置编号不存在。", call("BookenrolAction", "MySearchOperconfid").get("result"));

        String dates = call("BookenrolAction", "getMytWork", "operconfid", "5101").getJSONArray("result").toString();
        Calendar next = Calendar.getInstance();
        next.add(Calendar.DAY_OF_YEAR, 6);
        // The work dates run for seven days from today. Today + 6 falls on yesterday's weekday,
        // which is the second schedule row, so both ends are listed.
        assertTrue(dates.contains(TODAY + "(") && dates.contains(new SimpleDateFormat("yyyy-MM-dd").format(next.getTime()) + "("), dates);

        DoctorInfoVo cond = new DoctorInfoVo();
        cond.setProvinceID(5055);
        cond.setDoctorService("1");
        // Province 5055 with service '1' matches doctors 5101 and 5102. Doctor 5104 has service
        // '0'.
        assertEquals(2, TestServer.service(IDoctorInfoService.class).queryDoctorInfoListByCondition(cond).size());
    }
}
