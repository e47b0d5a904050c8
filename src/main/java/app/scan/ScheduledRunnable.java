/*
 * Runs one step of a WireGuardTunnel timer loop on a ScheduledExecutorService, chosen by kind:
 * kind 0 connects to the port at the current portIndex and schedules the first tick one second
 * later, and any other kind runs onTick and schedules the next one.
 */
package app.scan;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledRunnable implements Runnable {
    public final int kind;
    public final WireGuardTunnel tunnel;
    public final ScheduledExecutorService executor;

    public ScheduledRunnable(WireGuardTunnel wireGuardTunnel, ScheduledExecutorService scheduledExecutorService, int i) {
        this.kind = i;
        this.tunnel = wireGuardTunnel;
        this.executor = scheduledExecutorService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                WireGuardTunnel wireGuardTunnel = this.tunnel;
                int i = wireGuardTunnel.portIndex.get();
                wireGuardTunnel.connectToPort(i);
                wireGuardTunnel.scheduleTick(this.executor, 1000L);
                return;
            }
            default: {
                WireGuardTunnel wireGuardTunnel = this.tunnel;
                ScheduledExecutorService scheduledExecutorService = this.executor;
                wireGuardTunnel.getClass();
                // Throwables are swallowed so that a failing tick still reschedules and the loop
                // keeps running.
                try {
                    wireGuardTunnel.onTick();
                } catch (Throwable ignored) {
                }
                long j = 1000;
                // The 5 s interval applies only when the tunnel is healthy,
                // ReportStateHolder.initialized is false and the screen is off; otherwise it stays
                // at 1 s.
                if (wireGuardTunnel.healthy && !ReportStateHolder.initialized && !NetworkTransportMonitor.screenOn) {
                    j = 5000;
                }
                wireGuardTunnel.scheduleTick(scheduledExecutorService, j);
                return;
            }
        }
    }
}
