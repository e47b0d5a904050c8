/*
 * Immutable snapshot of a tunnel: its phase, sync mode, endpoint, ping, byte counters and error
 * text. A bit mask in the constructor lets callers omit any argument and get its default. equals,
 * hashCode and toString cover all seven fields.
 */
package app.scan;

import app.renritec.task.MiscUtils;
import app.support.FieldRegistry;
import apk.scan.SyncMode;
import Y4.Intrinsics;

public final class TunnelState {
    public final TunnelPhase phase;
    public final SyncMode mode;
    public final String endpoint;
    public final int pingMs;
    public final long rxBytes;
    public final long txBytes;
    public final String error;

    // Each set bit in defaults replaces the matching argument with its default value.
    public TunnelState(TunnelPhase phase, SyncMode mode, String endpoint, int pingMs, long rxBytes, long txBytes, String error, int defaults) {
        // Bits 1, 2 and 4 cover phase, mode and endpoint; bits 8, 16, 32 and 64 cover ping,
        // received bytes, sent bytes and error. For example, defaults 72 (8 + 64) keeps the given
        // phase, mode, endpoint and counters but sets pingMs to -1 and error to "".
        if ((defaults & 1) != 0) {
            phase = TunnelPhase.OFF;
        }
        if ((defaults & 2) != 0) {
            mode = SyncMode.TELEGRAM_ONLY;
        }
        if ((defaults & 4) != 0) {
            endpoint = "";
        }
        // The null check comes after the defaults are applied, so a null endpoint is accepted only
        // when bit 4 replaces it with "".
        Intrinsics.e(endpoint, "endpoint");
        this.phase = phase;
        this.mode = mode;
        this.endpoint = endpoint;
        // The default ping of -1 stays distinct from a measured value of 0 ms.
        this.pingMs = (defaults & 8) != 0 ? -1 : pingMs;
        this.rxBytes = (defaults & 16) != 0 ? 0L : rxBytes;
        this.txBytes = (defaults & 32) != 0 ? 0L : txBytes;
        this.error = (defaults & 64) != 0 ? "" : error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TunnelState)) {
            return false;
        }
        TunnelState tunnelState = (TunnelState) other;
        return this.phase == tunnelState.phase && this.mode == tunnelState.mode && Intrinsics.a(this.endpoint, tunnelState.endpoint) && this.pingMs == tunnelState.pingMs && this.rxBytes == tunnelState.rxBytes && this.txBytes == tunnelState.txBytes && Intrinsics.a(this.error, tunnelState.error);
    }

    @Override
    public final int hashCode() {
        // Folds in phase, mode, endpoint, ping, rx and tx with multiplier 31, then adds the
        // error's hash last.
        return this.error.hashCode() + MiscUtils.hashLong(MiscUtils.hashLong(MiscUtils.hashInt(this.pingMs, FieldRegistry.hashString((this.mode.hashCode() + (this.phase.hashCode() * 31)) * 31, 31, this.endpoint), 31), 31, this.rxBytes), 31, this.txBytes);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("State(phase=");
        sb.append(this.phase);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", endpoint=");
        sb.append(this.endpoint);
        sb.append(", pingMs=");
        sb.append(this.pingMs);
        sb.append(", rxBytes=");
        sb.append(this.rxBytes);
        sb.append(", txBytes=");
        sb.append(this.txBytes);
        sb.append(", error=");
        return FieldRegistry.finish(sb, this.error, ")");
    }
}
