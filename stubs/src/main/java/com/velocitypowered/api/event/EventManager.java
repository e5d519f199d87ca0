// Stand-in for the Velocity API's EventManager: keeps the listeners and calls their @Subscribe methods.
package com.velocitypowered.api.event;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManager {
    private final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void register(Object plugin, Object listener) {
        listeners.add(listener);
    }

    public <E> E fire(E event) {
        for (Object listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return event;
    }
}
