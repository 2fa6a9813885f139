// Stand-in for Forge 40.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Object target, Method method) {}

    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                listeners.add(new Listener(isClass ? null : target, method));
            }
        }
    }

    /**
     * Takes any object and returns nothing, where Forge's post takes an Event and returns whether
     * it was cancelled.
     */
    public void post(Object event) {
        for (Listener listener : List.copyOf(listeners)) {
            if (accepts(listener.method(), event)) {
                try {
                    // Listener exceptions come out wrapped in IllegalStateException.
                    listener.method().invoke(listener.target(), event);
                } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            }
        }
    }

    private static boolean accepts(Method method, Object event) {
        if (method.getParameterCount() != 1 || !method.getParameterTypes()[0].isInstance(event)) {
            return false;
        }
        if (event instanceof RegistryEvent.Register<?> generic && method.getGenericParameterTypes()[0] instanceof ParameterizedType parameter) {
            Type argument = parameter.getActualTypeArguments()[0];
            return argument instanceof WildcardType
                    || (argument instanceof ParameterizedType type ? type.getRawType() : argument) == generic.getRegistry().getRegistrySuperType();
        }
        return true;
    }
}
