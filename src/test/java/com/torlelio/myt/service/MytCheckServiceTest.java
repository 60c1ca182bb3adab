/*
 * Covers the review flow for doctor schedules. DATA_CHECK in bossdata holds review items,
 * MYT_ARRAWORK_W holds proposed schedule rows keyed by checkId, and MYT_ARRAWORK in boss holds the
 * live schedule. effect applies an approved proposal to the live schedule and marks its review
 * done. insertMytArrawork and updateMytArrawork write a schedule and a review result together, and
 * are expected to leave neither behind on failure. Each test uses its own checkIds, so the shared
 * seeded rows stay apart.
 */
package com.torlelio.myt.service;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.coreframework.db.DB;
import com.coreframework.db.Sql;
import com.torlelio.main.TestServer;
import com.torlelio.myt.IArraworkService;
import com.torlelio.myt.IDataCheckService;
import com.torlelio.myt.IMytCheckService;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.vo.DataCheckBean;
import com.torlelio.myt.vo.MytArraworkBean;
import com.torlelio.myt.vo.MytArraworkWBean;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MytCheckServiceTest {
    static IMytCheckService service;

    @BeforeAll
    static void rows() throws Exception {
        TestServer.sql(MyDatabaseEnum.boss, "INSERT INTO MYT_ARRAWORK (ARRAWORKID, OPERCONFID, DATEWEEK, STARTTIME, ENDTIME, STATE)"
                + " VALUES (4101, 4102, 1, '08:00', '12:00', 1), (4102, 4103, 1, '08:00', '12:00', 1)");
        // Proposal 4101 adds a schedule (no ARRAWORKID) and 4102 changes live row 4101. Proposal
        // 4103 has review type 3. Proposal 4105 has no DATA_CHECK row.
        TestServer.sql(MyDatabaseEnum.bossdata, "INSERT INTO DATA_CHECK (checkId, checkName, type, checkState) VALUES (4101, 'add', 1, 0),"
                + " (4102, 'modify', 2, 0), (4103, 'none', 3, 0), (4104, 'refuse', 2, 0), (4111, 'x', 1, 0), (4121, 'keep', 2, 0), (4122, 'keep', 2, 0),"
                + " (4131, 'stuck', 1, 0)",
                "INSERT INTO MYT_ARRAWORK_W (checkId, ARRAWORKID, OPERCONFID, DATEWEEK, STARTTIME, ENDTIME, STATE) VALUES (4101, NULL, 4101, 3, '13:00', '17:00', 1),"
                        + " (4102, 4101, 4102, 2, '09:00', '11:00', NULL), (4103, NULL, 4199, 3, '13:00', '17:00', 1), (4104, 4101, 4102, 5, '09:00', '11:00', 1),"
                        + " (4105, 4101, 4102, 5, '09:00', '11:00', 1)");
        service = TestServer.service(IMytCheckService.class);
    }

    static int count(MyDatabaseEnum db, String sql) throws Exception {
        return DB.me().queryForInteger(db, new Sql(sql));
    }

    /**
     * Reads the first live schedule row for a config and compares its dateweek, start time and end
     * time.
     */
    static void assertSchedule(int operconfid, Object... row) throws Exception {
        assertArrayEquals(row, TestServer.service(IArraworkService.class).getMytArraworkForDate("" + operconfid).getResult().get(0));
    }

    @Test
    void effectAppliesApprovedAddAndChange() throws Exception {
        assertEquals(1, service.effect(4101, "ok", 1001, "tester").getCode());
        assertSchedule(4101, 3, "13:00", "17:00");
        // Proposal 4102 has STATE NULL, yet its day and times are expected to apply.
        assertEquals(1, service.effect(4102, "ok", 1001, "tester").getCode());
        assertSchedule(4102, 2, "09:00", "11:00");
        assertEquals("不需要审核", service.effect(4103, "ok", 1001, "tester").getMessage());
        // All three reviews, including the type-3 one that effect reports as needing no review,
        // end with checkState 2.
        assertEquals(3, count(MyDatabaseEnum.bossdata, "SELECT COUNT(*) FROM DATA_CHECK WHERE checkId IN (4101, 4102, 4103) AND checkState = 2"));
    }

    @Test
    void effectChecksReviewState() {
        // noAgree moves review 4104 out of the unreviewed state, so effect then rejects it.
        assertEquals(1, service.noAgree("no", 4104, 1001, "tester").getResult());
        assertEquals("审核信息的状态不是未审核。", service.effect(4104, "ok", 1001, "tester").getMessage());
        // 4105 has a proposal but no review row. 4999 has neither and gets the schedule-missing
        // message.
        assertEquals("审核信息不存在。", service.effect(4105, "ok", 1001, "tester").getMessage());
        assertEquals("医生排班信息不存在。", service.effect(4999, "ok", 1001, "tester").getMessage());
    }

    @Test
    void insertAndUpdateCommitOrRollBackTogether() throws Exception {
        DataCheckBean dc = new DataCheckBean();
        dc.setCheckName("direct");
        MytArraworkBean ma = new MytArraworkBean();
        ma.setOperconfid(4104);
        ma.setDateweek(6);
        ma.setStarttime("08:00");
        ma.setEndtime("10:00");
        ma.setState(1);
        assertEquals(1, service.insertMytArrawork(4111, 1001, "tester", "ok", dc, ma).getCode());
        assertSchedule(4104, 6, "08:00", "10:00");
        // The direct insert marks review 4111 with checkState 2 and operItem 5.
        assertEquals(1, count(MyDatabaseEnum.bossdata, "SELECT COUNT(*) FROM DATA_CHECK WHERE checkId = 4111 AND checkState = 2 AND operItem = 5"));

        MytArraworkWBean mw = new MytArraworkWBean();
        mw.setArraworkid(4102);
        mw.setDateweek(4);
        mw.setStarttime("10:00");
        assertEquals(1, service.updateMytArrawork(4112, "ok", 1001, "tester", dc, mw).getCode());
        // Only dateweek and starttime were set, so live row 4102 (config 4103) keeps its end time
        // of 12:00.
        assertSchedule(4103, 4, "10:00", "12:00");
        // Schedule 4999 does not exist, so this update fails, and its review result for 4113 must
        // not remain.
        mw.setArraworkid(4999);
        assertEquals("修改排班错误。", service.updateMytArrawork(4113, "ok", 1001, "tester", dc, mw).getMessage());
        assertEquals(1, count(MyDatabaseEnum.bossdata, "SELECT COUNT(*) FROM DATA_CHECKRESULT WHERE checkId IN (4112, 4113)"), "4113 rolled back");
    }

    @Test
    void aFailedInsertRollsBackAndLeavesTheReviewFree() throws Exception {
        MytArraworkBean taken = new MytArraworkBean();
        taken.setArraworkid(4101);
        // Arraworkid 4101 already exists, so the insert fails with -1. Review 4131 must stay
        // unreviewed, which the pass below confirms.
        assertEquals(-1, service.insertMytArrawork(4131, 1001, "tester", "ok", new DataCheckBean(), taken).getCode());
        assertEquals(1, TestServer.service(IDataCheckService.class).pass("fine", 4131, 1001, "tester").getCode());
        assertEquals(1, count(MyDatabaseEnum.bossdata, "SELECT COUNT(*) FROM DATA_CHECKRESULT WHERE checkId = 4131"), "only the pass's result");
    }

    @Test
    void passAndNoPassSetOnlyTheCheckState() throws Exception {
        IDataCheckService checks = TestServer.service(IDataCheckService.class);
        assertEquals(1, checks.pass("fine", 4121, 1001, "tester").getCode());
        assertEquals(1, checks.noPass("back", 4122, 1001, "tester").getCode());
        assertEquals(-1, checks.pass("none", 4999, 1001, "tester").getCode());
        // The two states sum to 3 and both names are still 'keep', so only checkState changed.
        // 4999 has no row and writes no result.
        assertEquals(3, count(MyDatabaseEnum.bossdata, "SELECT SUM(checkState) FROM DATA_CHECK WHERE checkId IN (4121, 4122) AND checkName = 'keep'"));
        assertEquals(2, count(MyDatabaseEnum.bossdata, "SELECT COUNT(*) FROM DATA_CHECKRESULT WHERE checkId IN (4121, 4122, 4999)"));
    }
}
