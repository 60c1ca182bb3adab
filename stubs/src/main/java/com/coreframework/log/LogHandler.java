// Stand-in for the log server's sender. There is no log server here: it only says where the logs
// would go; Logger writes them to standard error.
package com.coreframework.log;

import com.coreframework.remoting.Url;

public class LogHandler {
    public static void execute(int threads, Url logUrl) {
        System.out.println("No log server: logs meant for " + logUrl + " go to standard error.");
    }
}
