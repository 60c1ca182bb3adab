/*
 * Starts the process with debug logging on. A remoting server starts only when sys.xml gives a
 * non-zero port. After that, LogHandler gets the log URL if one is set, and the database and
 * DBCache are set up. Any exception is printed and main returns, so a failing step skips every
 * step after it.
 */
package com.torlelio.main;

import com.coreframework.db.DB;
import com.coreframework.log.LogHandler;
import com.coreframework.log.Logger;
import com.coreframework.remoting.HandlerThreadTimeOut;
import com.coreframework.remoting.Server;
import com.coreframework.remoting.Url;
import com.coreframework.remoting.reflect.Request;
import com.torlelio.config.ConfigReader;
import com.torlelio.event.api.DefaultEventListener;
import com.torlelio.event.api.EventListener;
import com.torlelio.myt.ConfigUtil;
import com.torlelio.myt.util.DBCache;

public class ServerConsole {
    public static void main(String[] args) {
	System.out.println("ServerConsole");
	try {
	    Logger.get().setDebugEnable(true);
        int port=ConfigUtil.getInstance().getPort();
        // Port stays 0 when sys.xml has no Port element, so no server is created, but the log, DB
        // and cache steps below still run.
        if(port!=0){
    	    Server server = Server.getInstance(port);
    	    server.setHandlerTimeOut(new HandlerThreadTimeOut() {
			
			@Override
			public int getTimeOut(Request req) {
			    // Requests whose remote interface class name contains "http" get 8, and all others
			    // get 0; Server decides what these values mean.
			    if(req.getRemoteInterfaceClassName().indexOf("http")>=0)
			    {
				return 8;
			    }
			    return 0;
			}
		});
    	    
    	    server.addInstance(EventListener.class, new DefaultEventListener());
    	    ConfigReader.me(ConfigUtil.getInstance()
    		    .getCenterServerUrl().toString())
    		    .printNamePair();
    	    server.start();
        }
    	Url logUrl = ConfigUtil.getInstance()
		.getLogUrl();
    	if(logUrl!=null){
    	    LogHandler.execute(10, logUrl);
    	}
    	DB.me();
    	DBCache.initCacheByDB();
    	
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }
}
