/*
 * Renders a protection status card from a ProtectionState: an arch background, a title, a round
 * toggle with a rotating and pulsing glow, then a coloured dot beside a status line. Each state is
 * mapped by ordinal to an arch colour, a dot colour, a glow intensity and a text. The colours and
 * the intensity go through state holders, and their current values feed ArchBackgroundDrawer and
 * ToggleButtonDrawer. Those drawers, the three paths, the click state and the click handler are
 * kept in composer slots and rebuilt only when their inputs report a change. addTopRoundedRect is
 * a separate helper that turns a rectangle into an arch outline on an existing path.
 */
package app.firewall;

import android.graphics.Path;
import android.graphics.RectF;


import app.shield.ShieldIconDrawer;
import app.shield.ProtectionState;
import app.shield.ProtectionToggleContent;
import app.shield.ShieldColors;
import app.shield.RingGlowDrawer;
import app.shield.EventThrottle;
import app.shield.ProtectionSemantics;
import app.support.FieldRegistry;
import app.ui.screens.FirewallActionLambda;
import app.renritec.task.MiscUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import z3.I6;

/**
 * Static holder for the card and the path helper; being abstract, it cannot be instantiated
 * directly.
 */
public abstract class ProtectionStatusKt {
    /**
     * changed carries the caller's per-argument bit groups. onToggleMasterProtection is
     * null-checked at once, and state must also be non-null whenever the body runs, because its
     * ordinal is read there.
     */
    public static final void ProtectionStatusCard(ProtectionState state, X4.a_2 onToggleMasterProtection, E0.o_2 modifier, s0.o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onToggleMasterProtection, "onToggleMasterProtection");
        composer.X(-1131387520);
        int dirty;
        // Each argument has its own bit group in changed: state 6, the second group 0x30, the
        // callback 0x180 and modifier 0xc00. A zero group is filled by asking the composer, giving
        // the low code (2, 16, 128, 1024) when it reports no change and the high code (4, 32, 256,
        // 2048) when it does.
        if ((changed & 6) == 0) {
            dirty = (composer.f(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(false) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onToggleMasterProtection) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.f(modifier) ? 2048 : 1024) : dirty;
        // Skip when no argument changed and the composer allows skipping
        if ((flags & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            S0.a_2 haptics = (S0.a_2) composer.k(d1.l0_2.j);
            composer.V(811940169);
            // The slot read returns the object stored on an earlier pass. Only when it equals the
            // shared empty marker is a new ToggleClickState built and stored, so the same click
            // state object reaches ClickCallbacks on every later pass.
            Object clickStateValue = composer.M();
            s0.P_2 empty = s0.l_2.a;
            if (clickStateValue == empty) {
                clickStateValue = new EventThrottle();
                composer.f0(clickStateValue);
            }
            EventThrottle clickState = (EventThrottle) clickStateValue;
            // Each path sits in its own keyed group fetched through MiscUtils.nextGroupValue and
            // is created once in the same way; the three stored paths are passed as they are to
            // ArchBackgroundDrawer on every pass.
            Object outerPathValue = MiscUtils.nextGroupValue(composer, false, 811941914);
            if (outerPathValue == empty) {
                outerPathValue = L0.M_2.h();
                composer.f0(outerPathValue);
            }
            L0.K_2 outerPath = (L0.K_2) outerPathValue;
            Object middlePathValue = MiscUtils.nextGroupValue(composer, false, 811943418);
            if (middlePathValue == empty) {
                middlePathValue = L0.M_2.h();
                composer.f0(middlePathValue);
            }
            L0.K_2 middlePath = (L0.K_2) middlePathValue;
            Object innerPathValue = MiscUtils.nextGroupValue(composer, false, 811944794);
            if (innerPathValue == empty) {
                innerPathValue = L0.M_2.h();
                composer.f0(innerPathValue);
            }
            L0.K_2 innerPath = (L0.K_2) innerPathValue;
            composer.q(false);
            boolean active = state == ProtectionState.ACTIVE;
            boolean connecting;
            if (state == ProtectionState.CONNECTING) {
                connecting = true;
            } else {
                connecting = false;
            }
            boolean threatAlert = state == ProtectionState.THREAT_ALERT;
            // The four ordinal switches (arch colour, dot colour, intensity, text) all cover
            // ordinals 0 to 3 and throw NoWhenBranchMatchedException for anything else, so a new
            // ProtectionState constant needs a branch in each. For the arch, ordinal 0 uses
            // StatusColors.ARCH_ACTIVE, ordinal 2 uses StatusColors.CONNECTING, and ordinals 1 and
            // 3 use fixed literals.
            int archOrdinal = state.ordinal();
            long archColor;
            if (archOrdinal != 0) {
                if (archOrdinal != 1) {
                    if (archOrdinal != 2) {
                        if (archOrdinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        archColor = L0.M_2.d(4293236891L);
                    } else {
                        archColor = ShieldColors.colorBorder;
                    }
                } else {
                    archColor = L0.M_2.d(4286218381L);
                }
            } else {
                archColor = ShieldColors.colorAccent;
            }
            // The arch colour target is passed with X.e_2.l(550, 6, null) and the label
            // archLightTint. archTint is the holder that both drawers read, not the raw colour.
            s0.L0_2 archTint = W.f_2.a(archColor, X.e_2.l(550, 6, null), "archLightTint", composer, 432, 8);
            // Dot colours by ordinal: 0 DOT_ACTIVE, 1 DOT_INACTIVE, 2 CONNECTING (shared with the
            // arch), 3 DOT_THREAT. Its holder gets a 400 argument where the arch gets 550.
            int dotOrdinal = state.ordinal();
            long dotColorValue;
            if (dotOrdinal != 0) {
                if (dotOrdinal != 1) {
                    if (dotOrdinal != 2) {
                        if (dotOrdinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        dotColorValue = ShieldColors.colorAlert;
                    } else {
                        dotColorValue = ShieldColors.colorBorder;
                    }
                } else {
                    dotColorValue = ShieldColors.colorMuted;
                }
            } else {
                dotColorValue = ShieldColors.colorSuccess;
            }
            s0.L0_2 dotColor = W.f_2.a(dotColorValue, X.e_2.l(400, 6, null), "statusDotColor", composer, 432, 8);
            // Glow intensity targets by ordinal: 0 gives 1.0, 1 gives 0.42, 2 gives 0.85 and 3
            // gives 0.95, so the card is dimmest for ordinal 1.
            int intensityOrdinal = state.ordinal();
            float intensityTarget;
            if (intensityOrdinal != 0) {
                if (intensityOrdinal != 1) {
                    if (intensityOrdinal != 2) {
                        if (intensityOrdinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        intensityTarget = 0.95F;
                    } else {
                        intensityTarget = 0.85F;
                    }
                } else {
                    intensityTarget = 0.42F;
                }
            } else {
                intensityTarget = 1.0F;
            }
            s0.L0_2 intensity = X.h_2.b(intensityTarget, X.e_2.l(550, 6, null), composer, 3120, 20);
            // Only ACTIVE, CONNECTING and THREAT_ALERT get the looping values; any other state
            // keeps the fixed ones.
            boolean animated = active || connecting || threatAlert;
            composer.V(812001922);
            float pulse;
            float orbitAngle;
            if (animated) {
                X.K_2 transition = X.e_2.j(0, composer);
                // orbitAngle runs from 0 to 360 with 3200 while connecting and 14000 otherwise, so
                // a connecting card turns 14000 / 3200 ≈ 4.4 times faster.
                X.H_2 orbit = X.e_2.c(transition, 0.0F, 360.0F, X.e_2.i(X.e_2.l(connecting ? 3200 : 14000, 2, X.B_2.c), 1, 4),
                        "orbitAngle", composer, 29112, 0);
                // pulse swings between 0.86 and 1.0 with a 3600 argument.
                X.H_2 breathe = X.e_2.c(transition, 0.86F, 1.0F, X.e_2.i(X.e_2.l(3600, 2, X.B_2.a), 2, 4), "breathePulse", composer,
                        29112, 0);
                orbitAngle = ((Number) orbit.j.getValue()).floatValue();
                pulse = ((Number) breathe.j.getValue()).floatValue();
            } else {
                // Without looping values the glow stays at a fixed −48 angle and a 0.92 pulse. The
                // drawers then get stable inputs and are rebuilt only when tint or intensity
                // change.
                orbitAngle = -48.0F;
                pulse = 0.92F;
            }
            composer.q(false);
            // The status text follows the same ordinal mapping. The strings are literals in the
            // code, not looked up from resources.
            int textOrdinal = state.ordinal();
            String statusText;
            if (textOrdinal != 0) {
                if (textOrdinal != 1) {
                    if (textOrdinal != 2) {
                        if (textOrdinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        statusText = "تم رصد نشاط مشبوه";
                    } else {
                        statusText = "جاري تفعيل البوابة...";
                    }
                } else {
                    statusText = "الحماية متوقفة";
                }
            } else {
                statusText = "الحماية مفعّلة";
            }
            // The caller's modifier is the base of the outer box, and everything else in the card
            // is emitted inside this box.
            E0.o_2 boxModifier = androidx.compose.foundation.layout.c_2.c(modifier.e(androidx.compose.foundation.layout.c_2.a), 370);
            E0.g_2 center = E0.b_2.k;
            a1.F_2 boxPolicy = c0.p_2.e(center, false);
            // Node emission, repeated below for the column, toggle box and row. composer.O chooses
            // whether nodeFactory is passed in. Then measure policy, locals, key hash and
            // materialized modifier are applied through s0.d_2.O in that order. The hash is
            // written only when composer.O is set or the stored value differs from the current
            // hash.
            int boxHash = composer.P;
            s0.f0_2 boxLocals = composer.m();
            E0.o_2 boxMaterialized = E0.a_2.c(boxModifier, composer);
            c1.j.c.getClass();
            c1.n_2 nodeFactory = c1.i.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            c1.h_2 setMeasurePolicy = c1.i.e;
            s0.d_2.O(setMeasurePolicy, boxPolicy, composer);
            c1.h_2 setLocals = c1.i.d;
            s0.d_2.O(setLocals, boxLocals, composer);
            c1.h_2 setHash = c1.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.M(), boxHash)) {
                FieldRegistry.updateKeyHash(boxHash, composer, boxHash, setHash);
            }
            c1.h_2 setModifier = c1.i.c;
            s0.d_2.O(setModifier, boxMaterialized, composer);
            E0.l_2 base = E0.l_2.a;
            E0.o_2 fillMax = androidx.compose.foundation.layout.c_2.b;
            composer.V(1724250410);
            // The drawer is rebuilt when archTint, intensity, pulse or any of the three paths
            // reports a change. orbitAngle is not an input, so orbit movement alone keeps the
            // existing ArchBackgroundDrawer, while each new pulse value creates a new one.
            boolean archInvalid = composer.f(archTint) | composer.f(intensity) | composer.c(pulse) | composer.h(outerPath) | composer.h(middlePath) | composer.h(innerPath);
            Object archDrawerValue = composer.M();
            if (archInvalid || archDrawerValue == empty) {
                archDrawerValue = new ShieldIconDrawer(pulse, outerPath, middlePath, innerPath, archTint, intensity);
                composer.f0(archDrawerValue);
            }
            kotlin.jvm.functions.Function1 drawArch = (kotlin.jvm.functions.Function1) archDrawerValue;
            composer.q(false);
            // The arch canvas is emitted as the box's first child, ahead of the column that holds
            // the title, toggle and status row.
            CanvasLayer.draw(fillMax, drawArch, composer, 6);
            E0.o_2 columnModifier = androidx.compose.foundation.layout.a_2.j(fillMax, 0.0F, 56, 0.0F, 28, 5);
            E0.e_2 centerHorizontally = E0.b_2.s;
            c0.v_2 columnPolicy = c0.t_2.a(c0.k_2.f, centerHorizontally, composer, 54);
            int columnHash = composer.P;
            s0.f0_2 columnLocals = composer.m();
            E0.o_2 columnMaterialized = E0.a_2.c(columnModifier, composer);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            s0.d_2.O(setMeasurePolicy, columnPolicy, composer);
            s0.d_2.O(setLocals, columnLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), columnHash)) {
                FieldRegistry.updateKeyHash(columnHash, composer, columnHash, setHash);
            }
            s0.d_2.O(setModifier, columnMaterialized, composer);
            long titleSize = I6.b(27);
            q1.k_2 titleWeight = q1.k_2.l;
            long titleColor = ShieldColors.colorWarning;
            // The title uses titleColor at size I6.b(27). The same titleColor, combined with 0.92,
            // later colours the status line, so changing StatusColors.TITLE affects both.
            p0.P1_2.b("بوابة عشتار", null, titleColor, titleSize, titleWeight, null,
                    I6.a(0.3), null, 0L, 0, false, 0, 0, null, composer, 12782982, 0, 130898);
            E0.o_2 toggleSize = androidx.compose.foundation.layout.c_2.i(base, 134);
            h0.d_2 circle = h0.e_2.a;
            E0.o_2 clippedToggle = GraphicsLayerKt.applyGraphicsLayer(toggleSize, circle);
            composer.V(117915100);
            // ToggleSemantics is rebuilt only when active flips, so moving between two inactive
            // states keeps the old object.
            boolean activeChanged = composer.g(active);
            Object semanticsValue = composer.M();
            if (activeChanged || semanticsValue == empty) {
                semanticsValue = new ProtectionSemantics(active);
                composer.f0(semanticsValue);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) semanticsValue;
            composer.q(false);
            E0.o_2 toggleWithSemantics = j1.l_2.a(clippedToggle, false, semantics);
            // enabled is false only in CONNECTING; it is passed with onClick into the toggle's
            // click modifier.
            boolean enabled = !connecting;
            composer.V(117922860);
            // The interaction source is created on the first pass only and kept afterwards.
            Object interactionValue = composer.M();
            if (interactionValue == empty) {
                interactionValue = new b0.k_2();
                composer.f0(interactionValue);
            }
            b0.k_2 interactionSource = (b0.k_2) interactionValue;
            composer.q(false);
            j1.g_2 role = new j1.g_2(0);
            composer.V(117927836);
            // (flags & 0x380) == 256 holds only when the callback's group carries the changed
            // code, so a new onToggleMasterProtection produces a new ClickCallbacks. A change
            // reported for clickState or haptics does the same.
            boolean clickInvalid = composer.h(clickState) | composer.h(haptics) | (flags & 0x380) == 256;
            Object clickValue = composer.M();
            if (clickInvalid || clickValue == empty) {
                clickValue = new FirewallActionLambda(clickState, haptics, onToggleMasterProtection, 3);
                composer.f0(clickValue);
            }
            X4.a_2 onClick = (X4.a_2) clickValue;
            composer.q(false);
            E0.o_2 toggleModifier = androidx.compose.foundation.a_2.c(toggleWithSemantics, interactionSource, null, enabled, role, onClick, 8);
            a1.F_2 togglePolicy = c0.p_2.e(center, false);
            int toggleHash = composer.P;
            s0.f0_2 toggleLocals = composer.m();
            E0.o_2 toggleMaterialized = E0.a_2.c(toggleModifier, composer);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            s0.d_2.O(setMeasurePolicy, togglePolicy, composer);
            s0.d_2.O(setLocals, toggleLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), toggleHash)) {
                FieldRegistry.updateKeyHash(toggleHash, composer, toggleHash, setHash);
            }
            s0.d_2.O(setModifier, toggleMaterialized, composer);
            composer.V(954196266);
            // ToggleButtonDrawer depends on orbitAngle as well as tint, intensity and pulse, so
            // while looping it is rebuilt for every new angle or pulse value. The paths are not
            // inputs here.
            boolean toggleInvalid = composer.f(archTint) | composer.f(intensity) | composer.c(pulse) | composer.c(orbitAngle);
            Object toggleDrawerValue = composer.M();
            if (toggleInvalid || toggleDrawerValue == empty) {
                toggleDrawerValue = new RingGlowDrawer(pulse, orbitAngle, archTint, intensity);
                composer.f0(toggleDrawerValue);
            }
            kotlin.jvm.functions.Function1 drawToggle = (kotlin.jvm.functions.Function1) toggleDrawerValue;
            composer.q(false);
            CanvasLayer.draw(fillMax, drawToggle, composer, 6);
            // This pairs with the Z call that opened the toggle box. The three q(true) calls at
            // the end pair, in reverse order, with the row, column and outer box.
            composer.q(true);
            E0.f_2 centerVertically = E0.b_2.q;
            c0.e_2 centerArrangement = c0.k_2.e;
            E0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.j(base, 0.0F, 0.0F, 0.0F, 12, 7);
            c0.Q_2 rowPolicy = c0.P_2.a(centerArrangement, centerVertically, composer, 54);
            int rowHash = composer.P;
            s0.f0_2 rowLocals = composer.m();
            E0.o_2 rowMaterialized = E0.a_2.c(rowModifier, composer);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            s0.d_2.O(setMeasurePolicy, rowPolicy, composer);
            s0.d_2.O(setLocals, rowLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), rowHash)) {
                FieldRegistry.updateKeyHash(rowHash, composer, rowHash, setHash);
            }
            s0.d_2.O(setModifier, rowMaterialized, composer);
            // The dot is a 7-unit circle filled with the current value of dotColor; reading it
            // here is what carries colour changes to the dot.
            c0.p_2.a(androidx.compose.foundation.a_2.a(GraphicsLayerKt.applyGraphicsLayer(androidx.compose.foundation.layout.c_2.i(base, 7), circle),
                    ((L0.v_2) dotColor.getValue()).a, L0.M_2.a), composer, 0);
            c0.c_2.a(androidx.compose.foundation.layout.c_2.l(8), composer);
            long statusSize = I6.b(14);
            q1.k_2 statusWeight = q1.k_2.j;
            p0.P1_2.b(statusText, null, L0.v_2.b(0.92F, titleColor), statusSize, statusWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0,
                    131026);
            composer.q(true);
            composer.q(true);
            composer.q(true);
        }
        // When a restart scope exists, it receives the original changed rather than flags, so a
        // rerun recomputes the argument bits from the caller's values.
        s0.j0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ProtectionToggleContent(state, onToggleMasterProtection, modifier, changed);
        }
    }

    // Replaces the path with an arch: straight sides from the bottom up and a half-circle top
    public static final void addTopRoundedRect(L0.K_2 path, float left, float top, float right, float bottom, boolean close) {
        L0.k_2 androidPath = (L0.k_2) path;
        androidPath.f();
        // Example: left 0, top 10, right 40, bottom 100 gives a width of 40. The path starts at
        // (0, 100) and rises to (0, 30), the circle's centre height, and the arc box spans (0, 10,
        // 40, 50).
        float width = right - left;
        Path nativePath = androidPath.a;
        nativePath.moveTo(left, bottom);
        androidPath.d(left, width / 2.0F + top);
        // arcBottom makes the arc box a width × width square, so the top is a true half circle
        // whatever the height. If bottom lies above top + width / 2, the sides run downward
        // instead.
        float arcBottom = width + top;
        // The RectF is allocated once per path object and reused on later calls.
        if (androidPath.b == null) {
            androidPath.b = new RectF();
        }
        RectF bounds = androidPath.b;
        Intrinsics.checkNotNull(bounds);
        bounds.set(left, top, right, arcBottom);
        RectF arcBounds = androidPath.b;
        Intrinsics.checkNotNull(arcBounds);
        // Starting at 180° and sweeping 180° with forceMoveTo false joins the arc to the current
        // left-middle point and ends it at (right, top + width / 2). In the example that point is
        // (40, 30), before the line back down to (40, 100).
        nativePath.arcTo(arcBounds, 180.0F, 180.0F, false);
        androidPath.d(right, bottom);
        // With close false, the outline stays open along the bottom edge.
        if (close) {
            nativePath.close();
        }
    }
}
