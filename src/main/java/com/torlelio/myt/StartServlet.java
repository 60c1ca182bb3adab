/*
 * Starts the remoting server when the servlet is initialised, or from main when run on its own.
 * init prefers the central server URL from ConfigUtil. Without one, it starts a local Server on
 * the configured port with a per-request handler timeout. It then starts log handling when a log
 * URL is configured. HTTP requests reach doGet, which forwards to doPost, which does nothing.
 */
package com.torlelio.myt;

import com.coreframework.log.LogHandler;
import com.coreframework.remoting.HandlerThreadTimeOut;
import com.coreframework.remoting.Server;
import com.coreframework.remoting.Url;
import com.coreframework.remoting.reflect.Request;
import com.coreframework.remoting.reflect.Rpc;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class StartServlet extends HttpServlet 
{
	
	public static void main(String[] args) 
	{
		StartServlet ss = new StartServlet();
		try 
		{
			ss.init();
		} 
		catch (ServletException e) 
		{
			e.printStackTrace();
		}
	}
	
	public void init() throws ServletException
	{
        try 
        {
            Url url = ConfigUtil.getInstance().getCenterServerUrl();
            // A non-null URL wins, and the port is then never read.
            if (url != null)
            {
               Rpc.serverStart(url); 
            }
            else
            {
                int port = ConfigUtil.getInstance().getPort();
                // A port of 0 starts no local server.
                if (port!=0) 
                {
                	Server server = Server.getInstance(port);
                	server.setHandlerTimeOut(new HandlerThreadTimeOut() 
                	{
                		public int getTimeOut(Request request)
                		{
                			// A remote interface class name that contains "http" anywhere gets a
                			// timeout of 8; every other request gets 0.
                			if (request.getRemoteInterfaceClassName().indexOf("http")>=0)
                				return 8;
                			else
                				return 0;
                		}
                	});
                    server.start(); 
                }
            }
            Url logUrl = ConfigUtil.getInstance().getLogUrl();
            if (logUrl!=null)
            {
                LogHandler.execute(10, logUrl);
            }
        } 
        catch (Exception e)
        {
            // Any failure during startup is printed and ends the JVM with exit status 1.
            e.printStackTrace();
            System.exit(1);
        }

       
    }
	
	public void destroy() 
	{
    	super.destroy();
    }
	
	public void doGet(HttpServletRequest request, HttpServletResponse response)	throws ServletException, IOException 
	{		
		this.doPost(request, response);
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)throws ServletException, IOException 
	{
		
	}
	
}
