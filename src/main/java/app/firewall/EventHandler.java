/*
 * Callback contract for LogEvents; HandlerDispatcher forwards each event to its implementations.
 */
package app.firewall;

import Q2.LogEvent;

public interface EventHandler {
    void handle(LogEvent event);
}
