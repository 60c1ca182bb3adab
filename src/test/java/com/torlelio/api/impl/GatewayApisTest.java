/*
 * Seeds two databases with rows whose ids start at 10001, then calls three gateway APIs through
 * RPC stubs taken from TestServer and checks their JSON replies. It also calls the free-count
 * service directly. String replies must carry Code 10000 and ServiceResult replies code 1, while
 * failures give -1 in either form. Every test reads the same seeded rows, and the tests that
 * change them touch rows the others do not assert on, so the test order does not matter.
 */
package com.torlelio.api.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.db.Sql;
import com.coreframework.ioc.Ioc;
import com.coreframework.vo.ServiceResult;
import com.torlelio.api.api.AskDoctorControlApi;
import com.torlelio.api.api.DoctorBillDataApi;
import com.torlelio.api.api.MytDoctorOperconfidApi;
import com.torlelio.main.TestServer;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.service.service.IDoctorFreeCountService;
import com.torlelio.myt.vo.DoctorFreeCountVo;
import com.torlelio.wsgw.api.InterfaceMessage;

import java.util.Set;

import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The gateway APIs over RPC, and DoctorFreeCountService. */
class GatewayApisTest {
    static AskDoctorControlApi ask;
    static DoctorBillDataApi bill;
    static MytDoctorOperconfidApi doc;

    @BeforeAll
    static void rows() throws Exception {
        // These are SQL expressions rather than values, so expiry is measured against the database
        // clock at insert time: two hours before now and two hours after.
        String past = "DATEADD(HOUR,-2,GETDATE())", future = "DATEADD(HOUR,2,GETDATE())";
        // The free-count rows for open10 are doctor 10101 (count 0), doctor 10102 (count 2) and
        // doctor 10103 (count 1, state 0). Open11 has a single row, for doctor 10101. Source type
        // 3 questions point at these rows through QD_DocFreeID, and the other questions belong to
        // user 10201 or 10202 with a price and a consumer order each.
        TestServer.sql(MyDatabaseEnum.YiHuNet2008,
                "INSERT INTO ZiXun_DoctorFreeCount (DocFreeID, openId, ASK_DoctorID, FreeCount, InitCount, State) VALUES"
                        + " (10001,'open10',10101,0,3,1),(10002,'open10',10102,2,3,1),(10003,'open10',10103,1,3,0),(10004,'open11',10101,1,3,1)",
                "INSERT INTO ZiXun_QuesMain (QUESMAIN_ID, QUESMAIN_Status, QD_SourceType, QD_DocReplayCount, QUESMAIN_ExpiredTime, QD_DocFreeID,"
                        + " QD_Price, ASK_UserID) VALUES (10001,1,3,0," + past + ",10001,0,10200),(10002,1,3,0," + past + ",10001,0,10200),"
                        + "(10003,1,3,0," + future + ",10002,0,10200),(10004,1,3,1," + past + ",10002,0,10200),(10005,1,3,0," + past + ",10004,0,10200),"
                        + "(10011,1,2,0," + past + ",NULL,500,10201),(10012,1,0,0," + past + ",NULL,800,10201),(10013,1,0,0," + future + ",NULL,800,10201),"
                        + "(10014,1,0,0," + past + ",NULL,800,10202),(10015,1,0,1," + past + ",NULL,800,10201)",
                "INSERT INTO ZiXun_ConsumerOrders (CO_ID, ASK_QuesID, CO_Status, ASK_Content) VALUES (10011,10011,1,'Ask10011'),"
                        + "(10012,10012,1,'Ask10012'),(10013,10013,1,'Ask10013'),(10014,10014,1,'Ask10014'),(10015,10015,1,'Ask10015')",
                "INSERT INTO ZiXun_CreditsRecord (CR_ID, ASK_DoctorID) VALUES (10001,10301),(10002,10301),(10003,10301),(10004,10302)");
        // Doctor 10401 has two bills with serviceId 1 and one with serviceId 2. Doctor 10402 has
        // only a serviceId 1 bill. Phone 10003 of D10 is seeded with state 0.
        TestServer.sql(MyDatabaseEnum.boss,
                "INSERT INTO MYT_DOCTORBILL (billWaterId, doctorUid, price, serviceId, state) VALUES (10001,10401,100,1,0),"
                        + "(10002,10401,200,1,1),(10003,10401,300,2,0),(10004,10402,400,1,0)",
                "INSERT INTO MYT_CONSPHONE (consphoneid, doctorid, consphone, state) VALUES (10001,'D10','10001001',1),"
                        + "(10002,'D10','10001002',1),(10003,'D10','10001003',0)",
                "INSERT INTO MYT_OPERCONFIG (OPERCONFID, DOCTORNAME, STATE, HBPHONECOUNT) VALUES (10001,'Doc10001',1,3),(10002,'Doc10002',1,0)",
                "INSERT INTO MYT_BOOKENROL (BOOKENROLID, CARDID, OPERCONFID, STATE) VALUES (10001,'C10',10001,1),(10002,'C10',10002,1),"
                        + "(10003,'C10',10001,1),(10004,'C11',10001,1)");
        // The stubs are shared by all tests. Each call goes over RPC to the server TestServer
        // starts on first use.
        ask = TestServer.service(AskDoctorControlApi.class);
        bill = TestServer.service(DoctorBillDataApi.class);
        doc = TestServer.service(MytDoctorOperconfidApi.class);
    }

    static InterfaceMessage m(String param) {
        InterfaceMessage m = new InterfaceMessage();
        m.setParam(param);
        return m;
    }

    /**
     * Parses first, so a reply that is not JSON fails with a parse exception rather than an
     * assertion. The reply text becomes the assertion message.
     */
    static JSONObject ok(String reply) {
        JSONObject rt = new JSONObject(reply);
        assertEquals(10000, rt.getInt("Code"), reply);
        return rt;
    }

    /**
     * Code 1 marks success in a ServiceResult, and the JSON payload sits in its result string.
     */
    static JSONObject ok(ServiceResult<String> sr) {
        assertEquals(1, sr.getCode(), sr.getMessage());
        return new JSONObject(sr.getResult());
    }

    /** The values of key in the rows of a list reply, in order. */
    static String column(JSONObject list, String key) {
        // Each value is preceded by a space and the result is trimmed, so three rows give "a b c"
        // and an empty list gives "".
        String values = "";
        for (Object row : list.getJSONArray("result")) {
            values += " " + ((JSONObject) row).get(key);
        }
        return values.trim();
    }

    static void fails(Object reply) {
        // APIs return either a raw JSON string or a ServiceResult. Both forms must report -1, and
        // any other type fails the cast.
        assertEquals(-1, reply instanceof String ? new JSONObject((String) reply).getInt("Code") : ((ServiceResult<?>) reply).getCode());
    }

    @Test
    void aParamLackingItsKeyOrNotJsonFails() {
        // Every method needs some key in its param, so both a JSON object without that key and
        // text that is not JSON must be refused.
        for (String p : new String[] { "{}", "not json" }) {
            fails(ask.overUserFreeCount(m(p)));
            fails(ask.getDoctorFreeCount(m(p)));
            fails(ask.getDoctorFreeCountForApp(m(p)));
            fails(bill.getDoctorBillMyt(p));
            fails(bill.getDoctorBillWys(p));
            fails(bill.getDoctorCreditsRecord(p));
            fails(bill.overQuesRefund(m(p)));
            fails(bill.getOrderContents(m(p)));
            fails(doc.getDoctorMytPhones(p));
            fails(doc.saveDoctorMytPhones(p));
            fails(doc.getDocUserListMytForUser(m(p)));
            fails(doc.upBookEnrol(m(p)));
            fails(doc.getHBPhoneCount(m(p)));
            fails(doc.upHBPhoneCount(m(p)));
        }
        // Only the non-JSON case applies here, because "{}" is a valid doctor-list query that
        // lists every row, as doctorList shows.
        fails(doc.getMytDocList(m("not json")));
    }

    @Test
    void doctorFreeCounts() {
        assertEquals(2, ok(ask.getDoctorFreeCount(m("{\"openId\":\"open10\",\"ASK_DoctorID\":10102}"))).getJSONObject("Result").getInt("freeCount"));
        // Open11 has no row for doctor 10102, so the lookup fails instead of returning zero.
        fails(ask.getDoctorFreeCount(m("{\"openId\":\"open11\",\"ASK_DoctorID\":10102}")));
        // Counts all three of open10's rows, including the one with state 0. Adding state 1 leaves
        // 10101 and 10102, with 10102 second.
        assertEquals(3, ok(ask.getDoctorFreeCountForApp(m("{\"openId\":\"open10\"}"))).getInt("totalProperty"));
        assertEquals(10102, ok(ask.getDoctorFreeCountForApp(m("{\"openId\":\"open10\",\"state\":1}"))).getJSONArray("result").getJSONObject(1).getInt("ASK_DoctorID"));
    }

    @Test
    void expiredUnansweredFreeQuestionsOfTheUserGiveTheirAskBackOnce() {
        // Running the call twice checks that an expired question returns its ask only once.
        for (int i = 0; i < 2; i++) {
            ok(ask.overUserFreeCount(m("{\"openId\":\"open10\"}")));
        }
        // Doctor 10101 goes from 0 to 2 through questions 10001 and 10002, which are expired and
        // unanswered. Doctor 10102 stays at 2, because question 10003 has not expired and 10004
        // already has a reply.
        assertEquals("2 2 1", column(ok(ask.getDoctorFreeCountForApp(m("{\"openId\":\"open10\"}"))), "freeCount"));
        // Question 10005 of open11 is also expired and unanswered, yet the count stays at 1
        // because only open10 was processed.
        assertEquals(1, ok(ask.getDoctorFreeCount(m("{\"openId\":\"open11\",\"ASK_DoctorID\":10101}"))).getJSONObject("Result").getInt("freeCount"));
    }

    @Test
    void billsOfEachLine() {
        // Of 10401's bills, only the two with serviceId 1 appear in the MYT list, and the state
        // filter keeps the 200 bill.
        assertEquals(2, ok(bill.getDoctorBillMyt("{\"doctorUid\":10401}")).getInt("totalProperty"));
        assertEquals(200, ok(bill.getDoctorBillMyt("{\"doctorUid\":10401,\"state\":1}")).getJSONArray("result").getJSONObject(0).getInt("price"));
        assertEquals(300, ok(bill.getDoctorBillWys("{\"doctorUid\":10401}")).getJSONArray("result").getJSONObject(0).getInt("price"));
        // Doctor 10402 has no serviceId 2 bill, so an empty result is reported as a failure.
        fails(bill.getDoctorBillWys("{\"doctorUid\":10402}"));
    }

    @Test
    void creditsRecordPaged() {
        // A page starting at row 1 with size 1 holds the second of doctor 10301's three records,
        // which is 10002. The total still counts all three.
        JSONObject page = ok(bill.getDoctorCreditsRecord("{\"ASK_DoctorID\":10301,\"start\":1,\"pageSize\":1}"));
        assertEquals(3, page.getInt("totalProperty"));
        assertEquals(10002, page.getJSONArray("result").getJSONObject(0).getInt("CR_ID"));
        fails(bill.getDoctorCreditsRecord("{\"ASK_DoctorID\":10303}"));
    }

    @Test
    void orderContents() {
        // The id list may contain spaces after the commas. Rows come back in the order of the ids
        // asked for.
        JSONObject orders = ok(bill.getOrderContents(m("{\"CO_IDs\":\"10011, 10013\"}")));
        assertEquals(2, orders.getInt("totalProperty"));
        assertEquals("Ask10013", orders.getJSONArray("result").getJSONObject(1).getString("ASK_Content"));
    }

    @Test
    void expiredUnansweredPaidQuestionsOfTheUserAreRefundedAndExpire() throws Exception {
        // For user 10201, only 10011 and 10012 are both expired and unanswered. 10013 has not
        // expired, 10014 belongs to user 10202 and 10015 has a reply.
        ok(bill.overQuesRefund(m("{\"ASK_UserID\":10201}")));
        // Refunded orders read 2, and the other three keep status 1.
        assertEquals("2 2 1 1 1", column(ok(bill.getOrderContents(m("{\"CO_IDs\":\"10011,10012,10013,10014,10015\"}"))), "CO_Status"));
        // The two refunded questions are set to status 11 in ZiXun_QuesMain.
        assertEquals(2, DB.me().queryForInteger(MyDatabaseEnum.YiHuNet2008, new Sql("SELECT COUNT(*) FROM ZiXun_QuesMain WHERE QUESMAIN_Status = 11 AND ASK_UserID = 10201")));
    }

    @Test
    void doctorPhones() {
        // Phone 10003 has state 0 and is not listed, which leaves two phones for D10.
        assertEquals(2, ok(doc.getDoctorMytPhones("{\"doctorid\":\"D10\"}")).getInt("totalProperty"));
        fails(doc.getDoctorMytPhones("{\"doctorid\":\"D11\"}"));
        // Saving without a consphoneid adds a phone with state 1. Saving with one updates that
        // row, and an unknown id fails.
        assertEquals(1, ok(doc.saveDoctorMytPhones("{\"doctorid\":\"D10\",\"consphone\":\"10001004\"}")).getInt("state"));
        ok(doc.saveDoctorMytPhones("{\"consphoneid\":10001,\"state\":0}"));
        fails(doc.saveDoctorMytPhones("{\"consphoneid\":10999,\"state\":0}"));
        // Compared as a set because the shown code fixes no row order.
        assertEquals(Set.of("10001002", "10001004"), Set.of(column(ok(doc.getDoctorMytPhones("{\"doctorid\":\"D10\"}")), "consphone").split(" ")));
    }

    @Test
    void doctorList() {
        // Filtering by OPERCONFID returns a single row.
        JSONObject list = ok(doc.getMytDocList(m("{\"OPERCONFID\":10001}")));
        assertEquals(1, list.getInt("totalProperty"));
        assertEquals("Doc10001", list.getJSONArray("result").getJSONObject(0).getString("DOCTORNAME"));
        list = ok(doc.getMytDocList(m("{}")));
        // With no filter, the reply lists every row, so the total equals the array length.
        assertEquals(list.getInt("totalProperty"), list.getJSONArray("result").length());
    }

    @Test
    void bookingsOfAUserAndTheirUpdate() {
        // Updating booking 10002 with an unknown id beside it checks that a missing row fails
        // instead of being ignored.
        ok(doc.upBookEnrol(m("{\"BOOKENROLID\":10002,\"STATE\":2,\"REVERTRESULT\":\"Revert10002\"}")));
        fails(doc.upBookEnrol(m("{\"BOOKENROLID\":10999,\"STATE\":2}")));
        // Card C10 has bookings 10001, 10002 and 10003. The page at row 1 with size 1 returns
        // 10002, whose revisit result was just written.
        JSONObject page = ok(doc.getDocUserListMytForUser(m("{\"cardid\":\"C10\",\"start\":1,\"pageSize\":1}")));
        assertEquals(3, page.getInt("totalProperty"));
        assertEquals("Revert10002", page.getJSONArray("result").getJSONObject(0).getString("revertresult"));
        // A card with no bookings gives an empty success here, unlike the phone and credits
        // lookups, which fail on empty.
        assertEquals(0, ok(doc.getDocUserListMytForUser(m("{\"cardid\":\"C19\"}"))).getInt("totalProperty"));
    }

    @Test
    void callBackPhoneCount() {
        // Config 10002 starts at 0. After the update it reads 5, while 10001 keeps its seeded 3.
        ok(doc.upHBPhoneCount(m("{\"OPERCONFID\":10002,\"HBPHONECOUNT\":5}")));
        assertEquals(5, ok(doc.getHBPhoneCount(m("{\"OPERCONFID\":10002}"))).getJSONObject("Result").getInt("HBPHONECOUNT"));
        assertEquals(3, ok(doc.getHBPhoneCount(m("{\"OPERCONFID\":10001}"))).getJSONObject("Result").getInt("HBPHONECOUNT"));
        fails(doc.getHBPhoneCount(m("{\"OPERCONFID\":10999}")));
        fails(doc.upHBPhoneCount(m("{\"OPERCONFID\":10999,\"HBPHONECOUNT\":5}")));
    }

    @Test
    void doctorFreeCountService() throws Exception {
        // The inserts create open12 rows for doctor 10101 with state 0 and doctor 10102 with state
        // 1, each with count 1 of 3.
        IDoctorFreeCountService service = TestServer.service(IDoctorFreeCountService.class);
        DoctorFreeCountVo vo = new DoctorFreeCountVo();
        vo.setOpenId("open12");
        for (int doctor = 10101; doctor < 10103; doctor++) {
            vo.setASK_DoctorID(doctor);
            vo.setFreeCount(1);
            vo.setInitCount(3);
            vo.setState(doctor - 10101);
            assertEquals(1, service.insertDoctorFreeCount(vo));
        }
        vo = new DoctorFreeCountVo();
        vo.setOpenId("open12");
        assertEquals(2, service.queryDoctorFreeCountCountByCondition(vo));
        // The state argument filters the list: only the 10102 row has state 1.
        assertEquals(1, service.queryDoctorFreeCountList("open12", 1).size());
        vo.setASK_DoctorID(10102);
        vo = service.queryDoctorFreeCount(vo);
        vo.setFreeCount(0);
        assertEquals(0, service.updateDoctorFreeCountForUpFreeCount(vo));
        // A connection cannot be sent over RPC, so this update runs on an in-process service
        // instance and commits here.
        JdbcConnection conn = DB.me().getConnection(MyDatabaseEnum.YiHuNet2008);
        // A null freeCount is left out of the update, which changes only the state to 0.
        vo.setFreeCount(null);
        vo.setState(0);
        Ioc.get(IDoctorFreeCountService.class).updateDoctorFreeCountByCondition(vo, conn);
        conn.commitTransaction(true);
        assertEquals(0, service.queryDoctorFreeCount(vo).getFreeCount());
        // Resetting brings the count back to the initial 3. With 10102 now at state 0, both rows
        // match state 0.
        service.upDocFreeCountToInitialization(vo);
        assertEquals(3, service.queryDoctorFreeCount(vo).getFreeCount());
        assertEquals(2, service.queryDoctorFreeCountList("open12", 0).size());
    }
}
