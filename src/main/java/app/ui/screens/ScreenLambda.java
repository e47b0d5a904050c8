/*
 * Runs one of three single-argument callbacks chosen by variant. Variant 0 fills a list scope with
 * four fixed items between two CacheStatus entries. Variant 1 formats an error message into a
 * string and stores it in the activity's unlockState. Any other variant builds a VideoView for a
 * Uri.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import android.content.Context;
import android.net.Uri;
import android.widget.VideoView;

import com.drasadex.renritec.ui.MainActivity;

public final class ScreenLambda implements X4.c_2 {

    // Selects which lambda body runs in j().
    public final int variant;

    /**
     * Its required type depends on variant: X4.a_2 for 0, MainActivity for 1, Uri otherwise. A
     * mismatch fails with ClassCastException inside j().
     */
    public final Object captured;

    public ScreenLambda(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.variant) {
            case 0:
                d0.f_2 scope = (d0.f_2) obj;
                Y4.i.e(scope, "$this$LazyColumn");
                X4.a_2 action = (X4.a_2) this.captured;
                // Both CacheStatus entries share one action and differ only in the second
                // argument: 0 for this opening entry, 1 for the closing one.
                CacheStatus firstStatus = new CacheStatus(action, 0);
                d0.f_2.a(scope, new A0.c_2(1392069198, firstStatus, true));
                d0.f_2.a(scope, ServiceScreenItems.firstItem);
                d0.f_2.a(scope, ServiceScreenItems.secondItem);
                d0.f_2.a(scope, ServiceScreenItems.thirdItem);
                d0.f_2.a(scope, ServiceScreenItems.fourthItem);
                CacheStatus lastStatus = new CacheStatus(action, 1);
                d0.f_2.a(scope, new A0.c_2(-1772495757, lastStatus, true));
                return K4.n_2.a;
            case 1:
                String str = (String) obj;
                int requestCode = MainActivity.REQUEST_CODE_NONE;
                Y4.i.e(str, "err");
                MainActivity activity = (MainActivity) this.captured;
                // The error text goes in as the only format argument of the string resource, so
                // the stored state holds the whole formatted message rather than the raw error.
                String string = activity.getString(R.string.authentication_failed_0205, new Object[]{str});
                Y4.i.d(string, "getString(...)");
                activity.unlockState.setValue(string);
                return K4.n_2.a;
            default:
                Context context = (Context) obj;
                Y4.i.e(context, "c");
                VideoView videoView = new VideoView(context);
                videoView.setAudioFocusRequest(0);
                videoView.setOnErrorListener(new VideoErrorListener());
                videoView.setVideoURI((Uri) this.captured);
                videoView.setOnPreparedListener(new LoopingVideoListener(videoView));
                return videoView;
        }
    }
}
