/*
 * Keeps the cs_fleet_heartbeat job in step with the fleet settings. With no base URL configured,
 * it enqueues a cancel task for that unique name and returns. Otherwise it builds a FleetWorker
 * request with a 15-minute interval and constraints, and hands it to workManager under the same
 * name.
 */
package app.firewall;

import android.content.Context;

import app.scan.FleetIocSync;
import com.drasadex.renritec.security.FleetWorker;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class FleetHeartbeatScheduler {
    public static void schedule(Context context) {
        Y4.i.e(context, "ctx");
        I2.r_2 workManager = I2.r_2.c(context.getApplicationContext());
        // without a configured fleet server the heartbeat is cancelled
        if (!FleetIocSync.isBaseUrlConfigured(context)) {
            R2.c_2 cancelTask = new R2.c_2(workManager, "cs_fleet_heartbeat", true);
            workManager.d.a(cancelTask);
            return;
        }
        TimeUnit unit = TimeUnit.MINUTES;
        H2.z_2 requestBuilder = new H2.r_2(FleetWorker.class, 15L, unit);
        Set set = L4.m_2.J(new LinkedHashSet());
        H2.d_2 constraints = new H2.d_2(2, false, false, false, false, -1L, -1L, set);
        ((Q2.o_2) requestBuilder.c).j = constraints;
        workManager.b("cs_fleet_heartbeat", (H2.x_2) requestBuilder.c());
    }
}
