/*
 * Callback that builds a controller for the activity's window, choosing the class by API level,
 * and passes the inverse of dark to both its b and a methods.
 */
package app.ui.screens;

import A3.y4_2;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.drasadex.renritec.ui.MainActivity;

import K4.n_2;
import X.u_2;
import X1.x0_2;
import X1.y0_2;
import X4.a_2;

public final class StatusBarStyler implements a_2 {
    public final MainActivity activity;
    public final boolean dark;

    public StatusBarStyler(MainActivity mainActivity, boolean dark) {
        this.activity = mainActivity;
        this.dark = dark;
    }

    @Override
    public final Object a() {
        Activity activity = this.activity;
        Window window = activity.getWindow();
        y4_2 controller;
        View decorView = activity.getWindow().getDecorView();
        u_2 keyboardController = new u_2(decorView);
        // Window.getInsetsController exists only from API 30, so older devices use x0_2, which
        // takes the window directly; on the newer path the window is assigned to field b after
        // construction.
        if (Build.VERSION.SDK_INT >= 30) {
            y0_2 insetsController = new y0_2(window.getInsetsController(), keyboardController);
            controller = insetsController;
            insetsController.b = window;
        } else {
            controller = new x0_2(window, keyboardController);
        }
        // dark=true passes false to both calls, and dark=false passes true.
        controller.b(!this.dark);
        controller.a(!this.dark);
        return n_2.a;
    }
}
