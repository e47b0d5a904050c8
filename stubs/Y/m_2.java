package Y;

import android.content.Context;
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect;
import androidx.compose.foundation.OverscrollConfiguration;

/** Compose layer: androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect under its shrunk name. */
public final class m_2 extends layer.Box implements k0_2 {
    public m_2(Context context, i0_2 configuration) {
        super(new AndroidEdgeEffectOverscrollEffect(context, (OverscrollConfiguration) configuration.real));
    }
}
