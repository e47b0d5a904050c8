package c;

import java.util.UUID;

/** Compose layer: rememberLauncherForActivityResult's key lambda under its shrunk name (i = the instance: a random UUID string). */
public final class b_2 implements X4.a_2 {
    public static final b_2 i = new b_2();

    @Override
    public Object a() {
        return UUID.randomUUID().toString();
    }
}
