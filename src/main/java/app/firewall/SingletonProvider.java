/*
 * Lazily creates four shared instances on first request and keeps each in a static field of its
 * own class: E.a_2 and E.g_2 built with 0, an E.h_2, and an E.e_2 wrapping a Handler on the main
 * looper. Once a field is set, its getter returns it without locking.
 */
package app.firewall;

import android.os.Handler;
import android.os.Looper;

public abstract class SingletonProvider {
    public static E.a_2 getDefaultPool() {
        if (E.a_2.h != null) {
            return E.a_2.h;
        }
        synchronized (E.a_2.class) {
            // The second check under the class lock stops a thread that waited on the lock from
            // replacing an instance created in the meantime.
            if (E.a_2.h == null) {
                E.a_2.h = new E.a_2(0);
            }
        }
        return E.a_2.h;
    }

    public static E.g_2 getMainPool() {
        if (E.g_2.i != null) {
            return E.g_2.i;
        }
        synchronized (E.g_2.class) {
            if (E.g_2.i == null) {
                E.g_2.i = new E.g_2(0);
            }
        }
        return E.g_2.i;
    }

    public static E.h_2 getIoPool() {
        if (E.h_2.i != null) {
            return E.h_2.i;
        }
        synchronized (E.h_2.class) {
            if (E.h_2.i == null) {
                E.h_2.i = new E.h_2();
            }
        }
        return E.h_2.i;
    }

    public static E.e_2 getMainHandlerExecutor() {
        if (a4.a_2.c != null) {
            return a4.a_2.c;
        }
        synchronized (a4.a_2.class) {
            if (a4.a_2.c == null) {
                a4.a_2.c = new E.e_2(new Handler(Looper.getMainLooper()));
            }
        }
        return a4.a_2.c;
    }
}
