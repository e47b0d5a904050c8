/*
 * Keeps a shared set of client keys and, while at least one key is registered, a package-install
 * broadcast receiver plus the download and accessibility watchers. The first register creates the
 * receiver, and the unregister that empties the set removes it and stops the watchers. Both
 * methods are synchronized on the single INSTANCE, which serializes every change to the static
 * state.
 */
package app.scan;

import A3.H3_2;

import android.app.Service;
import android.content.Context;
import android.content.IntentFilter;

import java.util.HashSet;

public final class PackageMonitor {
    public static final PackageMonitor INSTANCE = new PackageMonitor();
    public static final HashSet registeredServices = new HashSet();
    public static ScreenStateReceiver receiver;

    public final synchronized void register(Service service, String str) {
        Context applicationContext = service.getApplicationContext();
        // The set ignores duplicates, so a key registered twice is removed by a single unregister.
        registeredServices.add(str);
        if (receiver == null) {
            ScreenStateReceiver screenStateReceiver = new ScreenStateReceiver(1);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
            intentFilter.addAction("android.intent.action.PACKAGE_REPLACED");
            // Package broadcasts carry a package: data URI, so the filter matches them only once
            // this scheme is added.
            intentFilter.addDataScheme("package");
            H3_2.d(applicationContext, screenStateReceiver, intentFilter, 2);
            receiver = screenStateReceiver;
        }
        // Unlike the receiver, these watchers and the thread below are started on every register
        // call, not only the first.
        DownloadWatcher.instance.start(applicationContext);
        AccessibilityWatcher.INSTANCE.register(applicationContext);
        new Thread(new DeferredTask2(applicationContext, 6), "IshtarGate-Ult").start();
    }

    public final synchronized void unregister(Service service, String str) {
        HashSet hashSet = registeredServices;
        hashSet.remove(str);
        // Only tear down once the last client is gone
        if (hashSet.isEmpty()) {
            Context applicationContext = service.getApplicationContext();
            ScreenStateReceiver screenStateReceiver = receiver;
            if (screenStateReceiver != null) {
                try {
                    applicationContext.unregisterReceiver(screenStateReceiver);
                } catch (Exception unused) {
                }
                receiver = null;
            }
            DownloadWatcher.instance.stop();
            AccessibilityWatcher.INSTANCE.unregister(applicationContext);
        }
    }
}
