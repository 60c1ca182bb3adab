/*
 * Starts the server lazily, once per JVM. Every helper goes through url(), so the first call of
 * any of them triggers the start. The config written here sends the server's calls to other
 * systems back into itself, and the helpers then reach services, actions and the databases
 * directly.
 */
package com.torlelio.main;

import com.boss.sdk.HttpRequestContext;
import com.boss.sdk.HttpResponseContext;
import com.boss.sdk.OperatorInfo;
import com.coreframework.db.DB;
import com.coreframework.db.Sql;
import com.coreframework.remoting.Url;
import com.coreframework.remoting.reflect.Rpc;
import com.torlelio.myt.ConfigUtil;
import com.torlelio.myt.enums.MyDatabaseEnum;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Starts ServerConsole once per test run on a free loopback port (sys.xml and the config center's
 * name pairs are written for it into the test classpath) and calls it as other systems do.
 */
public final class TestServer {
    public static final OperatorInfo OPERATOR = new OperatorInfo(1001, "tester", 1);
    private static Url url;

    /**
     * Synchronized so that concurrent first callers start only one server.
     */
    public static synchronized Url url() throws Exception {
        if (url == null) {
            int port;
            // Binding port 0 lets the OS pick a free port. The socket is closed again before the
            // server binds the same number.
            try (ServerSocket s = new ServerSocket(0)) {
                port = s.getLocalPort();
            }
            // The config must be written before main runs, because the server reads its port from
            // sys.xml when it starts.
            writeConfig(port);
            ServerConsole.main(new String[0]);
            url = new Url("127.0.0.1", port);
        }
        return url;
    }

    static void writeConfig(int port) throws Exception {
        // Requires the test classes to be a directory on disk, because the classpath root is
        // turned into a writable Path.
        Path dir = Paths.get(TestServer.class.getResource("/").toURI());
        // The center server and the baseinfo and oa name pairs all point at this same port, so
        // calls to those systems loop back into the test server.
        Files.write(dir.resolve("sys.xml"), ("<config><Port>" + port + "</Port><CenterServerUrl>127.0.0.1:" + port
                + "</CenterServerUrl></config>").getBytes(StandardCharsets.UTF_8));
        Files.write(dir.resolve("namepair.properties"), ("url.baseinfo=127.0.0.1:" + port + "\nurl.oa=127.0.0.1:" + port + "\n")
                .getBytes(StandardCharsets.UTF_8));
        // Called after both files are written so that it reads the new values.
        ConfigUtil.create();
    }

    public static <T> T service(Class<T> type) throws Exception {
        return Rpc.get(type, url());
    }

    /** An action called by class and method name, as the web platform calls it; pairs are name, value. */
    public static HttpResponseContext action(String action, String method, OperatorInfo operator, String... pairs) throws Exception {
        Map<String, String> params = new HashMap<String, String>();
        // Pairs are taken two at a time, so an odd count throws ArrayIndexOutOfBoundsException on
        // the last name.
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        // The action name is resolved under com.torlelio.myt.http. The operator may be null, which
        // tests use to mimic a user who is not logged in.
        return (HttpResponseContext) new Rpc("com.torlelio.myt.http." + action, url())
                .call(method, new Class<?>[] { HttpRequestContext.class }, new HttpRequestContext(params, operator));
    }

    /** Runs each statement on the database (test data). */
    public static void sql(MyDatabaseEnum db, String... statements) throws Exception {
        // Statements run in order, each as its own update. The first one that throws stops the
        // rest.
        for (String s : statements) {
            DB.me().update(db, new Sql(s));
        }
    }
}
