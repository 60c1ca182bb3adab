/*
 * Checks IArraworkService's doctor view, filtered doctor list, schedule lookups and busy flag
 * against three doctor configs and four weekly slots seeded once. The weekday of each slot is
 * computed from the current calendar, so the same checks hold on any day the tests run.
 */
package com.torlelio.myt.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torlelio.main.TestServer;
import com.torlelio.myt.IArraworkService;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.vo.MytDoctorViewBean;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ArraworkServiceTest {
    static IArraworkService service;
    /**
     * The weekday three days after today, wrapped into 0 to 6.
     */
    static int other;

    @BeforeAll
    static void rows() throws Exception {
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so today falls in 0 to 6 (Wednesday gives 3 and
        // other 6), the scale written to DATEWEEK.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        other = (today + 3) % 7;
        // 901 is busy and has a full-day slot today with state 1. 902's slot today has state 0,
        // and 903 has state 0 in org 8.
        TestServer.sql(MyDatabaseEnum.boss,
                "INSERT INTO MYT_OPERCONFIG (OPERCONFID, DOCTORNAME, DOCTORLEVEL, ORGID, ORGNAME, HOSPOFFICEID, HOSPOFFICENAME, STATE, BUSYSTATE)"
                        + " VALUES (901, 'Wang Li', 3, 9, 'Org9', 'H1', 'Heart', 1, 1), (902, 'Wang Fang', 7, 9, 'Org9', 'H2', 'General', 1, 0),"
                        + " (903, 'Zhao Ming', 3, 8, 'Org8', 'H1', 'Heart', 0, 0)",
                "INSERT INTO MYT_ARRAWORK (OPERCONFID, DATEWEEK, STARTTIME, ENDTIME, STATE) VALUES (901, " + today + ", '00:00', '23:59', 1),"
                        + " (902, " + today + ", '00:00', '23:59', 0), (901, " + other + ", '08:00', '12:00', 1),"
                        + " (901, " + other + ", '07:00', '07:30', 1)");
        service = TestServer.service(IArraworkService.class);
    }

    @Test
    void doctorViewAndFilteredList() {
        assertEquals("Heart", service.getMytDoctorView(901).getResult().getHospofficename());
        // An unknown config id gives code -1.
        assertEquals(-1, service.getMytDoctorView(999).getCode());

        MytDoctorViewBean cond = new MytDoctorViewBean();
        cond.setState(1);
        cond.setDoctorname("Wang");
        cond.setOrgid(9);
        // State 1, a name containing Wang and org 9 match 901 and 902.
        assertEquals(2, service.getMytDoctorViewList(cond, null).getResult().size());
        cond.setDoctorlevel(7);
        List<MytDoctorViewBean> general = service.getMytDoctorViewList(cond, null).getResult();
        assertEquals(902, general.get(0).getOperconfid());
        assertEquals(1, general.size());
    }

    @Test
    void scheduleNowBusyAndWorkDates() {
        // 12:00 falls in 901's 00:00 to 23:59 slot today.
        assertEquals(1, service.getMytArrawork(901, "12:00").getCode());
        assertNull(service.getMytArrawork(902, "12:00").getResult(), "a slot not in effect");
        // Busy follows BUSYSTATE: 1 for 901, 0 for 902.
        assertTrue(service.isBusy(901));
        assertFalse(service.isBusy(902));

        List<Object[]> dates = service.getMytArraworkForDate("901").getResult();
        // latest first, as getMytWork expects
        List<String> rows = dates.stream().map(Arrays::toString).collect(Collectors.toList());
        // On the other day, the 08:00 slot is expected directly before the 07:00 slot.
        assertEquals(rows.indexOf("[" + other + ", 08:00, 12:00]") + 1, rows.indexOf("[" + other + ", 07:00, 07:30]"));
        // All three of 901's slots have state 1 and are returned.
        assertEquals(3, dates.size());
        // An unknown doctor gives an empty list, not null.
        assertTrue(service.getMytArraworkForDate("999").getResult().isEmpty());
    }
}
