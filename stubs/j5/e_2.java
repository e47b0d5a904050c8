package j5;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlinx.coroutines.channels.SendChannel;

/**
 * kotlinx.coroutines.channels.SendChannel (a callbackFlow's ProducerScope) under its shrunk name:
 * h is trySend, handed on to the real channel it wraps (the real method's JVM name carries the
 * inline-class suffix Java cannot write, so it is looked up by that name).
 */
public final class e_2 {
    private static final Method TRY_SEND;

    static {
        try {
            TRY_SEND = SendChannel.class.getMethod("trySend-JP2dKIU", Object.class);
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final SendChannel<Object> real;

    public e_2(SendChannel<Object> real) {
        this.real = real;
    }

    /** trySend(element): the boxed ChannelResult */
    public final Object h(Object element) {
        try {
            return TRY_SEND.invoke(real, element);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
