package app.renritec.task;

import app.core.MutableOptions;

/**
 * A CameraX use-case config builder under an invented name (the int is R8's kind tag):
 * mutableConfig, the options being built. CameraX is not on Maven Central: a plain stand-in.
 */
public final class ConfigBuilder {
    public final MutableOptions mutableConfig = new MutableOptions();

    public ConfigBuilder(int kind) {
    }
}
