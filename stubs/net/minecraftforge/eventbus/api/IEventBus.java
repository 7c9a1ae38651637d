// Forge stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

/**
 * A class here, not Forge's interface; listeners are filtered by catching ClassCastException
 * instead of by their generic event type.
 */
public class IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();
    @SuppressWarnings("unchecked")
    public <E extends Event> void addListener(Consumer<E> listener) { listeners.add((Consumer<Event>) listener); }
    public void register(Class<?> subscriber) {
        for (Method m : subscriber.getMethods()) if (m.isAnnotationPresent(SubscribeEvent.class)) addListener(e -> {
            try { if (m.getParameterTypes()[0].isInstance(e)) m.invoke(null, e); } catch (ReflectiveOperationException x) { throw new RuntimeException(x); }
        });
    }
    // A listener that cannot cast the event does not take it.
    public boolean post(Event event) {
        for (Consumer<Event> l : listeners) try { l.accept(event); } catch (ClassCastException x) { if (!x.getMessage().startsWith("class " + event.getClass().getName() + " cannot")) throw x; }
        return event.isCanceled();
    }
}
