package X1;

import android.view.View;

/** androidx.core.view.OnApplyWindowInsetsListener under its obfuscated name: l(view, insets) = onApplyWindowInsets. */
public interface q_2 extends androidx.core.view.OnApplyWindowInsetsListener {
    w0_2 l(View view, w0_2 insets);

    @Override
    default androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        return l(view, new w0_2(insets)).real;
    }
}
