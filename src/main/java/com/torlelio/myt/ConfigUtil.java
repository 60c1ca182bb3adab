/*
 * Reads sys.xml from the classpath into a single shared instance. It exposes three optional
 * host:port Urls and a port. getInstance builds the instance on first use, and create always
 * replaces it. getUrl looks up more host:port pairs by name through ConfigReader, using the center
 * server address.
 */
package com.torlelio.myt;

import com.coreframework.remoting.Url;
import com.torlelio.config.ConfigReader;

import java.io.InputStream;

import org.dom4j.Document;
import org.dom4j.io.SAXReader;

public class ConfigUtil {
    private static ConfigUtil instance = null;
    private static final String cfg = "sys.xml";

    private Url centerServerUrl;

    private Url sessionUrl;

    private Url logUrl;

    private int port;

    public Url getCenterServerUrl() {
	return centerServerUrl;
    }

    public Url getSessionUrl() {
	return sessionUrl;
    }

    public Url getLogUrl() {
	return logUrl;
    }

    public int getPort() {
	return port;
    }

    private ConfigUtil() throws Exception {
	init();
    }

    private void init() throws Exception {
	InputStream inputStream;
	inputStream = this.getClass().getClassLoader().getResourceAsStream(cfg);

	SAXReader reader = new SAXReader();
	// do not resolve external entities or DTDs while parsing the config
	reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
	reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	Document doc = null;
	doc = reader.read(inputStream);
	String centerServerUrl = doc.getRootElement().elementTextTrim(
		"CenterServerUrl");
	// A missing or blank element leaves the field null. "hostA:9000" splits into ["hostA","9000"]
	// and becomes new Url("hostA", 9000). With no colon, tmp[1] throws
	// ArrayIndexOutOfBoundsException, and a non-numeric port throws NumberFormatException; either
	// one leaves init.
	if (centerServerUrl != null && !centerServerUrl.equals("")) {
	    String tmp[] = centerServerUrl.split(":");
	    this.centerServerUrl = new Url(tmp[0], Integer.parseInt(tmp[1]));
	}
	// LogUrl and SessionUrl use the same optional host:port parsing.
	String logUrl = doc.getRootElement().elementTextTrim("LogUrl");
	if (logUrl != null && !logUrl.equals("")) {
	    String tmp[] = logUrl.split(":");
	    this.logUrl = new Url(tmp[0], Integer.parseInt(tmp[1]));
	}
	String sessionUrl = doc.getRootElement().elementTextTrim("SessionUrl");
	if (sessionUrl != null && !sessionUrl.equals("")) {
	    String tmp[] = sessionUrl.split(":");
	    this.sessionUrl = new Url(tmp[0], Integer.parseInt(tmp[1]));
	}
	// When Port is absent or blank, port stays 0, and ServerConsole then skips starting its
	// server.
	String portStr = doc.getRootElement().elementTextTrim("Port");
	if (portStr != null && !portStr.equals("")) {
	    port = Integer.parseInt(portStr);
	}

	inputStream.close();
    }

    /**
     * The first call parses sys.xml, and later calls return the same object. If parsing throws,
     * instance stays null and the next call tries again.
     */
    public static ConfigUtil getInstance() throws Exception {
	if (instance == null) {
	    instance = new ConfigUtil();
	}
	return instance;
    }

    /**
     * Re-parses sys.xml into a new instance even when one exists; references obtained earlier keep
     * their old values.
     */
    public static void create() throws Exception {
	instance = new ConfigUtil();
    }

    /**
     * Asks ConfigReader for the string stored under namepair and parses it as host:port. If
     * centerServerUrl is null, or the result is null or malformed, the stack trace is printed and
     * null is returned, so callers must check for null.
     */
    public Url getUrl(String namepair) {
	String ipport = null;

	try {

	    ipport = ConfigReader.me(centerServerUrl.toString()).getNamePair(
		    namepair);
	    String tmp[] = ipport.split(":");
	    return new Url(tmp[0], Integer.parseInt(tmp[1]));
	} catch (Exception e) {
	    e.printStackTrace();
	    return null;
	}

    }

}
