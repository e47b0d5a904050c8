package app.recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * androidx.core.app.ActivityRecreator.LifecycleCheckCallbacks under an invented name, registered
 * for the activity being recreated; currentlyRecreatingToken is set by ActionRunnable kind 11.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken;

    /**
     * In this stub the activity is ignored and every callback is empty, while the real callbacks
     * track that activity's start, pause and destruction.
     */
    public LifecycleCallbacks(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
