package app.core;

import java.util.LinkedHashMap;

/**
 * androidx.camera.core.impl.MutableOptionsBundle under an invented name: insertOption(key, value).
 * CameraX is not on Maven Central: a plain stand-in.
 */
public class MutableOptions extends OptionsFactory {
    public MutableOptions() {
        super(new LinkedHashMap<>());
    }

    public void insertOption(OptionKey key, Object value) {
        options.put(key, value);
    }
}
