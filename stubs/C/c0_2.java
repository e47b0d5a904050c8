package C;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * CameraX's LiveDataObservable.LiveDataObserverAdapter under its obfuscated name: g = its active
 * flag, h = the observer, whose p(value) is onNewData. CameraX is not on Maven Central: a plain stand-in.
 */
public final class c0_2 {
    public final AtomicBoolean g = new AtomicBoolean(true);
    public final Observer h;

    public c0_2(Observer h) {
        this.h = h;
    }

    /** CameraX's Observable.Observer: p(value) = onNewData. */
    public interface Observer {
        void p(Object value);
    }
}
