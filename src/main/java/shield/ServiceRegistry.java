/*
 * Which of the app's long-lived listener services are connected right now, by name; a service
 * registers when the system connects it and unregisters when it goes away.
 */
package shield;

import java.util.concurrent.ConcurrentHashMap;

public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    public final ConcurrentHashMap<String, Object> services = new ConcurrentHashMap<>();

    public final void register(Object service, String name) {
        services.put(name, service);
    }

    public final void unregister(Object service, String name) {
        services.remove(name, service);
    }
}
