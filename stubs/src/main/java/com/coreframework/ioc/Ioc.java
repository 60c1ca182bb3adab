// Stand-in for the framework's container: one shared instance per type, an interface being built
// from the class its @By names.
package com.coreframework.ioc;

import java.util.HashMap;
import java.util.Map;

public class Ioc {
    private static final Map<Class<?>, Object> instances = new HashMap<Class<?>, Object>();

    public static synchronized <T> T get(Class<T> type) {
        Object o = instances.get(type);
        if (o == null) {
            Class<?> impl = type;
            if (type.isInterface()) {
                By by = type.getAnnotation(By.class);
                if (by == null || by.value().length == 0) {
                    throw new IllegalArgumentException(type.getName() + " names no implementation");
                }
                impl = by.value()[0];
            }
            try {
                o = impl.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot build " + impl.getName(), e);
            }
            instances.put(type, o);
        }
        return type.cast(o);
    }
}
