package app.compat;

import android.app.AppOpsManager;

/**
 * androidx.core.app.AppOpsManagerCompat (Api29Impl.unsafeCheckOpNoThrow) under an invented name;
 * R8 folded the op argument, android:get_usage_stats, into it.
 */
public final class AppOpsCompat {
    public static int unsafeCheckOp(AppOpsManager appOps, int uid, String packageName) {
        return appOps.unsafeCheckOpNoThrow("android:get_usage_stats", uid, packageName);
    }
}
