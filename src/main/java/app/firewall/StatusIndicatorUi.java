/*
 * Draws two small status widgets from a boolean flag and a number. ProgressRing picks track and
 * sweep colors from the flag and feeds a ShieldIconDrawer to B4_2.a. StatusChip maps the flag and
 * score to a ProtectionState and delegates to ProtectionStatusKt.ProtectionStatusCard. Both end by
 * giving their arguments to the object that composer.u() returns, when it returns one.
 */
package app.firewall;

import app.shield.ProtectionState;
import app.ui.screens.BorderedSurfaceContent;
import app.ui.screens.ContentInvoker;
import app.ui.screens.ShieldIconDrawer;
import A3.B4_2;

/**
 * Compact status indicators.
 */
public abstract class StatusIndicatorUi {

    public static final void ProgressRing(boolean active, float scoreFraction, E0.o_2 modifier, s0.o_2 composer, int modifierFlags) {
        composer.X(-1075076747);
        // The 384 always sets bit 128, and the mask 147 drops the 4 that a true composer.g(active)
        // adds, so reaching 146 needs a false result, bit 16 from modifierFlags and bit 1 clear.
        // Example: true with flags 0 gives 388 & 147 = 128, so the drawing branch runs.
        if ((((composer.g(active) ? 4 : 2) | modifierFlags | 384) & 147) != 146 || !composer.D()) {
            modifier = E0.l_2.a;
            long trackColor = active ? I4.a_2.c : I4.a_2.j();
            long sweepColor = active ? I4.a_2.a : I4.a_2.g();

            E0.o_2 sized = androidx.compose.foundation.layout.c_2.i(modifier, scoreFraction);
            composer.V(-529789899);
            boolean recreate = composer.e(trackColor) | composer.e(sweepColor);
            Object paint = composer.M();
            // A new drawer is built only when a color check reports true or M returns the s0.l_2.a
            // sentinel.
            if (recreate || paint == s0.l_2.a) {
                paint = new ShieldIconDrawer(trackColor, sweepColor);
                composer.f0(paint);
            }
            X4.c_2 drawScope = (X4.c_2) paint;
            composer.q(false);
            B4_2.a(sized, drawScope, composer, 0);
        } else {
            composer.Q();
        }
        s0.j0_2 tail = composer.u();
        if (tail != null) {
            tail.d = new BorderedSurfaceContent(active, scoreFraction, modifier, modifierFlags);
        }
    }

    public static final void StatusChip(boolean enabled, int score, long bgColor, E0.l_2 surface, X4.a_2 onClick, s0.o_2 composer, int surfaceFlags) {
        Y4.i.e(onClick, "onClick");
        composer.X(533573259);
        int bits = surfaceFlags;
        if ((surfaceFlags & 6) == 0) {
            bits |= composer.g(enabled) ? 4 : 2;
        }
        if ((surfaceFlags & 48) == 0) {
            bits |= composer.d(score) ? 32 : 16;
        }
        bits |= 0xc00;
        bits |= composer.h(onClick) ? 16384 : 8192;

        // Example: flags 0 with all three checks false gives 2|16|3072|8192 = 11282, and 11282 &
        // 9235 = 9234, so composer.D() alone decides whether drawing is skipped.
        if ((bits & 9235) == 9234 && composer.D()) {
            composer.Q();
        } else {
            surface = E0.l_2.a;
            ProtectionState state;
            // Disabled wins over any score; when enabled, a score of 49 gives THREAT_ALERT and 50
            // gives ACTIVE.
            if (!enabled) {
                state = ProtectionState.PAUSED;
            } else if (score < 50) {
                state = ProtectionState.THREAT_ALERT;
            } else {
                state = ProtectionState.ACTIVE;
            }
            // Shifting by 6 moves the onClick bit 16384 down to 256, which & 896 keeps; | 3120
            // then adds fixed bits, e.g. 256 | 3120 = 3376.
            ProtectionStatusKt.ProtectionStatusCard(state, onClick, surface, composer, (bits >> 6) & 896 | 3120);
        }
        s0.j0_2 trailing = composer.u();
        if (trailing != null) {
            trailing.d = new ContentInvoker(enabled, score, bgColor, surface, onClick, surfaceFlags);
        }
    }
}
