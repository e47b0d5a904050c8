/*
 * Declares five hook or tracing framework kinds as plain enum constants that carry no extra data.
 */
package apk.scan;

public enum HookFramework {
    FRIDA,
    XPOSED,
    SUBSTRATE,
    FRIDA_PORT,
    NATIVE_TRACER
}
