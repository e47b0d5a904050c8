/*
 * Sets up a shared object factory as the event channel, a timeout of 500 and a last-event
 * timestamp that starts at Long.MIN_VALUE in an AtomicLong.
 */
package app.shield;

import app.filter.SharedObjectFactory;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;

public final class EventThrottle {
    public final Function0 eventChannel;
    public final long timeoutMillis;
    public final AtomicLong lastEventTime;

    public EventThrottle() {
        SharedObjectFactory factory = new SharedObjectFactory(16);
        eventChannel = factory;
        timeoutMillis = 500L;
        lastEventTime = new AtomicLong(Long.MIN_VALUE);
    }
}
