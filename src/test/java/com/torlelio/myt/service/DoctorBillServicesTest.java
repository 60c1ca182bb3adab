/*
 * Exercises the doctor account, bill, bill-view and charge services through TestServer proxies.
 * The first test uses a fresh account for doctor 8401. The second uses doctor 8402 and runs as one
 * chain: it adds three unsettled bills, settles one through changeBilling, then checks the
 * aggregate and the settled and unsettled queries. Those later counts and sums depend on that
 * order of steps.
 */
package com.torlelio.myt.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.common.json.JSONArray;
import com.common.json.JSONObject;
import com.torlelio.main.TestServer;
import com.torlelio.myt.IChargeService;
import com.torlelio.myt.IDoctorAccPriceViewService;
import com.torlelio.myt.IDoctorAccountService;
import com.torlelio.myt.IDoctorBillService;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.vo.DoctorAccountBean;
import com.torlelio.myt.vo.DoctorBillBean;

import java.util.List;

import org.junit.jupiter.api.Test;

class DoctorBillServicesTest {

    @Test
    void accountReadAddedAndUpdated() throws Exception {
        IDoctorAccountService accounts = TestServer.service(IDoctorAccountService.class);
        DoctorAccountBean bean = new DoctorAccountBean();
        bean.setDoctorUid(8401);
        bean.setBalance(1000);
        assertEquals(1, accounts.Add(bean).getCode());
        // A second Add for the same doctorUid is expected to fail with code -1, so accounts are
        // unique per doctor.
        assertEquals(-1, accounts.Add(bean).getCode(), "one account per doctor");
        DoctorAccountBean acc = accounts.getDoctorAcc(bean).getResult();
        acc.setBalance(1500);
        assertEquals(1, accounts.Update(acc).getCode());
        assertEquals(1500, accounts.getDoctorAcc(bean).getResult().getBalance());

        // No account has id -1, so Update is expected to fail, and the toString form joins the
        // code and the message.
        acc.setDa_id(-1);
        assertEquals("-1 医生账户不存在。", accounts.Update(acc).toString());
        bean.setDoctorUid(8499);
        assertEquals(-1, accounts.getDoctorAcc(bean).getCode());
    }

    @Test
    void billsAddedListedPagedAndSettled() throws Exception {
        // Seeds the account directly with balance 700, so the getBill row below can be checked
        // against a known balance.
        TestServer.sql(MyDatabaseEnum.boss, "INSERT INTO MYT_DOCTORACCOUNT (doctorUid, balance) VALUES (8402, 700)");
        IDoctorBillService bills = TestServer.service(IDoctorBillService.class);
        for (int price : new int[] { 100, 200, 300 }) {
            DoctorBillBean bill = new DoctorBillBean();
            bill.setDoctorUid(8402);
            bill.setPrice(price);
            bill.setState(0);
            assertEquals(1, bills.add(bill).getCode());
        }
        DoctorBillBean cond = new DoctorBillBean();
        cond.setDoctorUid(8402);
        cond.setState(0);
        List<DoctorBillBean> list = bills.getResult(cond).getResult();
        assertEquals(3, list.size());
        assertNotNull(list.get(0).getInsertime());

        IDoctorAccPriceViewService view = TestServer.service(IDoctorAccPriceViewService.class);
        // Page index 1 with size 1 over the three unsettled bills, in insertion order, yields the
        // second one, price 200.
        JSONArray page = view.getDoctorBill(1, 1, 0, 8402).getJSONArray("result");
        assertEquals(1, page.length());
        assertEquals(200, page.getJSONObject(0).getInt("price"));

        // Settles the first listed bill (price 100), which leaves 200 and 300 unsettled.
        assertEquals(1, view.changeBilling(list.get(0).getBillWaterId(), 1).getInt("Code"));
        assertEquals("医生账单不存在。", view.changeBilling(-1, 1).getString("Message"));
        cond.setState(1);
        assertEquals(100, bills.getResult(cond).getResult().get(0).getPrice());

        JSONArray rows = view.getBill(0, 1000, 0).getJSONArray("result");
        // mine keeps the last row whose doctorUid is 8402; it stays null if no row matches.
        org.json.JSONObject mine = null;
        for (int i = 0; i < rows.length(); i++) {
            mine = rows.getJSONObject(i).getInt("doctorUid") == 8402 ? rows.getJSONObject(i) : mine;
        }
        // Only unsettled bills are aggregated: 2 bills and 200 + 300 = 500. The expected balance
        // is the seeded 700, so changeBilling is not expected to move it.
        assertEquals(2, mine.getInt("bills"));
        assertEquals(500, mine.getInt("price"));
        assertEquals(700, mine.getInt("balance"));

        IChargeService charges = TestServer.service(IChargeService.class);
        // The charge service returns its JSON inside the message text, so it is parsed again
        // before result is read: two unsettled bills, and one settled at price 100.
        assertEquals(2, new JSONObject(charges.unsettled("{\"doctorUid\":8402}").getMessage()).getJSONArray("result").length());
        JSONArray settled = new JSONObject(charges.settled("{\"doctorUid\":8402}").getMessage()).getJSONArray("result");
        assertEquals(100, settled.getJSONObject(0).getInt("price"));
        assertEquals(1, settled.length());
    }
}
