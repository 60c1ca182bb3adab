// Stand-in for the framework's RPC server: serves on a loopback port the calls that Rpc proxies
// send, by the instance added for the remote type or else by Ioc.get of that type, within the
// time limit that the HandlerThreadTimeOut gives.
package com.coreframework.remoting;

import com.coreframework.ioc.Ioc;
import com.coreframework.remoting.reflect.Request;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class Server {
    private static final Map<Integer, Server> servers = new HashMap<Integer, Server>();

    private final int port;
    private final Map<String, Object> instances = new ConcurrentHashMap<String, Object>();
    private final ExecutorService workers = Executors.newCachedThreadPool();
    private HandlerThreadTimeOut timeOut;
    private ServerSocket socket;

    private Server(int port) {
        this.port = port;
    }

    public static synchronized Server getInstance(int port) {
        return servers.computeIfAbsent(port, Server::new);
    }

    public void setHandlerTimeOut(HandlerThreadTimeOut timeOut) {
        this.timeOut = timeOut;
    }

    public void addInstance(Class<?> type, Object instance) {
        instances.put(type.getName(), instance);
    }

    public synchronized void start() throws IOException {
        if (socket != null) {
            return;
        }
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            while (true) {
                try {
                    Socket s = socket.accept();
                    workers.execute(() -> serve(s));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, "rpc-server-" + port);
        t.start();
        System.out.println("RPC server listening on " + socket.getLocalSocketAddress());
    }

    private void serve(Socket s) {
        try (Socket c = s) {
            Request req = (Request) Wire.read(c.getInputStream());
            Object[] reply;
            try {
                reply = new Object[] { call(req), null };
            } catch (Throwable e) {
                reply = new Object[] { null, e.getClass().getName() + ": " + e.getMessage() };
            }
            Wire.write(c.getOutputStream(), reply);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Object call(Request req) throws Throwable {
        Object target = instances.get(req.getRemoteInterfaceClassName());
        if (target == null) {
            target = Ioc.get(Class.forName(req.getRemoteInterfaceClassName()));
        }
        Method method = null;
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(req.getMethodName()) && Arrays.equals(names(m.getParameterTypes()), req.getParameterTypes())) {
                method = m;
            }
        }
        if (method == null) {
            throw new NoSuchMethodException(req.getRemoteInterfaceClassName() + "." + req.getMethodName());
        }
        Method m = method;
        Object o = target;
        Future<Object> f = workers.submit(() -> m.invoke(o, req.getArgs()));
        int seconds = timeOut == null ? 0 : timeOut.getTimeOut(req);
        try {
            return seconds > 0 ? f.get(seconds, TimeUnit.SECONDS) : f.get();
        } catch (TimeoutException e) {
            f.cancel(true);
            throw new TimeoutException("no reply within " + seconds + " s");
        } catch (java.util.concurrent.ExecutionException e) {
            Throwable cause = e.getCause();
            throw cause instanceof InvocationTargetException ? cause.getCause() : cause;
        }
    }

    public static String[] names(Class<?>[] types) {
        String[] n = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            n[i] = types[i].getName();
        }
        return n;
    }
}
