/*
 * Checks the fee template and doctor service fee lookups, and the card-type cache served by
 * ConfigManage, using rows seeded in BaseInfo and boss. The ServiceResult string joins code,
 * message and result, so a missing row shows as code -1 with a null result. The cache test calls
 * ConfigManage through a raw Rpc by method name and parameter types. Its steps depend on order: a
 * read fills the cache, and a direct SQL update is not seen until refresh is called.
 */
package com.torlelio.myt.service;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.coreframework.remoting.reflect.Rpc;
import com.coreframework.vo.ServiceResult;
import com.torlelio.main.TestServer;
import com.torlelio.myt.IDoctorFeeTemplateService;
import com.torlelio.myt.IDoctorServiceFeeConfigService;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.vo.DoctorServiceFeeConfigBean;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FeeServicesTest {
    /**
     * Parameter types for the Rpc calls to get and refresh, each taking one int card type.
     */
    static final Class<?>[] INT = { int.class };

    @BeforeAll
    static void rows() throws Exception {
        TestServer.sql(MyDatabaseEnum.BaseInfo, "INSERT INTO FeeTemplate (FeeTemplateId, ServiceId, Price) VALUES (8001, 8101, 500)",
                "INSERT INTO DoctorServiceFeeConfig (DoctorUid, ServiceId, FeeTemplateId, Price) VALUES (8201, 8101, 8001, 800)");
        TestServer.sql(MyDatabaseEnum.boss, "INSERT INTO ACC_CARDTYPE (cardtypesn, orgid, feexml, businessrule) VALUES (8001, 8301, '<fee/>', 'rule')");
    }

    @Test
    void feeTemplateAndServiceFee() throws Exception {
        IDoctorFeeTemplateService templates = TestServer.service(IDoctorFeeTemplateService.class);
        DoctorServiceFeeConfigBean bean = new DoctorServiceFeeConfigBean();
        bean.setFeeTemplateId(8001);
        assertEquals(500, templates.getServiceFeeConfig(bean).getResult().getPrice());
        // Template 8999 has no row, so the call gives code -1 with a null result.
        bean.setFeeTemplateId(8999);
        ServiceResult<DoctorServiceFeeConfigBean> sr = templates.getServiceFeeConfig(bean);
        assertEquals("-1 资费模板不存在。 null", sr.toString());
        // A null template id gives a different error message than a missing row.
        bean.setFeeTemplateId(null);
        assertEquals("-1 获取资费模板错误。 null", templates.getServiceFeeConfig(bean).toString(), "the text \"null\" is no number");

        IDoctorServiceFeeConfigService configs = TestServer.service(IDoctorServiceFeeConfigService.class);
        DoctorServiceFeeConfigBean cfg = new DoctorServiceFeeConfigBean();
        cfg.setDoctorUid(8201);
        cfg.setServiceId(8101);
        // Doctor 8201 with service 8101 matches the seeded config price of 800, not the template's
        // 500.
        assertEquals(800, configs.getDcSerFeeCfg(cfg).getResult().getPrice());
        cfg.setServiceId(8102);
        assertEquals("-1 医生服务费配置不存在。 null", configs.getDcSerFeeCfg(cfg).toString());
    }

    @Test
    void cardTypeCachedUntilRefreshed() throws Exception {
        Rpc cache = new Rpc(ConfigManage.class.getName(), TestServer.url());
        // get returns feexml, businessrule and orgid as strings, in that order.
        assertArrayEquals(new String[] { "<fee/>", "rule", "8301" }, (String[]) cache.call("get", INT, 8001));
        TestServer.sql(MyDatabaseEnum.boss, "UPDATE ACC_CARDTYPE SET feexml = '<fee2/>' WHERE cardtypesn = 8001");
        assertEquals("<fee/>", ((String[]) cache.call("get", INT, 8001))[0]);
        cache.call("refresh", INT, 8001);
        assertEquals("<fee2/>", ((String[]) cache.call("get", INT, 8001))[0]);

        // A miss returns null and is not stored, so the row inserted next is found on the
        // following get without a refresh.
        assertNull(cache.call("get", INT, 8002));
        TestServer.sql(MyDatabaseEnum.boss, "INSERT INTO ACC_CARDTYPE (cardtypesn, orgid, feexml, businessrule) VALUES (8002, 8301, 'f', 'r')");
        assertEquals("f", ((String[]) cache.call("get", INT, 8002))[0], "a miss is not cached");
    }
}
