// Stand-in for the framework's RPC client: a proxy of a remote type whose calls go to the Server
// at a Url. call(...) is the proxy's own call by method name, which the web platform uses to reach
// the http action classes by class name.
package com.coreframework.remoting.reflect;

import com.coreframework.remoting.Server;
import com.coreframework.remoting.Url;
import com.coreframework.remoting.Wire;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.Socket;

public class Rpc implements InvocationHandler {
    private final String className;
    private final Url url;

    public Rpc(String className, Url url) {
        this.className = className;
        this.url = url;
    }

    public static <T> T get(Class<T> type, Url url) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new Rpc(type.getName(), url)));
    }

    /** There is no config center here: the server starts on the url's port. */
    public static void serverStart(Url url) throws IOException {
        Server.getInstance(url.getPort()).start();
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws IOException {
        if (method.getDeclaringClass() == Object.class) {
            return method.getName().equals("toString") ? "Rpc " + className + "@" + url
                    : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : proxy == args[0];
        }
        return call(method.getName(), method.getParameterTypes(), args == null ? new Object[0] : args);
    }

    public Object call(String methodName, Class<?>[] parameterTypes, Object... args) throws IOException {
        if (url == null) {
            throw new IllegalStateException("no server address for " + className);
        }
        try (Socket s = new Socket(url.getHost(), url.getPort())) {
            Wire.write(s.getOutputStream(), new Request(className, methodName, Server.names(parameterTypes), args));
            Object[] reply = (Object[]) Wire.read(s.getInputStream());
            if (reply[1] != null) {
                throw new IllegalStateException("remote " + className + "." + methodName + ": " + reply[1]);
            }
            return reply[0];
        }
    }
}
