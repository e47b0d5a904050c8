/*
 * Startup step for MainActivity that initializes ThreatFeedStore, loads FirewallRules preferences
 * and runs AppInitializer, all against the application context, and then requests a ShieldState
 * flush. i builds a fresh copy through k, bound to the given continuation object, and runs its
 * body once.
 */
package app.ui.screens;

import A3.C3_2;
import app.firewall.AppInitializer;
import app.filter.ThreatFeedStore;
import app.scan.FirewallRules;
import app.scan.ShieldState;

import android.content.Context;

import com.drasadex.renritec.ui.MainActivity;

import K4.n_2;
import O4.d_2;
import Q4.j;
import X4.e_2;
import h5.w_2;

public final class MainInitTask extends j implements e_2 {
    public final MainActivity activity;

    public MainInitTask(MainActivity mainActivity, d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    /**
     * Unlike AppInitTask, the value returned by m is discarded here and n_2.a is always returned.
     */
    @Override
    public final Object i(Object object, Object object2) {
        MainInitTask task = (MainInitTask) k((d_2) object2, (w_2) object);
        n_2 unit = n_2.a;
        task.m(unit);
        return unit;
    }

    @Override
    public final d_2 k(d_2 continuation, Object obj) {
        return new MainInitTask(this.activity, continuation);
    }

    @Override
    public final Object m(Object obj) {
        C3_2.b(obj);
        ThreatFeedStore threatFeedStore = ThreatFeedStore.INSTANCE;
        Context mainActivity = this.activity;
        // Each call is given the application context rather than the activity itself, and the
        // context is fetched again before each call.
        Context applicationContext = mainActivity.getApplicationContext();
        Y4.i.d(applicationContext, "getApplicationContext(...)");
        threatFeedStore.initialize(applicationContext);

        FirewallRules firewallRules = FirewallRules.INSTANCE;
        Context applicationContext2 = mainActivity.getApplicationContext();
        Y4.i.d(applicationContext2, "getApplicationContext(...)");
        firewallRules.loadPrefs(applicationContext2);
        Context applicationContext3 = mainActivity.getApplicationContext();
        Y4.i.d(applicationContext3, "getApplicationContext(...)");
        AppInitializer.initialize(applicationContext3);
        
        // requestFlush comes last, after all three loaders have returned.
        ShieldState.requestFlush();
        return n_2.a;
    }
}
