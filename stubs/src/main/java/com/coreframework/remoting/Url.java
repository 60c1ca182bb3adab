// Stand-in for the framework's address of an RPC server: host and port, written "host:port".
package com.coreframework.remoting;

public class Url {
    private final String host;
    private final int port;

    public Url(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    @Override
    public String toString() {
        return host + ":" + port;
    }
}
