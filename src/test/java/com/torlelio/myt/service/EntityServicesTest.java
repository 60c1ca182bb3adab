/*
 * Calls each entity service's query, count, insert and update methods over RPC through
 * TestServer.service, against rows seeded once in rows(). Updates that take a JdbcConnection run
 * on the in-process bean from Ioc.get inside one transaction, opened with beginTransaction and
 * ended with commitTransaction. Their effect is then read back over RPC. Distinct ids from 9001 to
 * 9800 keep each test's rows apart. The last test checks that every update method refuses a VO
 * whose key is unset.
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
import com.torlelio.myt.service.service.*;
import com.torlelio.myt.vo.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/** The entity services over RPC (the updates on a caller's connection run in process). */
class EntityServicesTest {

    /**
     * Runs once before all tests. The orders 9001–9003 and the three credits rows (two for doctor
     * 9700) fix the counts asserted later.
     */
    @BeforeAll
    static void rows() throws Exception {
        TestServer.sql(MyDatabaseEnum.YiHuNet2008,
                "INSERT INTO ZiXun_Bulletin (BULL_ID, BULL_Title) VALUES (9001, 'Notice9001')",
                "INSERT INTO ZiXun_BulletinType VALUES (9001)", "INSERT INTO ZiXun_Config VALUES (9001)",
                "INSERT INTO ZiXun_CheckRecord (CR_ID, CR_ObjectID) VALUES (9001, 'Obj9001')",
                "INSERT INTO ZiXun_ConsumerOrders2 (CO_ID, CO_OrderNumber) VALUES (9001, 'Coin9001')",
                "INSERT INTO ZiXun_ConsumerOrders (CO_ID, ASK_QuesID, CO_Status) VALUES (9001, 9501, 1), (9002, 9502, 1), (9003, 9503, 1)",
                "INSERT INTO ZiXun_CreditsRecord (ASK_DoctorID) VALUES (9700), (9700), (9701)");
    }

    @Test
    void bulletinsConfigsChecksOrdersAndCreditsCountAndList() throws Exception {
        // An empty BulletinVo sets no filter, so the list and the count cover every bulletin row.
        // The expected count of 1 means the seeded row is the only bulletin.
        assertEquals("Notice9001", TestServer.service(IBulletinService.class).queryBulletinListByCondition(new BulletinVo()).get(0).getBULL_Title());
        assertEquals(1, TestServer.service(IBulletinService.class).queryBulletinCountByCondition(new BulletinVo()));
        assertEquals(1, TestServer.service(IBulletinTypeService.class).queryBulletinTypeCountByCondition(new BulletinTypeVo()));
        assertEquals(9001, TestServer.service(IConfigService.class).queryConfigListByCondition(new ConfigVo()).get(0).getCONFIG_ID());
        assertEquals("Obj9001", TestServer.service(ICheckRecordService.class).queryCheckRecordListByCondition(new CheckRecordVo()).get(0).getCR_ObjectID());
        IConsumerOrders2Service coins = TestServer.service(IConsumerOrders2Service.class);
        // A null condition is passed, and the call is still expected to return the seeded row.
        assertEquals("Coin9001", coins.queryConsumerOrders2ListByCondition(null).get(0).getCO_OrderNumber());

        IConsumerOrdersService orders = TestServer.service(IConsumerOrdersService.class);
        ConsumerOrdersVo order = new ConsumerOrdersVo();
        // CO_IDs takes a comma list. With 9001 and 9003, the second result is order 9003 with
        // question id 9503, so results are expected in id order.
        order.setCO_IDs("9001, 9003");
        assertEquals(9503, orders.queryConsumerOrdersListByCondition(order).get(1).getASK_QuesID());
        order.setASK_QuesID(9502);
        // Lookup by question id 9502 is expected to return the single order 9002.
        assertEquals(9002, orders.queryConsumerOrdersByQuesID(order).getCO_ID());
        order = new ConsumerOrdersVo();
        order.setCO_ID(9002);
        order.setCO_Status(3);
        // The expected return here is 0, while the read below confirms that status 3 was stored on
        // order 9002.
        assertEquals(0, orders.updateCOrdersByCondition(order));
        order.setCO_IDs("9002");
        assertEquals(3, orders.queryConsumerOrdersListByCondition(order).get(0).getCO_Status());

        ICreditsRecordService credits = TestServer.service(ICreditsRecordService.class);
        CreditsRecordVo credit = new CreditsRecordVo();
        credit.setASK_DoctorID(9700);
        // One more record for doctor 9700 brings its count to 3: two seeded plus this one.
        assertEquals(1, credits.insertCreditsRecord(credit));
        assertEquals(3, credits.queryCreditsRecordListCont(credit));
        // The arguments 2 and 10 are expected to yield exactly one of doctor 9700's three records.
        assertEquals(1, credits.queryCreditsRecordList(credit, 2, 10).size());
        // With doctor id 0, the count and the list size are compared with each other rather than
        // with a fixed number.
        credit.setASK_DoctorID(0);
        assertEquals(credits.queryCreditsRecordCountByCondition(credit), credits.queryCreditsRecordListByCondition(credit).size());
    }

    @Test
    void phonesAndDoctorConfigs() throws Exception {
        IConsphoneService phones = TestServer.service(IConsphoneService.class);
        // Inserts two phones for doctor D9001: 90010 with state 0 and 90011 with state 1.
        for (int state = 0; state < 2; state++) {
            ConsphoneVo phone = new ConsphoneVo();
            phone.setDoctorid("D9001");
            phone.setConsphone("9001" + state);
            phone.setState(state);
            assertEquals(1, phones.insertConsphone(phone));
        }
        ConsphoneVo phone = new ConsphoneVo();
        phone.setDoctorid("D9001");
        // Of the two inserted rows, the list query is expected to return only one.
        assertEquals(1, phones.queryConsphoneListByCondition(phone).size());
        phone = phones.queryConsphoneByCondition(phone);
        phone.setConsphone("90019");
        assertEquals(1, phones.updateConsphone(phone));
        phone.setDoctorid("D9001");
        assertEquals("90019", phones.queryConsphoneByCondition(phone).getConsphone());

        IOperconfigService configs = TestServer.service(IOperconfigService.class);
        OperconfigVo config = new OperconfigVo();
        config.setOPERCONFID(9001);
        config.setDOCTORNAME("Operconfig9001");
        assertEquals(1, configs.insertOperconfig(config));
        // Clearing the name leaves id 9001 as the only filter for the count.
        config.setDOCTORNAME(null);
        assertEquals(1, configs.queryOperconfigCountByCondition(config));
        config.setSTATE(0);
        // updatequeryOperconfid is expected to store STATE 0 for config 9001, which
        // queryOperconfid reads back below.
        assertEquals(1, configs.updatequeryOperconfid(config));
        config.setOPERCONFID(9001);
        assertEquals(0, configs.queryOperconfid(config).getSTATE());
        assertEquals("Operconfig9001", configs.queryOperconfigListByCondition(config).get(0).getDOCTORNAME());
    }

    @Test
    void articlesPatientsAndOtherRecordsInsertCountListAndUpdate() throws Exception {
        IArticleService articles = TestServer.service(IArticleService.class);
        ArticleVo article = new ArticleVo();
        article.setASK_DoctorID(9800);
        article.setART_Title("Art9800");
        // The return value of insertArticle is not checked; the count below confirms the row.
        articles.insertArticle(article);
        assertEquals(1, articles.queryArticleCountByCondition(article));
        AssayResultListVo assay = new AssayResultListVo();
        assay.setARM_ID(9800);
        TestServer.service(IAssayResultListService.class).insertAssayResultList(assay);
        assertEquals(1, TestServer.service(IAssayResultListService.class).queryAssayResultListListByCondition(assay).size());
        DoctorClickVo click = new DoctorClickVo();
        click.setASK_DoctorID(9800);
        click.setDC_Count(5);
        TestServer.service(IDoctorClickService.class).insertDoctorClick(click);
        assertEquals(5, TestServer.service(IDoctorClickService.class).queryDoctorClickListByCondition(click).get(0).getDC_Count());
        FavoritesVo favorite = new FavoritesVo();
        favorite.setASK_UserID(9800);
        TestServer.service(IFavoritesService.class).insertFavorites(favorite);
        assertEquals(1, TestServer.service(IFavoritesService.class).queryFavoritesCountByCondition(favorite));

        IPatientService patients = TestServer.service(IPatientService.class);
        PatientVo patient = new PatientVo();
        patient.setASK_UserID(9800);
        patient.setPAT_Name("Pat9800");
        assertEquals(1, patients.insertPatient(patient));
        patient.setPAT_Name(null);
        assertEquals("Pat9800", patients.queryPatient(patient).getPAT_Name());
        ReportVo report = new ReportVo();
        report.setASK_QuesID(9800);
        TestServer.service(IReportService.class).insertReport(report);
        assertEquals(1, TestServer.service(IReportService.class).queryReportCountByCondition(report));
        TksLetterTempVo letter = new TksLetterTempVo();
        letter.setTLT_OperatorID(9800);
        TestServer.service(ITksLetterTempService.class).insertTksLetterTemp(letter);
        assertEquals(1, TestServer.service(ITksLetterTempService.class).queryTksLetterTempListByCondition(letter).size());
        WebLettersDetailVo detail = new WebLettersDetailVo();
        detail.setWLD_LID(9800);
        TestServer.service(IWebLettersDetailService.class).insertWebLettersDetail(detail);
        assertEquals(1, TestServer.service(IWebLettersDetailService.class).queryWebLettersDetailCountByCondition(detail));

        // Both updates share this connection's transaction, and the RPC reads see them only after
        // commitTransaction.
        JdbcConnection conn = DB.me().getConnection(MyDatabaseEnum.YiHuNet2008);
        conn.beginTransaction();
        article = articles.queryArticleListByCondition(article).get(0);
        article.setART_Title("Art9801");
        // The update takes the caller's connection, so it is called on the in-process bean from
        // Ioc.get rather than on the RPC proxy.
        Ioc.get(IArticleService.class).updateArticleByCondition(article, conn);
        // patient still has PAT_Name null, so the lookup matches on user id 9800.
        patient = patients.queryPatient(patient);
        patient.setPAT_Name("Pat9801");
        Ioc.get(IPatientService.class).updatePatientByCondition(patient, conn);
        conn.commitTransaction(true);
        assertEquals("Art9801", articles.queryArticleListByCondition(article).get(0).getART_Title());
        // patient now carries PAT_Name Pat9801, so a count of 1 shows the renamed row was written.
        assertEquals(1, patients.queryPatientCountByCondition(patient));
    }

    @Test
    void updatesOnACallersConnectionWriteTheSetFields() throws Exception {
        // Config 9002 is in the boss database and the close-water rows are in YiHuNet2008, so two
        // separate connections and transactions follow.
        TestServer.sql(MyDatabaseEnum.boss, "INSERT INTO MYT_OPERCONFIG (OPERCONFID, DOCTORNAME) VALUES (9002, 'Operconfig9002')");
        TestServer.sql(MyDatabaseEnum.YiHuNet2008, "INSERT INTO ZiXun_QuesCloseWater (QuesID, OperType) VALUES (9001, 1), (9002, 1)");
        IQuesCloseWaterService closes = TestServer.service(IQuesCloseWaterService.class);
        QuesCloseWaterVo close = new QuesCloseWaterVo();
        close.setQuesID(9002);
        // Count and list for question 9002 must agree. The fetched row is then changed and passed
        // as the update's condition.
        assertEquals(closes.queryQuesCloseWaterCountByCondition(close), closes.queryQuesCloseWaterListByCondition(close).size());
        close = closes.queryQuesCloseWaterListByCondition(close).get(0);
        close.setOperType(4);

        JdbcConnection conn = DB.me().getConnection(MyDatabaseEnum.YiHuNet2008);
        conn.beginTransaction();
        BulletinVo bulletin = new BulletinVo();
        bulletin.setBULL_ID(9001);
        bulletin.setBULL_Status(2);
        // Only BULL_Status is set besides the key. The read below expects the title Notice9001 to
        // remain, so unset fields are not written.
        Ioc.get(IBulletinService.class).updateBulletinByCondition(bulletin, conn);
        CheckRecordVo record = new CheckRecordVo();
        record.setCR_ID(9001);
        record.setCR_Type(3);
        Ioc.get(ICheckRecordService.class).updateCheckRecordByCondition(record, conn);
        Ioc.get(IQuesCloseWaterService.class).updateQuesCloseWaterByCondition(close, conn);
        conn.commitTransaction(true);
        // The boss database gets its own connection and transaction, opened after the first one
        // has committed.
        conn = DB.me().getConnection(MyDatabaseEnum.boss);
        conn.beginTransaction();
        OperconfigVo config = new OperconfigVo();
        config.setOPERCONFID(9002);
        config.setHBPHONECOUNT(4);
        Ioc.get(IOperconfigService.class).updateOperconfigByCondition(config, conn);
        conn.commitTransaction(true);

        bulletin = TestServer.service(IBulletinService.class).queryBulletinListByCondition(bulletin).get(0);
        // Title and status are joined so one assert checks both that the status changed and that
        // the title stayed.
        assertEquals("Notice9001 2", bulletin.getBULL_Title() + " " + bulletin.getBULL_Status());
        assertEquals(3, TestServer.service(ICheckRecordService.class).queryCheckRecordListByCondition(record).get(0).getCR_Type());
        assertEquals(4, closes.queryQuesCloseWaterListByCondition(close).get(0).getOperType());
        // The name comes from the seeded row and the count from the update, so only HBPHONECOUNT
        // was written.
        assertEquals("Operconfig9002 4", TestServer.service(IOperconfigService.class).queryOperconfid(config).getDOCTORNAME() + " "
                + TestServer.service(IOperconfigService.class).queryOperconfid(config).getHBPHONECOUNT());
    }

    @Test
    void updatesRefuseAnEmptyKey() {
        // Each update is called over RPC with an empty VO and a null connection, and each is
        // expected to throw for the empty key.
        refused(() -> TestServer.service(IBulletinService.class).updateBulletinByCondition(new BulletinVo(), null));
        refused(() -> TestServer.service(IBulletinTypeService.class).updateBulletinTypeByCondition(new BulletinTypeVo(), null));
        refused(() -> TestServer.service(ICheckRecordService.class).updateCheckRecordByCondition(new CheckRecordVo(), null));
        refused(() -> TestServer.service(IConfigService.class).updateConfigByCondition(new ConfigVo(), null));
        refused(() -> TestServer.service(IConsphoneService.class).updateConsphoneByCondition(new ConsphoneVo(), null));
        refused(() -> TestServer.service(IConsumerOrdersService.class).updateConsumerOrdersByCondition(new ConsumerOrdersVo(), null));
        refused(() -> TestServer.service(IConsumerOrders2Service.class).updateConsumerOrders2ByCondition(new ConsumerOrders2Vo(), null));
        refused(() -> TestServer.service(ICreditsRecordService.class).updateCreditsRecordByCondition(new CreditsRecordVo(), null));
        refused(() -> TestServer.service(IOperconfigService.class).updateOperconfigByCondition(new OperconfigVo(), null));
        refused(() -> TestServer.service(IArticleService.class).updateArticleByCondition(new ArticleVo(), null));
        refused(() -> TestServer.service(IAssayResultListService.class).updateAssayResultListByCondition(new AssayResultListVo(), null));
        refused(() -> TestServer.service(IDoctorClickService.class).updateDoctorClickByCondition(new DoctorClickVo(), null));
        refused(() -> TestServer.service(IFavoritesService.class).updateFavoritesByCondition(new FavoritesVo(), null));
        refused(() -> TestServer.service(IDictionaryService.class).updateDictionaryByCondition(new DictionaryVo(), null));
        refused(() -> TestServer.service(IPatientService.class).updatePatientByCondition(new PatientVo(), null));
        refused(() -> TestServer.service(IReportService.class).updateReportByCondition(new ReportVo(), null));
        refused(() -> TestServer.service(ITksLetterTempService.class).updateTksLetterTempByCondition(new TksLetterTempVo(), null));
        refused(() -> TestServer.service(IWebLettersDetailService.class).updateWebLettersDetailByCondition(new WebLettersDetailVo(), null));
    }

    /**
     * Passes only if the call throws IllegalStateException and its message contains the key text
     * checked below.
     */
    private static void refused(Executable call) {
        assertTrue(assertThrows(IllegalStateException.class, call).getMessage().contains("主键id 不能为空"));
    }
}
