/*
 * Drives ConswaterAction's methods through TestServer.action, sending name/value string pairs, and
 * checks the JSON or text each one returns against consultation rows seeded once into
 * MYT_OPERCONFIG and MYT_CONSWATER. call sends a request as a given operator (null for none), data
 * parses the reply's data as a JSON object for OP, and list also checks that the page total equals
 * the list length before returning the listed pkconswaterids in order. The seeded rows are shared
 * by every test, and the tests that write mostly work on record ids or org ids of their own.
 */
package com.torlelio.myt.http;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.boss.sdk.HttpResponseContext;
import com.boss.sdk.OperatorInfo;
import com.torlelio.main.TestServer;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.service.service.IConsWaterFollowService;
import com.torlelio.myt.service.service.IConsWaterQualityService;
import com.torlelio.myt.vo.ConsWaterFollowVo;
import com.torlelio.myt.vo.ConsWaterQualityVo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The consultation-record actions as the web platform calls them. */
class ConswaterActionTest {
    /**
     * Operator for every logged-in call; the rows that Add and UpdatePkconswateridWrong write are
     * expected to show operatorname tester.
     */
    static final OperatorInfo OP = TestServer.OPERATOR;

    @BeforeAll
    static void rows() throws Exception {
        // Column order for every seeded consultation row: state is the second-to-last value and
        // type the last.
        String cols = "INSERT INTO MYT_CONSWATER (pkconswaterid, conswaterid, operconfid, cardid, cardorgid, orgid, provinceid, hospitalid, hospofficeid,"
                + " hospofficename, doctorphone, startdatetime, enddatetime, consmin, charge, score, state, type) VALUES ";
        // Only configs 6001 and 6002 exist. Row 6004 points at 6099, which has no config, and 6005
        // has state 0, so queries for org 6600 are expected to show only 6001 to 6003. Rows 6006
        // and 6007 sit under org 6601 for the delete and correction test.
        TestServer.sql(MyDatabaseEnum.boss,
                "INSERT INTO MYT_OPERCONFIG (OPERCONFID, DOCTORNAME, DOCTORLEVEL, ORGID, ORGNAME, HOSPOFFICEID, STATE)"
                        + " VALUES (6001, 'Doc6 Li', 3, 6600, 'Org6', 'H6', 1), (6002, 'Doc6 Wu', 7, 6600, 'Org6', 'H7', 1)",
                cols + "(6001, 'W6001', 6001, 'C6001', 60, 6600, 1, 66, 'H6', 'Heart', '138', '2014-04-01 09:00:00', '2014-04-01 09:12:00', 12, -1200, 5, 1, 1),"
                        + " (6002, 'W6002', 6002, 'C6002', 61, 6600, 1, 66, 'H7', 'General', '138', '2014-04-02 10:00:00', '2014-04-02 10:05:00', 5, -500, 3, 1, 2),"
                        + " (6003, 'W6003', 6001, 'C6003', 60, 6600, 2, 66, 'H6', 'Heart', '138', '2014-04-03 11:00:00', '2014-04-03 11:30:00', 30, -3000, 5, 1, 1),"
                        + " (6004, 'W6004', 6099, 'C6004', 60, 6600, 1, 66, 'H6', 'Heart', '138', '2014-04-01 09:00:00', '2014-04-01 09:10:00', 10, -1000, 5, 1, 1),"
                        + " (6005, 'W6005', 6001, 'C6005', 60, 6600, 1, 66, 'H6', 'Heart', '138', '2014-04-01 10:00:00', '2014-04-01 10:10:00', 10, -1000, 5, 0, 1),"
                        + " (6006, 'W6006', 6001, 'C6006', 60, 6601, 1, 0, 'H6', 'Heart', '138', '2014-04-01 09:00:00', '2014-04-01 09:10:00', 10, -1000, 5, 1, 1),"
                        + " (6007, 'W6007', 6001, 'C6007', 60, 6601, 1, 0, 'H6', 'Heart', '138', '2014-04-01 09:00:00', '2014-04-01 09:10:00', 10, -1000, 5, 1, 1)");
    }

    /**
     * The operator is passed through unchanged, so a null here is how the tests make a call that
     * is not logged in.
     */
    static HttpResponseContext call(String method, OperatorInfo operator, String... pairs) throws Exception {
        return TestServer.action("ConswaterAction", method, operator, pairs);
    }

    /**
     * Always calls as OP and parses getData as a JSON object, so it cannot be used for actions
     * that answer with plain text, such as the not-logged-in replies.
     */
    static JSONObject data(String method, String... pairs) throws Exception {
        return new JSONObject(call(method, OP, pairs).getData());
    }

    /** The list's pkconswaterids; the page's total must be the count of the same filters. */
    static String list(String... pairs) throws Exception {
        JSONObject d = data("queryConswater", pairs);
        JSONArray list = d.getJSONArray("list");
        // This check holds only when one page covers every match, so every caller passes pageIndex
        // 0 and pageSize 10.
        assertEquals(d.getJSONObject("page").getInt("totalItems"), list.length(), "count and list differ");
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < list.length(); i++) {
            ids.append(list.getJSONObject(i).get("pkconswaterid")).append(' ');
        }
        // Trimming drops the trailing space, and an empty list gives an empty string.
        return ids.toString().trim();
    }

    @Test
    void queryConswaterFiltersAndPages() throws Exception {
        // Newest start first: 6003 (04-03), 6002 (04-02), 6001 (04-01), with 6004 and 6005 left
        // out.
        assertEquals("6003 6002 6001", list("orgSelect", "6600", "pageIndex", "0", "pageSize", "10"), "in effect, with a doctor config");
        JSONObject row = data("queryConswater", "orgSelect", "6600", "cardInput", "C6001", "pageIndex", "0", "pageSize", "10").getJSONArray("list").getJSONObject(0);
        // The stored charge of -1200 is expected back as 12, and enddatetime as its time part
        // only.
        assertEquals("Org6 Doc6 Li 12 09:12:00", row.get("orgname") + " " + row.get("doctorname") + " " + row.get("charge") + " " + row.get("enddatetime"));
        // With pageSize 2, pageIndex 1 is the second page: of 6003, 6002 and 6001 it holds only
        // 6001, while totalItems still counts all 3, so this index is zero-based.
        JSONObject page = data("queryConswater", "orgSelect", "6600", "pageIndex", "1", "pageSize", "2");
        assertEquals(3, page.getJSONObject("page").getInt("totalItems"));
        assertEquals(6001, page.getJSONArray("list").getJSONObject(0).getInt("pkconswaterid"));
        // officeSelect -1 is expected to select only 6002, whose config 6002 is the one with
        // doctor level 7.
        assertEquals("6002", list("orgSelect", "6600", "officeSelect", "-1", "pageIndex", "0", "pageSize", "10"), "general practitioners");
        // Card org 60 drops 6002 (card org 61). 6003 starts at 04-03 11:00 and is still kept, so
        // the end date covers that whole day and not just its midnight.
        assertEquals("6003", list("orgSelect", "6600", "starttimes", "2014-04-02", "endtimes", "2014-04-03", "cardorgid", "60",
                "pageIndex", "0", "pageSize", "10"), "the end day counts whole");
        // Office H6, a doctor name containing Li and score 5 match 6003 and 6001, both under
        // config 6001.
        assertEquals("6003 6001", list("orgSelect", "6600", "officeSelect", "H6", "doctorInput", "Li", "scoreSelect", "5", "pageIndex", "0", "pageSize", "10"));
        // Without an operator, the reply's data is a plain message rather than JSON.
        assertEquals("您还未登录或登录已超时。", call("queryConswater", null, "orgSelect", "6600").getData());
    }

    @Test
    void recordDetails() throws Exception {
        // The doctor name comes from the joined config 6002 and is not stored on the record.
        JSONObject one = data("SearchPkconswaterid", "pkconswaterid", "6002").getJSONArray("result").getJSONObject(0);
        assertEquals("C6002 Doc6 Wu 138", one.get("cardid") + " " + one.get("doctorname") + " " + one.get("doctorphone"));
        // An id with no record gives code -1.
        assertEquals(-1, call("SearchPkconswaterid", OP, "pkconswaterid", "6999").getCode());
        // In this action's result, the cardid field is expected to carry a composed message built
        // from the card id, the office name and the doctor name, while conswaterid and
        // startdatetime come back as stored.
        JSONObject wrong = data("SearchPkconswateridWrong", "pkconswaterid", "6002").getJSONArray("result").getJSONObject(0);
        assertEquals("会员C6002咨询General的Doc6 Wu医生流水异常null W6002 2014-04-02 10:00:00",
                wrong.get("cardid") + " " + wrong.get("conswaterid") + " " + wrong.get("startdatetime"));
        // For an id with no record, result is a plain string rather than an array.
        assertEquals("咨询流水不存在。", data("SearchPkconswateridWrong", "pkconswaterid", "6999").get("result"));
    }

    @Test
    void satisfactionAddedAndListed() throws Exception {
        // Two evaluations are added to the same record 6003, and both are accepted.
        for (String reason : new String[] { "waited", "noise" }) {
            assertEquals("添加流水满意度评价成功。", call("addSatisfaction", OP, "fkconswaterid", "6003", "custphone", "139", "reason", reason, "recvstatus", "1").getData());
        }
        // With page size 1, index 1 is expected to hold the waited evaluation, while the total
        // still counts both.
        JSONObject d = data("queryConswaterSatisfaction", "backId", "6003", "pageIndex", "1", "pageSize", "1");
        assertEquals(2, d.getJSONObject("page").getInt("totalItems"));
        // The field is sent as recvstatus and read back as recvStatus.
        assertEquals("waited 1", d.getJSONArray("list").getJSONObject(0).get("reason") + " " + d.getJSONArray("list").getJSONObject(0).get("recvStatus"));
    }

    @Test
    void addMarkRecordsTheFormAndRefusesOldDates() throws Exception {
        // Org 6602 has no seeded rows, so the later query for it sees only what Add writes.
        String[] form = { "cardid", "C6010", "custphone", "13900006010", "orgid", "6602", "hospofficeid", "H6", "hospofficename", "Heart",
                "operconfid", "6001", "startdatetime", "2014-05-06", "score", "4", "remark", "marked" };
        // A start date of 2013-10-25 is refused with code -1 and the tariff message.
        HttpResponseContext old = call("Add", OP, "orgid", "6602", "operconfid", "6001", "startdatetime", "2013-10-25");
        assertEquals("-1 采用新资费模式，2013-10-25之前的记录请找技术处理", old.getCode() + " " + old.getMessage());
        // Without an operator, Add reports the missing login through code -1, whereas
        // queryConswater reports it with a message in data.
        assertEquals(-1, call("Add", null, form).getCode());
        assertEquals(1, call("Add", OP, form).getCode());
        JSONObject row = data("queryConswater", "orgSelect", "6602", "pageIndex", "0", "pageSize", "10").getJSONArray("list").getJSONObject(0);
        // A date-only start is stored as midnight, the charge is 0, and the doctor name comes from
        // config 6001.
        assertEquals("C6010 13900006010 Doc6 Li 2014-05-06 00:00:00 0 4 tester", row.get("cardid") + " " + row.get("custphone") + " " + row.get("doctorname")
                + " " + row.get("startdatetime") + " " + row.get("charge") + " " + row.get("score") + " " + row.get("operatorname"));
        // Exactly one row, so the refused call and the call without an operator wrote nothing.
        assertEquals(1, data("queryConswater", "orgSelect", "6602", "pageIndex", "0", "pageSize", "10").getJSONArray("list").length());
    }

    @Test
    void deleteResetAndDealMarks() throws Exception {
        assertEquals(1, call("DelPkconswaterid", OP, "pkconswaterid", "6006", "remark", "dup").getCode());
        assertEquals(-1, call("DelPkconswaterid", OP, "pkconswaterid", "6999").getCode());
        // Deleted row 6006 no longer appears, leaving 6007 as the only row of org 6601.
        assertEquals("6007", list("orgSelect", "6601", "pageIndex", "0", "pageSize", "10"));
        assertEquals(1, call("UpdatePkconswaterid", OP, "pkconswaterid", "6007", "realcard", "C6107", "remark", "real card").getCode());
        // Without a pkconswaterid, the call fails with the not-found text in getMessage rather
        // than in getData.
        assertEquals("流水编号不存在。", call("UpdatePkconswaterid", OP, "realcard", "C6107").getMessage());
        // 09:00:00 to 09:20:30 is 1230 seconds, and the later check expects consmin 20, so the
        // part short of a full minute is dropped.
        assertEquals(1, call("UpdatePkconswateridWrong", OP, "pkconswaterid", "6007", "starttime", "2014-04-01 09:00:00",
                "endtime", "2014-04-01 09:20:30", "remark", "times").getCode());
        assertEquals("您还未登录或登录已超时。", call("UpdatePkconswateridWrong", null, "pkconswaterid", "6007").getData());
        // SearchWrong pages with start and limit and returns its rows in result, here showing the
        // real card, the corrected minutes and end time, and the operator.
        JSONObject row = data("SearchWrong", "orgid", "6601", "start", "0", "limit", "10").getJSONArray("result").getJSONObject(0);
        assertEquals("C6107 20 09:20:30 tester", row.get("cardid") + " " + row.get("consmin") + " " + row.get("enddatetime") + " " + row.get("operatorname"));
    }

    @Test
    void searchWrongByDoctorConfigs() throws Exception {
        // Org 6600, a doctor name containing Li and office H6 match 6001 and 6003. Offset 1 with
        // limit 1 returning 6001 fits a newest-first order.
        JSONObject d = data("SearchWrong", "orgid", "6600", "doctorname", "Li", "hospofficeid", "H6", "start", "1", "limit", "1");
        assertEquals(2, d.getInt("totalProperty"));
        assertEquals(6001, d.getJSONArray("result").getJSONObject(0).getInt("pkconswaterid"));
    }

    @Test
    void billsOfRecordsInEffect() throws Exception {
        // From 04-01 to 04-02 23:59:59, only 6001 and 6002 count; 6004 has no config and 6005 has
        // state 0.
        JSONObject d = data("queryBill", "orgid", "6600", "starttimes", "2014-04-01", "endtimes", "2014-04-02 23:59:59", "start", "0", "limit", "10");
        assertEquals(2, d.getInt("totalProperty"));
        // Newest first, with the charge kept as stored (-500), unlike the converted value in
        // queryConswater.
        assertEquals("6002 -500", d.getJSONArray("result").getJSONObject(0).get("pkconswaterid") + " " + d.getJSONArray("result").getJSONObject(0).get("charge"));
        assertEquals(2, d.getJSONArray("result").length());
    }

    @Test
    void checkListFilters() throws Exception {
        // The filters travel as one JSON string. 6002 is type 2, 6003 is in province 2, and 6006
        // and 6007 have hospital 0, so only 6001, at 12 minutes against min 10, remains.
        JSONObject d = data("getWaterChakeList", "json", "{\"doctorName\":\"Doc6\",\"hospid\":66,\"provinceid\":1,\"type\":1,\"min\":10}", "rows", "10", "page", "1");
        assertEquals(1, d.getInt("totalProperty"));
        assertEquals(6001, d.getJSONArray("result").getJSONObject(0).getInt("pkconswaterid"));
    }

    @Test
    void followUpsSavedAndListed() throws Exception {
        // A successful save answers with Code 10000 in its JSON.
        assertEquals(10000, data("saveFollow", "consWaterID", "6002", "follwType", "1", "follwResult", "called").getInt("Code"));
        data("saveFollow", "consWaterID", "6002", "follwType", "2", "follwResult", "sms");
        JSONObject d = data("getFollowLizt", "json", "{\"consWaterID\":6002}");
        assertEquals(2, d.getInt("totalProperty"));
        // The second entry is the sms follow-up, so entries come oldest first, and inputUserID
        // 1001 is expected for OP.
        assertEquals("sms 1001", d.getJSONArray("result").getJSONObject(1).get("follwResult") + " " + d.getJSONArray("result").getJSONObject(1).get("inputUserID"));

        ConsWaterFollowVo follow = new ConsWaterFollowVo();
        follow.setWaterFollowID(d.getJSONArray("result").getJSONObject(1).getInt("waterFollowID"));
        follow.setFollwResult("answered");
        // Only the id and the result are set, yet the type read back stays 2, so fields left unset
        // are not overwritten.
        TestServer.service(IConsWaterFollowService.class).updateConsWaterFollow(follow);
        JSONObject after = data("getFollowLizt", "json", "{\"consWaterID\":6002}").getJSONArray("result").getJSONObject(1);
        assertEquals("answered 2", after.get("follwResult") + " " + after.get("follwType"));
    }

    @Test
    void qualityInsertedThenUpdatedById() throws Exception {
        // Without a qualityID, saveQuality inserts a new quality record.
        assertEquals(10000, data("saveQuality", "consWaterID", "6001", "consType", "1", "qualityReult", "2", "qualityMemo", "ok").getInt("Code"));
        JSONObject q = data("getQuality", "consWaterID", "6001").getJSONObject("Result");
        // With the qualityID, the same record is changed rather than a second one added.
        data("saveQuality", "consWaterID", "6001", "qualityID", q.get("qualityID") + "", "consType", "3", "qualityReult", "1", "qualityMemo", "rechecked");
        JSONObject r = data("getQuality", "consWaterID", "6001").getJSONObject("Result");
        assertEquals(q.get("qualityID") + " 3 1 rechecked", r.get("qualityID") + " " + r.get("consType") + " " + r.get("qualityReult") + " " + r.get("qualityMemo"));

        IConsWaterQualityService service = TestServer.service(IConsWaterQualityService.class);
        ConsWaterQualityVo memo = new ConsWaterQualityVo();
        memo.setQualityID(q.getInt("qualityID"));
        memo.setQualityMemo("noted");
        // Only the id and the memo are set; the record must still be found by consWaterID 6001
        // afterwards.
        service.updateConsWaterQuality(memo);
        assertEquals("noted", data("getQuality", "consWaterID", "6001").getJSONObject("Result").get("qualityMemo"), "the record keeps its water");
        data("saveQuality", "consWaterID", "6002", "consType", "1", "qualityReult", "1", "qualityMemo", "other");
        ConsWaterQualityVo water = new ConsWaterQualityVo();
        water.setcWaterID(6001);
        // The quality row for 6002 is not counted, and the earlier update added no second row for
        // 6001.
        assertEquals(1, service.queryConsWaterQualityCountByCondition(water));
    }
}
