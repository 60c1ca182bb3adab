/*
 * Seeds one doctor, its consultation records and one existing report row, then runs
 * AppointReportJob.createReport once for yesterday. It reads back that doctor's report rows, keyed
 * by member name, into a sorted map. The tests check the job's message, each member's count and
 * latest time, how phone numbers are masked, and that a second run for the same day is refused
 * without changing the counts.
 */
package com.torlelio.myt.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.common.json.JSONArray;
import com.common.json.JSONObject;
import com.coreframework.db.DB;
import com.coreframework.db.Sql;
import com.torlelio.main.TestServer;
import com.torlelio.myt.enums.MyDatabaseEnum;

import java.time.LocalDate;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The report of yesterday (the day the job uses) for one doctor's consultation records. */
class AppointReportJobTest {
    /**
     * Computed once when the class loads, and taken as the day the job reports on.
     */
    static final LocalDate DAY = LocalDate.now().minusDays(1);
    // Another day of the same month: the first, or today when yesterday was the first.
    static final LocalDate OTHER = DAY.getDayOfMonth() > 1 ? DAY.withDayOfMonth(1) : DAY.plusDays(1);
    static String message;
    /**
     * Sorted by member name, which the order checked in phonesAreMasked depends on.
     */
    static final Map<String, String> rows = new TreeMap<String, String>();

    @BeforeAll
    static void report() throws Exception {
        TestServer.sql(MyDatabaseEnum.BaseInfo,
                "INSERT INTO DoctorInfo (DoctorSN, DoctorUid, DoctorName, BaseDoctorID) VALUES (11001, 11001, 'Dr Zhao', 11501)");
        // Record 11007 lies two days earlier and 11008 has state 0, so for member 7005 only 11006
        // is expected to count.
        TestServer.sql(MyDatabaseEnum.boss, "INSERT INTO MYT_CONSWATER (pkconswaterid, operconfid, cardid, custphone, startdatetime, state) VALUES"
                + " (11001, 11001, '7001', '13812345678', '" + DAY + " 09:00:00', 1), (11002, 11001, '7001', '13812345678', '" + DAY + " 15:30:00', 1),"
                + " (11003, 11001, '7002', '013912345678', '" + DAY + " 10:00:00', 1), (11004, 11001, '7003', '12345678', '" + DAY + " 11:00:00', 1),"
                + " (11005, 11001, '7004', '7654321', '" + DAY + " 12:00:00', 1), (11006, 11001, '7005', '', '" + DAY + " 13:00:00', 1),"
                + " (11007, 11001, '7005', '', '" + DAY.minusDays(2) + " 13:00:00', 1), (11008, 11001, '7005', '', '" + DAY + " 14:00:00', 0)");
        // The month's row of member 7005 as the report of another day left it.
        TestServer.sql(MyDatabaseEnum.ReportData, "INSERT INTO Doctor_AppointReport (years, months, basedoctorid, doctorname, accountsn,"
                + " membername, typeid, count, lastserivcetime, doctorUid) VALUES (" + DAY.getYear() + ", " + DAY.getMonthValue()
                + ", 11501, 'Dr Zhao', 7005, '', 2, 3, '" + OTHER + " 08:00:00', 11001)");
        message = new AppointReportJob().createReport(null).getMessage();
        JSONArray list = DB.me().queryForJson(MyDatabaseEnum.ReportData,
                new Sql("SELECT membername, count, lastserivcetime FROM Doctor_AppointReport WHERE basedoctorid = 11501")).getJSONArray("result");
        for (int i = 0; i < list.length(); i++) {
            JSONObject r = (JSONObject) list.get(i);
            // The first 16 characters keep the date plus hours and minutes.
            rows.put(r.getString("membername"), r.getInt("count") + " " + r.getString("lastserivcetime").substring(0, 16));
        }
    }

    @Test
    void oneRowPerDoctorMonthAndMemberOfTheDay() {
        assertTrue(message.startsWith("生成" + DAY + "报表完成"), message);
        // Records 11001 and 11002 share a phone number, giving count 2 and latest time 15:30.
        assertEquals("2 " + DAY + " 15:30", rows.get("1381****5678"));
        // The leading 0 of 013912345678 is dropped before masking.
        assertEquals("1 " + DAY + " 10:00", rows.get("1391****5678"));
        // Member 7005 starts from the stored count of 3 and gains 1 for 11006, giving 4. The time
        // is the later of OTHER 08:00 and DAY 13:00, and OTHER is after DAY only when yesterday
        // was the first of the month.
        assertEquals("4 " + (OTHER.isAfter(DAY) ? OTHER + " 08:00" : DAY + " 13:00"), rows.get(""), "added to the other day's row, the later time kept");
    }

    @Test
    void phonesAreMasked() {
        // 11 digits keep the first 4 and last 4, 12345678 becomes 123****678, 7654321 becomes
        // 765****321, and an empty phone stays empty, sorting first.
        assertEquals("[, 123****678, 1381****5678, 1391****5678, 765****321]", rows.keySet().toString());
    }

    @Test
    void aReportedDayIsNotReportedAgain() throws Exception {
        assertEquals(DAY + "报表已生成过，无需再生成", new AppointReportJob().createReport(null).getMessage());
        // The refused run left the count for this member at 2.
        assertEquals(2, DB.me().queryForInteger(MyDatabaseEnum.ReportData,
                new Sql("SELECT count FROM Doctor_AppointReport WHERE basedoctorid = 11501 AND membername = '1381****5678'")));
    }
}
