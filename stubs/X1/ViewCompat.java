package X1;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import java.util.WeakHashMap;

/** androidx.core.view.ViewCompat under an invented name: tintMap (its view map, read and unused), saveAttributeDataForStyleable. */
public final class ViewCompat {
    public static final WeakHashMap tintMap = new WeakHashMap();

    public static void saveAttributeDataForStyleable(View view, Context context, int[] styleable, AttributeSet attrs,
                                                     TypedArray typedArray, int defStyleAttr) {
        // defStyleRes is fixed at 0 here, whereas ViewCompat takes it as an argument.
        androidx.core.view.ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray, defStyleAttr, 0);
    }
}
