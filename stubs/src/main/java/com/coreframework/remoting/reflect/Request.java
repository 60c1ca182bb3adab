// Stand-in for the framework's RPC request: the remote type, the method and its arguments.
package com.coreframework.remoting.reflect;

public class Request {
    private final String remoteInterfaceClassName;
    private final String methodName;
    private final String[] parameterTypes;
    private final Object[] args;

    Request(String remoteInterfaceClassName, String methodName, String[] parameterTypes, Object[] args) {
        this.remoteInterfaceClassName = remoteInterfaceClassName;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
        this.args = args;
    }

    public String getRemoteInterfaceClassName() {
        return remoteInterfaceClassName;
    }

    public String getMethodName() {
        return methodName;
    }

    public String[] getParameterTypes() {
        return parameterTypes;
    }

    public Object[] getArgs() {
        return args;
    }
}
