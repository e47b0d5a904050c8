/*
 * Records a chosen DNS server in three places: the UI state, private shared preferences and
 * ShieldState. Both switch branches run the same steps, so variant never changes the outcome.
 */
package app.ui.screens;

import app.filter.DnsServer;
import app.scan.ShieldState;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DohProviderSaver implements X4.a_2 {

    // Selects which of the identical lambda bodies runs.
    public final int variant;
    public final s0.V_2 state;
    public final Context context;
    public final DnsServer dnsServer;

    public DohProviderSaver(DnsServer dnsServer, Context context, s0.V_2 state, int variant) {
        this.variant = variant;
        this.dnsServer = dnsServer;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                DnsServer dnsServer = this.dnsServer;
                Context context = this.context;
                // The state holder is updated first, before any persistence or reload takes place.
                this.state.setValue(dnsServer);
                Y4.i.e(context, "ctx");
                Y4.i.e(dnsServer, "p");
                // Mode 0 is Context.MODE_PRIVATE. The application context is used so the
                // preferences file does not depend on the lifetime of the passed context.
                SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
                Y4.i.d(sharedPreferences, "getSharedPreferences(...)");
                // Only dnsServer.name is stored, under doh_provider. apply() queues the write
                // without blocking, and a later selection overwrites it.
                sharedPreferences.edit().putString("doh_provider", dnsServer.key).apply();
                AtomicBoolean active = ShieldState.active;
                // ShieldState.dnsServer is assigned before reload() is called, so the reload runs
                // with the new server already set.
                ShieldState.dohProvider = dnsServer;
                ShieldState.reload();
                return K4.n_2.a;
            }
            default: {
                DnsServer dnsServer = this.dnsServer;
                Context context = this.context;
                this.state.setValue(dnsServer);
                Y4.i.e(context, "ctx");
                Y4.i.e(dnsServer, "p");
                SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
                Y4.i.d(sharedPreferences, "getSharedPreferences(...)");
                sharedPreferences.edit().putString("doh_provider", dnsServer.key).apply();
                AtomicBoolean active = ShieldState.active;
                ShieldState.dohProvider = dnsServer;
                ShieldState.reload();
                return K4.n_2.a;
            }
        }
    }
}
