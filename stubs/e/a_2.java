package e;

/**
 * androidx.activity.result.ActivityResult under its obfuscated name. The real class is final, so
 * this is a Parcelable of its own shape (resultCode, data) that hands its parcel form to the real one.
 */
public final class a_2 implements android.os.Parcelable {
    public final androidx.activity.result.ActivityResult real;

    public a_2(androidx.activity.result.ActivityResult real) {
        this.real = real;
    }

    @Override
    public int describeContents() {
        return real.describeContents();
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        real.writeToParcel(dest, flags);
    }
}
