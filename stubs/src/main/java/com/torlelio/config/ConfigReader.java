// Stand-in for the config center's client. There is no config center here: the name pairs come
// from namepair.properties on the classpath.
package com.torlelio.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.TreeMap;

public class ConfigReader {
    private final String centerUrl;
    private final Properties pairs = new Properties();

    private ConfigReader(String centerUrl) throws IOException {
        this.centerUrl = centerUrl;
        try (InputStream in = ConfigReader.class.getClassLoader().getResourceAsStream("namepair.properties")) {
            if (in != null) {
                pairs.load(in);
            }
        }
    }

    public static ConfigReader me(String centerUrl) throws IOException {
        return new ConfigReader(centerUrl);
    }

    public void printNamePair() {
        System.out.println("Name pairs of " + centerUrl + ": " + new TreeMap<Object, Object>(pairs));
    }

    /** "host:port", or null for an unknown name. */
    public String getNamePair(String name) {
        return pairs.getProperty(name);
    }
}
