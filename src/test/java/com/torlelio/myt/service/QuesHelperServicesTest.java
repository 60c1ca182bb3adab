/*
 * Tests five helper services of the question module against the running test server, each by
 * writing or seeding rows and reading them back through list and count queries. Every test gets
 * its service proxy from TestServer.service; the close-water update is the exception and goes
 * through a by-name Rpc call. Fixed IDs in the 7000s and dates in 2090 pick out the test's own
 * rows among whatever else the tables hold.
 */
package com.torlelio.myt.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.coreframework.remoting.reflect.Rpc;
import com.torlelio.main.TestServer;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.service.service.IQuesClickService;
import com.torlelio.myt.service.service.IQuesCloseWaterService;
import com.torlelio.myt.service.service.IQuesReplyMutualService;
import com.torlelio.myt.service.service.IRecordService;
import com.torlelio.myt.service.service.IReplyModelService;
import com.torlelio.myt.service.service.impl.QuesCloseWaterService;
import com.torlelio.myt.vo.QuesClickVo;
import com.torlelio.myt.vo.QuesCloseWaterVo;
import com.torlelio.myt.vo.QuesReplyMutualVo;
import com.torlelio.myt.vo.RecordVo;
import com.torlelio.myt.vo.ReplyModelVo;

import java.util.List;

import org.junit.jupiter.api.Test;

class QuesHelperServicesTest {

    @Test
    void closeWaterIsWrittenCountedAndUpdatedById() throws Exception {
        IQuesCloseWaterService service = TestServer.service(IQuesCloseWaterService.class);
        QuesCloseWaterVo vo = new QuesCloseWaterVo();
        vo.setCreateTime("2090-01-01 10:00:00");
        vo.setQuesID(7101);
        vo.setOperType(1);
        assertEquals(1, service.insertQuesCloseWater(vo));
        assertEquals(1, service.queryQuesCloseWaterCountByCondition(vo));
        // The list may hold other rows, so the row for question 7101 is picked out; get() throws
        // NoSuchElementException and fails the test if it is missing.
        QuesCloseWaterVo row = service.queryQuesCloseWaterListByCondition(vo).stream().filter(w -> w.getQuesID() == 7101).findFirst().get();
        row.setOperType(5);
        // The update is called by method name on the implementation class QuesCloseWaterService at
        // TestServer.url(), with the parameter types given so the method is found, and it is
        // expected to report 1 row.
        assertEquals(1, new Rpc(QuesCloseWaterService.class.getName(), TestServer.url())
                .call("updateQuesCloseWater", new Class<?>[] { QuesCloseWaterVo.class }, row));
        assertEquals(5, service.queryQuesCloseWaterListByCondition(vo).stream().filter(w -> w.getQuesID() == 7101).findFirst().get().getOperType());
    }

    @Test
    void replyCountersAreWrittenAndUpdated() throws Exception {
        IQuesReplyMutualService service = TestServer.service(IQuesReplyMutualService.class);
        QuesReplyMutualVo vo = new QuesReplyMutualVo();
        vo.setQueID(7101);
        vo.setReplyCount(1);
        assertEquals(1, service.insertQuesReplyMutual(vo));
        QuesReplyMutualVo row = service.queryQuesReplyMutual(vo);
        row.setReplyCount(2);
        row.setReplyType(1);
        // updateQuesReplyMutual is expected to return 0 here, while the next assertion still reads
        // the new count of 2 back.
        assertEquals(0, service.updateQuesReplyMutual(row));
        assertEquals(2, service.queryQuesReplyMutual(vo).getReplyCount());
        assertEquals(service.queryQuesReplyMutualListByCondition(new QuesReplyMutualVo()).size(),
                service.queryQuesReplyMutualCountByCondition(new QuesReplyMutualVo()));
        // A vo that carries only the row ID, with nothing else to set, is expected to make the
        // update return -1.
        QuesReplyMutualVo nothing = new QuesReplyMutualVo();
        nothing.setQuesReplyMutualID(row.getQuesReplyMutualID());
        assertEquals(-1, service.updateQuesReplyMutual(nothing));
    }

    @Test
    void replyModelsBothInsertsSystemRuleAndUpdate() throws Exception {
        IReplyModelService service = TestServer.service(IReplyModelService.class);
        // Only insertReplyModelVo's result is kept: it is the new row's ID, used as ModelID
        // further down; model(7501, 1) is the open system template.
        int id = service.insertReplyModelVo(model(7501, 1));
        service.insertReplyModel(model(7502, 0));
        ReplyModelVo mine = new ReplyModelVo();
        mine.setModelUserID(7502);
        assertEquals(0, service.queryReplyModel(mine).getIfSystem());
        mine.setIfSystem(0);
        // User 7502 with IfSystem 0 is expected to see two rows: its own template from model(7502,
        // 0) and the open system one from model(7501, 1).
        assertEquals(2, service.queryReplyModelListByCondition(mine).size(), "own templates or open system ones");

        ReplyModelVo byId = new ReplyModelVo();
        byId.setModelID(id);
        // Expected to be 1 while the system template has status 0, and 0 once the update below
        // sets status 1.
        assertEquals(1, service.queryReplyModelIfSystem(byId));
        byId.setTitle("closed");
        byId.setStatus(1);
        service.updateReplyModel(byId);
        assertEquals(0, service.queryReplyModelIfSystem(byId));
        mine.setModelUserID(7501);
        // Clearing IfSystem leaves the user ID as the only condition, so the closed template of
        // 7501 is found and shows its updated title.
        mine.setIfSystem(null);
        assertEquals("closed", service.queryReplyModel(mine).getTitle());
    }

    /**
     * Builds an open template (status 0) titled "t" plus the user ID, for example "t7501" for
     * model(7501, 1), with the given system flag.
     */
    static ReplyModelVo model(int user, int ifSystem) {
        ReplyModelVo vo = new ReplyModelVo();
        vo.setTitle("t" + user);
        vo.setTemplate("Dear patient");
        vo.setModeType(0);
        vo.setStatus(0);
        vo.setModelUserID(user);
        vo.setIfSystem(ifSystem);
        return vo;
    }

    @Test
    void clicksAndRecordsAreListedAndCounted() throws Exception {
        // The click row takes every column's default; the record stores its user ID as the text
        // '7401', which is why it is matched with String.equals below.
        TestServer.sql(MyDatabaseEnum.YiHuNet2008, "INSERT INTO ZiXun_QuesClick DEFAULT VALUES",
                "INSERT INTO ZiXun_Record (RECORD_UserID, RECORD_Time, RECORD_Money, RECORD_ProblemId) VALUES ('7401', '2090-01-01 10:00', 5, 7001)");
        IQuesClickService clicks = TestServer.service(IQuesClickService.class);
        // An empty vo sets no condition, so list size and count must agree over the whole table.
        assertEquals(clicks.queryQuesClickListByCondition(new QuesClickVo()).size(), clicks.queryQuesClickCountByCondition(new QuesClickVo()));
        IRecordService records = TestServer.service(IRecordService.class);
        List<RecordVo> list = records.queryRecordListByCondition(new RecordVo());
        assertEquals(list.size(), records.queryRecordCountByCondition(new RecordVo()));
        assertEquals(7001, list.stream().filter(r -> "7401".equals(r.getRECORD_UserID())).findFirst().get().getRECORD_ProblemId());
    }
}
