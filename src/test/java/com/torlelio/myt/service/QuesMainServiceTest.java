/*
 * Seeds departments, doctors, a patient and eleven questions once, then checks the
 * IQuesMainService list queries against their count partners and against fixed orders of question
 * IDs. Lists come back as JSON text with a "result" array, which ids reads, and pair asserts both
 * the order of the rows and that the count matches. Expiry columns are set relative to GETDATE
 * through F, P, S and E, so each row keeps its waiting, expired or running state whenever the
 * tests run. The test that adds row 7030 deletes it in a finally block, so later lists don't see
 * it.
 */
package com.torlelio.myt.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.coreframework.db.DB;
import com.coreframework.db.JdbcConnection;
import com.coreframework.ioc.Ioc;
import com.torlelio.main.TestServer;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.service.service.IQuesMainService;
import com.torlelio.myt.util.DBCache;
import com.torlelio.myt.vo.QuesMainVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class QuesMainServiceTest {
    /**
     * Set once in rows() and shared by every test; it is the remote proxy from TestServer.
     */
    static IQuesMainService service;
    // Expiry: a day ahead / a day ago; answer time: an hour ahead / ten minutes ago.
    static final String F = "DATEADD(DAY, 1, GETDATE())", P = "DATEADD(DAY, -1, GETDATE())",
            S = "DATEADD(MINUTE, 60, GETDATE())", E = "DATEADD(MINUTE, -10, GETDATE())";

    /**
     * Runs once before all tests, so it has to be static, and the seeded rows stay in place for
     * the whole class.
     */
    @BeforeAll
    static void rows() throws Exception {
        // The third Departments value groups 7101 and 7102 under 7100 and 7201 under 7200, which
        // the test with department 7102 relies on. The questions' ASK_DoctorID holds the DoctorUid
        // values 7501 and 7502; 7601 is the BaseDoctorID of doctor 7501 and is used by the report
        // test.
        TestServer.sql(MyDatabaseEnum.BaseInfo,
                "INSERT INTO Departments VALUES (7101, 'Heart7', 7100), (7102, 'Lung7', 7100), (7201, 'Skin7', 7200)",
                "INSERT INTO DoctorInfo (DoctorSN, DoctorUid, DoctorName, BaseDoctorID, ProvinceID) VALUES (7001, 7501, 'Li Qseven', 7601, 7011),"
                        + " (7002, 7502, 'Zhou Qseven', 7602, 7012)");
        // Create times rise with the ID except that 7011 comes before 7010, so newest-first lists
        // read as falling IDs, for example 7004, 7002, 7001. Row 7009 alone has QD_QuesType 2 and
        // check man 7901.
        TestServer.sql(MyDatabaseEnum.YiHuNet2008, "INSERT INTO ZiXun_Patient (PAT_ID, PAT_Name) VALUES (7301, 'Pat Seven')",
                "INSERT INTO ZiXun_QuesMain (QUESMAIN_ID, QUESMAIN_CreateTime, QUESMAIN_ExpiredTime, QD_RecordExpiredTime, QUESMAIN_IsOpen,"
                        + " QUESMAIN_Status, QUESMAIN_Platform, ASK_UserID, ASK_UserName, ASK_PatientID, ASK_DoctorID, ASK_SourceAskID, ASK_ProvinceID,"
                        + " ASK_CityID, ASK_DiseaseID, QD_CheckStatus, QD_CheckManID, QD_Status, QD_IsReplay, QD_IsUserReplay, QD_DocReplayCount,"
                        + " QD_SourceType, QD_OrdersStatus, QD_Price, QD_AskDeptID, QD_DeptTwoIDS, QD_QuesType, QUESMAIN_Content) VALUES"
                        // directed to doctor 7501: new, answered, finished, expired unanswered
                        + " (7001, '2090-01-01 05:00', " + F + ", " + S + ", 0, 1, 1, 7401, 'Ann', 7301, 7501, 7501, 7011, 7021, 7801, 1, 0, 0, 0, 1, 0, 0, 0, 10, 7101, ',7101,', 1, 'chest q7'),"
                        + " (7002, '2090-01-01 06:00', " + F + ", " + S + ", 0, 1, 2, 7401, 'Ann', 7301, 7501, 7501, 7011, 7021, 7802, 3, 0, 0, 1, 0, 1, 0, 0, 0, 7101, ',7101,', 1, 'cough q7'),"
                        + " (7003, '2090-01-02 01:00', " + P + ", " + P + ", 0, 1, 2, 7402, 'Bob', NULL, 7501, 7501, 7012, 7022, 7801, 1, 0, 1, 1, 0, 2, 0, 0, 10, 7101, ',7101,', 1, 'fever q7'),"
                        + " (7004, '2090-01-02 02:00', " + P + ", " + P + ", 0, 1, 1, 7402, 'Bob', NULL, 7501, 7501, 7012, 7022, 7803, 1, 0, 0, 0, 1, 0, 0, 0, 10, 7201, ',7201,', 1, 'rash q7'),"
                        // open pool: free to grab, grab ran out, grab running, another department
                        + " (7005, '2090-01-02 03:00', " + F + ", " + S + ", 0, 1, 1, 7403, 'Cy', NULL, 0, 0, 7011, 7021, 7802, 1, 0, 0, 0, 1, 0, 1, 0, 0, NULL, ',7102,', 1, 'head q7'),"
                        + " (7006, '2090-01-02 04:00', " + F + ", " + E + ", 1, 1, 2, 7403, 'Cy', NULL, 7502, 0, 7011, 7023, 7801, 3, 0, 0, 0, 1, 0, 1, 0, 0, NULL, ',7101,7201,', 1, 'back q7'),"
                        + " (7011, '2090-01-02 05:00', " + F + ", " + S + ", 0, 1, 1, 7403, 'Cy', NULL, 7502, 0, 7011, 7021, 7801, 1, 0, 0, 0, 1, 0, 1, 0, 0, NULL, ',7101,', 1, 'leg q7'),"
                        + " (7010, '2090-01-02 06:00', " + F + ", " + S + ", 1, 1, 1, 7403, 'Cy', NULL, 0, 0, 7011, 7021, 7801, 1, 0, 0, 0, 1, 0, 1, 0, 0, NULL, ',17101,', 1, 'arm q7'),"
                        // asked to department 7101: new, finished; one refused at the check
                        + " (7007, '2090-01-03 01:00', " + F + ", " + S + ", 0, 1, 1, 7404, 'Di', NULL, 0, 0, 7012, 7022, 7803, 1, 0, 0, 0, 1, 0, 2, 0, 20, 7101, ',7101,', 1, 'knee q7'),"
                        + " (7008, '2090-01-03 02:00', " + F + ", " + S + ", 0, 1, 2, 7404, 'Di', NULL, 7502, 0, 7012, 7022, 7803, 1, 0, 2, 1, 0, 1, 2, 2, 20, 7101, ',7101,', 1, 'eye q7'),"
                        + " (7009, '2090-01-03 03:00', " + F + ", " + S + ", 1, 2, 1, 7405, NULL, NULL, 0, 0, 7011, 7021, NULL, 2, 7901, 0, 0, 1, 0, 0, 0, 0, NULL, NULL, 2, 'spam q7')");
        // Called only after the inserts, so whatever it loads from the database includes the
        // seeded rows.
        DBCache.initCacheByDB();
        service = TestServer.service(IQuesMainService.class);
    }

    /**
     * A null leaves that filter unset; deptTwo is passed as given, so "7101" and ",7101," are
     * different inputs.
     */
    static QuesMainVo vo(Integer doctor, Integer dept, String deptTwo) {
        QuesMainVo vo = new QuesMainVo();
        vo.setASK_DoctorID(doctor);
        vo.setQD_AskDeptID(dept);
        vo.setQD_DeptTwoIDS(deptTwo);
        return vo;
    }

    /**
     * Reads the "result" array of a list reply and keeps each row's QUESMAIN_ID in order; org.json
     * throws JSONException when the key or an ID is missing, which fails the test.
     */
    static List<Integer> ids(String json) {
        List<Integer> ids = new ArrayList<Integer>();
        JSONArray rows = new JSONObject(json).getJSONArray("result");
        for (int i = 0; i < rows.length(); i++) {
            ids.add(rows.getJSONObject(i).getInt("QUESMAIN_ID"));
        }
        return ids;
    }

    /** A list and its count: the rows in this order, and as many. */
    static void pair(String list, int count, Integer... expected) {
        // With no expected IDs this asserts an empty list and a count of 0.
        assertEquals(Arrays.asList(expected), ids(list));
        assertEquals(expected.length, count);
    }

    @Test
    void appListsByTypeAgreeWithTheirCounts() throws Exception {
        QuesMainVo doc = vo(7501, null, null), dept = vo(7502, 7101, "7101");
        // Type 1 expects the three rows of 7501 with QD_Status 0, the expired 7004 included,
        // newest first; type 2 expects 7003, his only row with QD_Status 1.
        pair(service.queryDesignationQuesListForApp(doc, 1, 0, 0), service.queryDesignationCountQuesListForApp(doc, 1), 7004, 7002, 7001);
        pair(service.queryDesignationQuesListForApp(doc, 2, 0, 0), service.queryDesignationCountQuesListForApp(doc, 2), 7003);
        // Types 4, 6 and 7 look at department 7101 for doctor 7502: 7007 is the new row asked to
        // the department, and 7008 is the finished one with QD_Status 2.
        pair(service.queryDesignationQuesListForApp(dept, 4, 0, 0), service.queryDesignationCountQuesListForApp(dept, 4), 7007);
        pair(service.queryDesignationQuesListForApp(dept, 6, 0, 0), service.queryDesignationCountQuesListForApp(dept, 6), 7008);
        pair(service.queryDesignationQuesListForApp(dept, 7, 0, 0), service.queryDesignationCountQuesListForApp(dept, 7), 7008);
        // Paging arguments 1 and 1 cut the list to one row, the second of 7004, 7002, 7001; with 0
        // and 0 the call returned them all.
        assertEquals(Arrays.asList(7002), ids(service.queryDesignationQuesListForApp(doc, 1, 1, 1)));
        // The V2 count is expected to be 2 for the same filter whose plain count was 3.
        assertEquals(2, service.queryDesignationCountQuesListForAppV2(doc, 1));

        // The overload with paging returns the list and the one without it returns the count;
        // status 1 expects the answered 7002 and status 2 expects the finished 7003.
        pair(service.queryDesignationQuesList(doc, 1, 1, 7011, 7021, 0, 0), service.queryDesignationQuesList(doc, 1, 1, 7011), 7002);
        pair(service.queryDesignationQuesList(doc, 1, 2, 7011, 7021, 0, 0), service.queryDesignationQuesList(doc, 1, 2, 7011), 7003);
        // For the department vo, -1 expects the new 7007 and 2 expects the finished 7008.
        pair(service.queryDesignationQuesList(dept, 2, -1, 7011, 7021, 0, 0), service.queryDesignationQuesList(dept, 2, -1, 7011), 7007);
        pair(service.queryDesignationQuesList(dept, 2, 2, 7011, 7021, 0, 0), service.queryDesignationQuesList(dept, 2, 2, 7011), 7008);
        // The library for department 7101 is every row with QD_AskDeptID 7101, newest first; 7006
        // names 7101 only in QD_DeptTwoIDS and 7004 belongs to 7201, so neither appears.
        pair(service.queryQuestionLibraryListForApp(dept, 3, 0, 0), service.queryQuestionLibraryCountForApp(dept, 3), 7008, 7007, 7011, 7003, 7002, 7001);
        // The designation library with the same vo narrows this to 7011, and its count comes from
        // queryDoctorQuestionLibraryListCount.
        pair(service.queryDesignationQuestionLibraryList(dept, 3, 0, 0, 0, 0, 0), service.queryDoctorQuestionLibraryListCount(dept, 3, 0, 0), 7011);
    }

    @Test
    void countsKeepTheRulesOfTheirLists() throws Exception {
        // answered in department 7103 and still open; its check taken by checker 7902
        TestServer.sql(MyDatabaseEnum.YiHuNet2008, "INSERT INTO ZiXun_QuesMain (QUESMAIN_ID, QUESMAIN_CreateTime, QD_RecordExpiredTime, QUESMAIN_IsOpen,"
                + " QUESMAIN_Status, ASK_DoctorID, QD_CheckStatus, QD_CheckManID, QD_Status, QD_IsReplay, QD_IsUserReplay, QD_DocReplayCount, QD_SourceType,"
                + " QD_OrdersStatus, QD_AskDeptID, QUESMAIN_Content) VALUES (7030, '2085-01-01 01:00', " + F + ", 1, 1, 7503, 1, 7902, 0, 1, 0, 1, 2, 0, 7103, 'taken q8')");
        // The finally block deletes 7030 even when an assertion fails.
        try {
            QuesMainVo dept = vo(7503, 7103, null);
            // Type 5 for doctor 7503 and department 7103 expects only the row just inserted, which
            // is answered and still open.
            pair(service.queryDesignationQuesListForApp(dept, 5, 0, 0), service.queryDesignationCountQuesListForApp(dept, 5), 7030);
            QuesMainVo check = vo(null, null, null);
            check.setQD_CheckStatus(1);
            check.setQUESMAIN_Content("q8");
            // Check status 1 and content "q8" both match 7030, yet list and count are expected to
            // be empty, as the insert's note says checker 7902 has taken its check.
            pair(service.quesDoctorCheckList(check, null, null, 0, 0), service.quesDoctorCheckListCount(check, null, null));
        } finally {
            TestServer.sql(MyDatabaseEnum.YiHuNet2008, "DELETE FROM ZiXun_QuesMain WHERE QUESMAIN_ID = 7030");
        }
    }

    @Test
    void expiryByDatediffAndDepartmentsByCharindex() throws Exception {
        QuesMainVo doc = vo(7501, null, null);
        // waiting until QUESMAIN_ExpiredTime, then expired
        pair(service.queryDesignationQuesList(doc, 1, 0, 7011, 7021, 0, 0), service.queryDesignationQuesList(doc, 1, 0, 7011), 7001);
        pair(service.queryDesignationQuesList(doc, 1, 3, 7011, 7021, 0, 0), service.queryDesignationQuesList(doc, 1, 3, 7011), 7004);
        // the pool of department 7101: free or grab ran out (7006); not a running grab (7011), not ",17101,"
        QuesMainVo dept = vo(7502, 7101, "7101");
        // 7010 holds ",17101,", which contains the text 7101 but not ",7101,", and is expected to
        // be left out; 7005 names only 7102.
        pair(service.queryDesignationQuesListForApp(dept, 3, 0, 0), service.queryDesignationCountQuesListForApp(dept, 3), 7006);
        pair(service.queryDesignationQuesList(dept, 3, -1, 7011, 7023, 0, 0), service.queryDesignationQuesList(dept, 3, -1, 7011), 7006);
        // department 7102 stands for its whole big department (7101 and 7102)
        QuesMainVo lung = vo(null, null, "7102");
        // Department 7102 shares big department 7100 with 7101, so 7011, 7007 and 7001 from 7101
        // appear next to 7005 from 7102, newest first.
        pair(service.quesListForDoctorWaitAnswer(lung, 0, 0, 1, null), service.quesListForDoctorWaitAnswerCount(lung, 1, null), 7011, 7007, 7005, 7001);
    }

    @Test
    void waitingListsAgreeWithTheirCounts() throws Exception {
        QuesMainVo doc = vo(7501, null, null), dept = vo(null, 7101, null), none = vo(null, null, null);
        // The disease filter is a JSON array of objects, each with a diseaseId.
        String diseases = "[{\"diseaseId\":7802},{\"diseaseId\":7803}]";
        // Doctor 7501 has only 7001 waiting; his other new row, 7004, is expired.
        pair(service.quesListForDoctorWaitAnswer(doc, 0, 0, 1, null), service.quesListForDoctorWaitAnswerCount(doc, 1, null), 7001);
        // With no doctor or department set, diseases 7802 and 7803 give 7007 and 7005; 7004 has
        // 7803 but is expired, and 7002 has 7802 but is answered.
        pair(service.quesListForDoctorWaitAnswer(none, 0, 0, 2, diseases), service.quesListForDoctorWaitAnswerCount(none, 2, diseases), 7007, 7005);
        pair(service.quesListForDoctorWaitAnswerDepts(dept, 0, 0), service.quesListForDoctorWaitAnswerDeptsCount(dept), 7007);
        assertEquals(1, service.quesListForDoctorWaitAnswerCountNoFree(doc));
        // The reply is expected to carry the create time of 7001, the only waiting row of 7501.
        assertTrue(service.quesListForDoctorWaitAnswerCountNoFreeLastTime(doc).contains("2090-01-01 05:00"));
        assertEquals(1, service.querCountHaveQus(doc));
        assertTrue(service.queryQuesCountForSendSMS(doc).toString().contains("{\"ASK_DoctorID\":7501,\"quesCount\":1}"));
    }

    @Test
    void answeredListsAgreeWithTheirCounts() throws Exception {
        QuesMainVo doc = vo(7501, null, null), dept = vo(7502, 7101, null), both = vo(null, null, null);
        // DoctorUids is a comma list, here with a space after the comma, naming both doctors.
        both.setDoctorUids("7501, 7502");
        pair(service.quesListForDoctorAnswerNoOver(doc, 0, 0), service.quesListForDoctorAnswerNoOverCount(doc), 7002);
        // Doctor 7502 in department 7101 has no answered and still open row, so list and count are
        // both expected to be empty.
        pair(service.quesListForDoctorAnswerDeptsNoOver(dept, 0, 0), service.quesListForDoctorAnswerNoOverDeptsCount(dept));
        pair(service.quesListForDoctorAnswerAndOver(both, 0, 0), service.quesListForDoctorAnswerAndOverCount(both), 7003);
        pair(service.quesListForDoctorAnswerForDeptsAndOver(dept, 0, 0), service.quesListForDoctorAnswerForDeptsAndOverCount(dept), 7008);
        assertEquals(2, service.querCountAnswerQus(doc));
        assertEquals(2, service.querCountOverQus(doc));
        // The RecordExpiredTime of 7006 passed ten minutes ago, while that of 7011 is an hour
        // ahead; only the first is expected to count.
        QuesMainVo ran = vo(null, null, null);
        ran.setQUESMAIN_ID(7006);
        assertEquals(1, service.querCountDcAnswerQus(ran));
        ran.setQUESMAIN_ID(7011);
        assertEquals(0, service.querCountDcAnswerQus(ran));
    }

    @Test
    void userAndDoctorListsPageOnRowId() throws Exception {
        QuesMainVo user = vo(null, null, null);
        user.setASK_UserID(7401);
        // QD_Statuss is a comma list of statuses; user 7401 owns 7001 and 7002, both with
        // QD_Status 0.
        user.setQD_Statuss("0,1");
        assertEquals(2, service.queryQuesMainListByStatus(user, 0, 0).size());
        assertEquals(2, service.queryQuesMainListByStatusCountForUser(user));
        // Paging 1 and 1 gives the second row, newest first, so 7001 comes after 7002.
        assertEquals(7001, service.queryQuesMainListByStatus(user, 1, 1).get(0).getQUESMAIN_ID());
        QuesMainVo doc = vo(7501, null, null);
        doc.setQD_Statuss("0");
        // Doctor 7501 with status 0 expects 7001, 7002 and 7004, and the user count method returns
        // the same 3 for this doctor vo.
        assertEquals(3, service.queryQuesMainListForDoctor(doc, 0, 0).size());
        assertEquals(3, service.queryQuesMainListByStatusCountForUser(doc));

        // 7601 is the BaseDoctorID, not the DoctorUid, of the doctor who owns Ann's two rows 7001
        // and 7002; the first row expected is the newer one, 7002.
        QuesMainVo report = vo(7601, null, null);
        report.setASK_UserName("Ann");
        assertEquals(7002, service.getReportList(report, 0, 1).get(0).getQUESMAIN_ID());
        assertEquals(2, service.getReportListCount(report));
    }

    @Test
    void staffListsAgreeWithTheirCounts() throws Exception {
        QuesMainVo check = vo(null, null, null);
        check.setQD_CheckStatus(3);
        check.setQUESMAIN_Content("q7");
        // 7002 and 7006 are the only rows with QD_CheckStatus 3, and both fall inside the date
        // range and contain "q7".
        pair(service.quesDoctorCheckList(check, "2090-01-01", "2091-01-01", 0, 0), service.quesDoctorCheckListCount(check, "2090-01-01", "2091-01-01"), 7006, 7002);
        check.setQD_CheckManID(7901);
        // Adding check man 7901 expects 7009, whose QD_CheckStatus is 2 even though the vo still
        // carries 3.
        pair(service.quesReturnList(check, null, null, 0, 0), service.quesReturnListCount(check, null, null), 7009);
        QuesMainVo doc = vo(7501, null, null);
        // Both rows expected here, 7004 and 7003, are past their ExpiredTime.
        pair(service.quesFreeOverTimeList(doc, 0, 1, 0, 0), service.quesFreeOverTimeListCount(doc, 0, 1), 7004, 7003);
        pair(service.quesFreeOverTimeList(doc, 3, 0, 0, 0), service.quesFreeOverTimeListCount(doc, 3, 0), 7003);
        QuesMainVo team = vo(null, null, null);
        // "Qseven" is part of both seeded doctor names.
        team.setAskDocName("Qseven");
        pair(service.quesListForCheckTeam(team, null, 7011, 0, null, null, 0, 0), service.quesListCountForCheckTeam(team, null, 7011, 0, null, null), 7001);
        team.setProvinceID(7011);
        pair(service.quesListForCheckTeam(team, 7011, null, 9, "2090-01-01", "2091-01-01", 0, 0),
                service.quesListCountForCheckTeam(team, 7011, null, 9, "2090-01-01", "2091-01-01"), 7002, 7001);
        QuesMainVo sub = vo(null, null, null);
        sub.setQD_CheckStatus(1);
        // Check status 1 for the sub check expects 7003 alone.
        pair(service.quesDcSubCheck(sub, 0, 0), service.quesDcSubCheckCount(sub), 7003);
    }

    @Test
    void reportsCountTheirRows() throws Exception {
        String from = "2090-01-01";
        // From 2090-01-01, the eleven seeded rows group by QD_AskDeptID: five with none (7005,
        // 7006, 7009, 7010, 7011), five with 7101 and one (7004) with 7201; the count is the
        // number of groups, 3.
        assertEquals("[{\"QD_AskDeptID\":null,\"quesCount\":5},{\"QD_AskDeptID\":7101,\"quesCount\":5},{\"QD_AskDeptID\":7201,\"quesCount\":1}]",
                new JSONObject(service.queReportForDepts(from, 0, 0)).getJSONArray("result").toString());
        assertEquals(3, service.queReportForDeptsCount(from));
        // Six rows were created on 2090-01-02 (7003 to 7006, 7010 and 7011), and the rows span
        // three distinct days.
        assertTrue(service.queReportForDays(from, 0, 0).contains("{\"quesDay\":\"2090-01-02\",\"quesCount\":6}"));
        assertEquals(3, service.queReportForDaysCount(from));
        // City 7021 has 7001, 7002, 7005, 7009, 7010 and 7011; cities 7021, 7022 and 7023 make a
        // count of 3.
        assertTrue(service.queReportForCity(from, 0, 0).contains("{\"quesCount\":6,\"ASK_CityID\":7021}"));
        assertEquals(3, service.queReportForCityCount(from));
        // Platform 2 has 7002, 7003, 7006 and 7008; the two platforms make a count of 2.
        assertTrue(service.queReportForPlatform(from, 0, 0).contains("{\"QUESMAIN_Platform\":2,\"quesCount\":4}"));
        assertEquals(2, service.queReportForPlatformCount(from));
    }

    @Test
    void lookupsAndCounts() throws Exception {
        // An empty vo sets no condition, so list size and count must agree over the whole table.
        assertEquals(service.queryQuesMainListByCondition(vo(null, null, null)).size(), service.queryQuesMainCountByCondition(vo(null, null, null)));
        QuesMainVo same = vo(null, null, null);
        same.setQUESMAIN_Content("cough q7");
        same.setASK_UserID(7401);
        // 7002 is the one row of user 7401 with the content "cough q7".
        assertEquals(1, service.querySameQueCont(same));
        QuesMainVo ids = vo(null, null, null);
        ids.setQuesIDS("7002");
        assertEquals("cough q7", service.queryQuesMainByCondition(ids).getQUESMAIN_Content());
        // QuesIDS takes a comma list, here with a space after the comma.
        ids.setQuesIDS("7001, 7003");
        assertEquals(2, service.queryQuesMainListByCondition(ids).size());
        // Of 7001 and 7003, only 7001 has a patient, 7301, and the first row is expected to carry
        // that patient's name.
        assertEquals("Pat Seven", new JSONObject(service.queryQuesAndPatient(ids)).getJSONArray("result").getJSONObject(0).get("PAT_Name"));
        QuesMainVo lib = vo(null, null, null);
        lib.setQUESMAIN_ID(0);
        lib.setASK_UserID(7403);
        // User 7403 owns 7005, 7006, 7010 and 7011, and 7011 is expected while QUESMAIN_ID is set
        // to 0.
        assertEquals(7011, service.queryQuestionLibraryByCondition(lib).getQUESMAIN_ID());
        lib.setASK_UserID(null);
        lib.setQuesIDS("7001, 7002");
        assertEquals(7002, service.queryQuestionLibraryByCondition(lib).getQUESMAIN_ID());
        QuesMainVo free = vo(null, null, null);
        free.setQD_QuesType(2);
        // QD_QuesType 2 appears only on 7009, so the count from 2090-01-01 is 1.
        assertEquals("{\"result\":[{\"quesCount\":1}]}", service.querTeamQus(free, "2090-01-01").toString());
    }

    @Test
    void insertsAndUpdatesLand() throws Exception {
        // The new row 7020 gets doctor 7501 and the department list ",7101,", and
        // queryQuesMainExist is then expected to find it.
        QuesMainVo vo = vo(7501, null, ",7101,");
        vo.setQUESMAIN_ID(7020);
        vo.setASK_UserID(7406);
        vo.setQUESMAIN_Title("new");
        assertEquals(1, service.insertQuesMain(vo));
        assertTrue(service.queryQuesMainExist(vo));
        vo.setQUESMAIN_Title("changed");
        assertEquals(1, service.updateQuesMain(vo));
        vo.setQUESMAIN_ID(7020);
        assertEquals("changed", service.queryQuesMainByCondition(vo).getQUESMAIN_Title());

        QuesMainVo set = vo(7502, null, null);
        set.setQUESMAIN_ID(7020);
        set.setASK_UserID(7406);
        set.setQD_Price(30);
        set.setQUESMAIN_CreateTime("2080-02-01 10:00:00");
        JdbcConnection conn = DB.me().getConnection(MyDatabaseEnum.YiHuNet2008);
        conn.beginTransaction();
        // This update runs on the local Ioc instance inside the open transaction and is expected
        // to return 0, while the read-back after the commit shows that price, doctor and create
        // time changed.
        assertEquals(0, Ioc.get(IQuesMainService.class).updateQMainByCondition(set, conn));
        conn.commitTransaction(true);
        QuesMainVo got = service.queryQuesMainByCondition(vo);
        // The create time reads back in timestamp text form, with a trailing ".0".
        assertEquals(Arrays.asList(30, 7502, "2080-02-01 10:00:00.0"), Arrays.asList(got.getQD_Price(), got.getASK_DoctorID(), got.getQUESMAIN_CreateTime()));
        // With a null connection, the update is expected to throw.
        assertThrows(Exception.class, () -> service.updateQuesMainByCondition(set, null));
    }
}
