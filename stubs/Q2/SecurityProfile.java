package Q2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

/** androidx.appcompat.widget.TintTypedArray under an invented name: obtain, typedArray, getColorStateList, recycle. */
public final class SecurityProfile {
    public final androidx.appcompat.widget.TintTypedArray real;
    public final Object typedArray;

    private SecurityProfile(androidx.appcompat.widget.TintTypedArray real) {
        this.real = real;
        this.typedArray = real.getWrappedTypeArray();
    }

    public static SecurityProfile obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        // defStyleRes is fixed at 0 here, whereas TintTypedArray takes it as an argument.
        return new SecurityProfile(androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(context, set, attrs, defStyleAttr, 0));
    }

    public ColorStateList getColorStateList(int index) {
        return real.getColorStateList(index);
    }

    public void recycle() {
        real.recycle();
    }
}
