package m;

/**
 * androidx.appcompat.widget.TintInfo under its invented name: a = mHasTintMode, b = mHasTintList,
 * c = mTintList, d = mTintMode (the int argument is R8's kind tag of the merged constructor).
 */
public final class TintInfo extends androidx.appcompat.widget.TintInfo {
    public boolean a;
    public boolean b;
    public Object c;
    public Object d;

    public TintInfo(int kind) {
    }
}
