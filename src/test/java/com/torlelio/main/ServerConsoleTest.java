/*
 * Drives the running test server end to end. It checks remote service calls and the department
 * cache they feed, the per-class time limit on remote calls, a start with port 0 that loads the
 * cache only, and a start that fails in a child JVM. The tests share the one server and its
 * database.
 */
package com.torlelio.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.coreframework.remoting.reflect.Rpc;
import com.torlelio.baseinfo.vo.SmallDepartmentVo;
import com.torlelio.myt.StartServlet;
import com.torlelio.myt.enums.MyDatabaseEnum;
import com.torlelio.myt.http.OperconfidAction;
import com.torlelio.myt.service.DoctorOnLine;
import com.torlelio.myt.service.service.ICommonService;
import com.torlelio.myt.util.DBCache;

import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;

class ServerConsoleTest {

    @Test
    void servesServicesAndActionsOverRpcAndLoadsTheDepartmentCache() throws Exception {
        // Departments 3011 and 3012 fall under 3001 and 3021 under 3002, so filtering by 3001
        // yields two, with Neurology second.
        TestServer.sql(MyDatabaseEnum.BaseInfo,
                "INSERT INTO Departments VALUES (3011, 'Cardiology', 3001), (3012, 'Neurology', 3001), (3021, 'Pediatrics', 3002)");
        SmallDepartmentVo cond = new SmallDepartmentVo();
        cond.setBigDeptSn(3001);
        List<SmallDepartmentVo> depts = TestServer.service(ICommonService.class).getSmallDepartmentListByCond(cond);
        assertEquals(2, depts.size());
        assertEquals("Neurology", depts.get(1).getDeptName());
        // Setting the small-department number as well narrows the result to that one department.
        cond.setDeptSn(3012);
        assertEquals(1, TestServer.service(ICommonService.class).getSmallDepartmentListByCond(cond).size());

        // The cache maps each small department number, as text, to its big one, and each big
        // number to its list of small departments.
        DBCache.initCacheByDB();
        assertEquals("3001", DBCache.smallDepartmentBigDepartmentTranslation.get("3012"));
        assertEquals(2, DBCache.smallDepartmentListBySn.get("3001").size());

        // A null operator gets the login-timeout text in the data, not an exception.
        assertEquals("您还未登录或登录已超时。", TestServer.action("BookenrolAction", "queryBookenrol", null).getData());
    }

    @Test
    void httpClassesGetEightSecondsOthersNoLimit() throws Exception {
        // Both stubs use the test server's address. Only the class under the http package is
        // expected to be cut off.
        Rpc http = new Rpc(OperconfidAction.class.getName(), TestServer.url());
        Rpc other = new Rpc(DoctorOnLine.class.getName(), TestServer.url());
        CompletableFuture<Object> httpReply;
        CompletableFuture<Object> otherReply;
        // Holding each class's lock keeps its remote call waiting for 9 s.
        synchronized (OperconfidAction.class) {
            synchronized (DoctorOnLine.class) {
                httpReply = CompletableFuture.supplyAsync(() -> call(http, "put", "Y1", "1"));
                otherReply = CompletableFuture.supplyAsync(() -> call(other, "put", "7"));
                // Nine seconds is past the eight-second limit of the http class, so that call
                // times out while the other simply waits for the locks to be released.
                Thread.sleep(9000);
            }
        }
        // The call helper returns the exception object, and its text names the TimeoutException.
        assertTrue(httpReply.get().toString().contains("TimeoutException"));
        // The non-http call finishes once the locks drop and returns null.
        assertEquals("null", String.valueOf(otherReply.get()));
    }

    @Test
    void portZeroStartsNoServerButLoadsTheCache() throws Exception {
        // Makes sure the shared server already holds its port before the config is rewritten.
        TestServer.url();
        TestServer.sql(MyDatabaseEnum.BaseInfo, "MERGE INTO Departments KEY (DeptSn) VALUES (3031, 'Dermatology', 3003)");
        // Port 0 makes ServerConsole load the cache without opening a server. The finally block
        // writes the real port back so later starts and ConfigUtil read the right one.
        TestServer.writeConfig(0);
        try {
            ServerConsole.main(new String[0]);
            assertEquals("3003", DBCache.smallDepartmentBigDepartmentTranslation.get("3031"));
        } finally {
            TestServer.writeConfig(TestServer.url().getPort());
        }
    }

    @Test
    void aFailedStartSaysWhyAndExitsWithAnError() throws Exception {
        // The test server holds the port of sys.xml.
        TestServer.url();
        // The child JVM uses the same classpath, so it reads the sys.xml port that the running
        // server already holds. Error output is merged in so the exception text is captured.
        Process start = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                System.getProperty("java.class.path"), StartServlet.class.getName()).redirectErrorStream(true).start();
        // Reading all output before waitFor keeps the child from blocking on a full pipe.
        String out = new String(start.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(1, start.waitFor(), out);
        assertTrue(out.contains("BindException"), out);
    }

    /**
     * Every argument is sent as a String. Exceptions are returned rather than thrown so the
     * futures complete normally and the test can inspect what went wrong.
     */
    private static Object call(Rpc rpc, String method, String... args) {
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        try {
            return rpc.call(method, types, (Object[]) args);
        } catch (Exception e) {
            return e;
        }
    }
}
