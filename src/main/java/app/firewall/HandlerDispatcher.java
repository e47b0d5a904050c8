/*
 * Fans each LogEvent out to a list of EventHandlers in insertion order; the constructor installs
 * one LogEventSender built from the context and transport.
 */
package app.firewall;

import android.content.Context;

import java.util.ArrayList;

import Q2.LogEvent;

public final class HandlerDispatcher implements EventHandler {
    public final ArrayList handlers;

    public HandlerDispatcher(Context context, EventTransport transport) {
        this.handlers = new ArrayList();
        this.handlers.add(new LogEventSender(context, transport));
    }

    @Override
    public void handle(LogEvent event) {
        ArrayList handlers = this.handlers;
        // Size is read once, so handlers added during dispatch are not called for this event.
        int size = handlers.size();
        int i = 0;
        while (i < size) {
            Object handler = handlers.get(i);
            i++;
            ((EventHandler) handler).handle(event);
        }
    }
}
