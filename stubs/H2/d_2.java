package H2;

import java.util.Set;

/**
 * androidx.work.Constraints under its obfuscated name: new(networkType, requiresCharging,
 * requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelay,
 * contentTriggerMaxDelay, contentUriTriggers). R8 unboxed the NetworkType enum to its ordinal + 1.
 */
public final class d_2 {
    public final androidx.work.Constraints real;

    @SuppressWarnings("unchecked")
    public d_2(int networkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow,
               boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis,
               Set contentUriTriggers) {
        this.real = new androidx.work.Constraints(androidx.work.NetworkType.values()[networkType - 1], requiresCharging,
                requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis,
                contentTriggerMaxDelayMillis, contentUriTriggers);
    }
}
