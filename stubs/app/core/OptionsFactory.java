package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * androidx.camera.core.impl.OptionsBundle under an invented name: create(options) = OptionsBundle.from
 * (a copy of the options). CameraX is not on Maven Central: a plain stand-in.
 */
public class OptionsFactory {
    protected final Map<OptionKey, Object> options;

    OptionsFactory(Map<OptionKey, Object> options) {
        this.options = options;
    }

    public static OptionsFactory create(OptionsFactory source) {
        return new OptionsFactory(new LinkedHashMap<>(source.options));
    }
}
