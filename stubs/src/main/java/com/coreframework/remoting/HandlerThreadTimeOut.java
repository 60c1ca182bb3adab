// Stand-in for the framework's per-request time limit: seconds a request may run, 0 for none.
package com.coreframework.remoting;

import com.coreframework.remoting.reflect.Request;

public interface HandlerThreadTimeOut {
    int getTimeOut(Request request);
}
