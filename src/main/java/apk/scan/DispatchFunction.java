/*
 * R8-merged one-argument lambda; kind picks the body. Kind 0 hands a DNS-over-HTTPS answer (or
 * null once every server failed) to the Function1 in target. Kind 2 is the joinToString transform
 * of an IPv4 A record: index i gives the decimal value of byte cursor + i of the response in
 * target. Kind 4 is the screen-privacy switch: the new value goes to the state in extra, is saved
 * under screen_privacy_flag_secure and applied to the MainActivity in target.
 */
package apk.scan;

import com.drasadex.renritec.ui.MainActivity;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements X4.c_2 {
    public final Object target;
    public final int kind;
    public final Object extra;

    public DispatchFunction(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final Object j(Object value) {
        switch (this.kind) {
            case 2: {
                byte[] response = (byte[]) this.target;
                int index = ((Number) value).intValue();
                return String.valueOf(response[((Y4.r_2) this.extra).g + index] & 255);
            }
            case 4: {
                Boolean enabled = (Boolean) value;
                MainActivity activity = (MainActivity) this.target;
                ((s0.V_2) this.extra).setValue(enabled);
                activity.getSharedPreferences("renritec_prefs", 0).edit().putBoolean("screen_privacy_flag_secure", enabled).apply();
                activity.setSecureFlag(enabled);
                return K4.n_2.a;
            }
            default:
                return ((Function1) this.target).invoke(value);
        }
    }
}
