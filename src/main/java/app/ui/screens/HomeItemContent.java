/*
 * Supplies the body of one lazy-list item for the home and settings screens, picking one of five
 * layouts by the kind fixed at construction. The three Object fields carry inputs that only make
 * sense for that kind, and h casts them back. Depending on kind they hold a Context and an
 * ActivityHolder, a scan or link result, a text value with callbacks, or a scope object. Each
 * branch checks its item scope, then either takes the skip path or emits spacers, cards, buttons
 * and text. Click handlers are kept in composer slots and rebuilt only when the values they
 * capture change, so they stay the same object across recompositions.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import app.renritec.task.MiscUtils;
import app.filter.NetworkClient;
import app.firewall.CardBorders;
import app.firewall.ConfirmDialog;
import app.firewall.SectionHeader;
import app.scan.DeferredAction;
import app.scan.FileScanOutcome;
import apk.scan.LinkAnalysis;

import android.content.Context;


import theme.AppTheme;
import z3.I6;

public final class HomeItemContent implements X4.f_2 {
    /**
     * Selects the branch in h: 0 is the issues panel card, 1 the file-scan card, 2 the text input
     * with a submit button, 3 the link-analysis card, and any other value the settings footer with
     * its confirm dialog.
     */
    public final int kind;
    public final Object host;
    public final Object source;
    public final Object extra;

    /**
     * Always builds the footer variant (kind 4), where host is read as the activity, source as the
     * Context and extra as the scope handed to FirewallActionLambda.
     */
    public HomeItemContent(ActivityHolder activityHolder, Context context, m5.e_2 scope) {
        this.kind = 4;
        this.host = activityHolder;
        this.source = context;
        this.extra = scope;
    }

    /**
     * Argument order differs from the other constructors, so callers must match the casts their
     * kind performs in h; a mismatch fails with ClassCastException only when the item is composed.
     */
    public HomeItemContent(Object extra, Context context, ActivityHolder activityHolder, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.source = context;
        this.host = activityHolder;
    }

    public HomeItemContent(Object source, Object host, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                d0.c_2 itemScope = (d0.c_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                Y4.i.e(itemScope, "$this$item");
                // Skip when nothing changed and the composer allows skipping.
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // A 10-unit spacer comes before the card, and IssuesPanelLambda wraps source,
                    // host and extra, so kind 0 needs a Context, an ActivityHolder and an s0.V_2.
                    c0.c_2.a(androidx.compose.foundation.layout.c_2.c(E0.l_2.a, 10), composer);
                    SectionHeader.sectionCard(0L, A0.h_2.b(-979776379, new IssuesPanelLambda((Context) this.source, (ActivityHolder) this.host, (s0.V_2) this.extra, 0), composer), composer, 48, 1);
                }
                return K4.n_2.a;
            case 1:
                d0.c_2 itemScope2 = (d0.c_2) obj;
                s0.o_2 composer2 = (s0.o_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                Y4.i.e(itemScope2, "$this$item");
                if ((changed2 & 0x11) == 16 && composer2.D()) {
                    composer2.Q();
                } else {
                    // Maps the scan status ordinal to a border colour: 0 gives primary, 1
                    // secondary and 2 tertiary, and any other ordinal throws, so a new status
                    // constant needs a branch here. For example, status ordinal 1 yields a 2-unit
                    // secondary-colour border.
                    int ordinal = ((FileScanOutcome) this.extra).status.ordinal();
                    long statusColor;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new C2.c_2();
                            }
                            statusColor = AppTheme.tertiaryColor();
                        } else {
                            statusColor = AppTheme.secondaryColor();
                        }
                    } else {
                        statusColor = AppTheme.primaryColor();
                    }
                    // The same colour is passed into SecurityCardContent so the card body matches
                    // its border.
                    p0.X0_2.c(androidx.compose.foundation.layout.c_2.a, h0.e_2.b(16), p0.X0_2.i(AppTheme.surfaceColor(), composer2), null, CardBorders.border(2, statusColor), A0.h_2.b(1860293961, new SecurityCardContent((FileScanOutcome) this.extra, (Context) this.source, statusColor, (ActivityHolder) this.host), composer2), composer2, 196614, 8);
                }
                return K4.n_2.a;
            case 2:
                d0.c_2 itemScope3 = (d0.c_2) obj;
                s0.o_2 composer3 = (s0.o_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                Y4.i.e(itemScope3, "$this$item");
                if ((changed3 & 0x11) == 16 && composer3.D()) {
                    composer3.Q();
                } else {
                    // Shows source as the field text and host as its change callback, followed by
                    // an 8-unit spacer and the submit button.
                    p0.I0_2.a((String) this.source, (X4.c_2) this.host, androidx.compose.foundation.layout.c_2.a, false, null, ComposableSingletons$HomeScreenKt.composable3, null, null, null, null, false, 3, 0, null, null, composer3, 1573248, 100663296, 8126392);
                    c0.c_2.a(androidx.compose.foundation.layout.c_2.c(E0.l_2.a, 8), composer3);
                    composer3.V(66096418);
                    X4.c_2 onSubmit = (X4.c_2) this.extra;
                    boolean submitChanged = composer3.f(onSubmit);
                    String text = (String) this.source;
                    // Both onSubmit and the current text are compared, so the stored
                    // DeferredAction always carries the latest text; checking onSubmit alone would
                    // leave the button submitting stale text after an edit.
                    boolean invalid = submitChanged | composer3.f(text);
                    Object submitAction = composer3.M();
                    // The s0.l_2.a sentinel marks a slot never written, which forces creation on
                    // first composition even when nothing is reported changed.
                    if (invalid || submitAction == s0.l_2.a) {
                        submitAction = new DeferredAction(onSubmit, 4, text);
                        composer3.f0(submitAction);
                    }
                    composer3.q(false);
                    c0.L_2 defaultPadding = p0.p_2.a;
                    p0.X0_2.b((X4.a_2) submitAction, androidx.compose.foundation.layout.c_2.a, false, null, p0.p_2.a(AppTheme.primaryColor(), 0L, composer3, 14), null, null, null, ComposableSingletons$HomeScreenKt.composable4, composer3, 805306416, 492);
                }
                return K4.n_2.a;
            case 3:
                d0.c_2 itemScope4 = (d0.c_2) obj;
                s0.o_2 composer4 = (s0.o_2) obj2;
                int changed4 = ((Number) obj3).intValue();
                Y4.i.e(itemScope4, "$this$item");
                if ((changed4 & 0x11) == 16 && composer4.D()) {
                    composer4.Q();
                } else {
                    // Verdict colours are ordered differently from scan status: ordinal 0 gives
                    // primary, 1 tertiary and 2 secondary, and unknown ordinals throw.
                    int ordinal2 = ((LinkAnalysis) this.extra).verdict.ordinal();
                    long verdictColor;
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            if (ordinal2 != 2) {
                                throw new C2.c_2();
                            }
                            verdictColor = AppTheme.secondaryColor();
                        } else {
                            verdictColor = AppTheme.tertiaryColor();
                        }
                    } else {
                        verdictColor = AppTheme.primaryColor();
                    }
                    p0.X0_2.c(androidx.compose.foundation.layout.c_2.a, null, p0.X0_2.i(AppTheme.surfaceColor(), composer4), null, CardBorders.border(2, verdictColor), A0.h_2.b(-2074546132, new SecurityCardContent((Context) this.source, (LinkAnalysis) this.extra, verdictColor, (ActivityHolder) this.host), composer4), composer4, 196614, 10);
                }
                return K4.n_2.a;
            default:
                d0.c_2 itemScope5 = (d0.c_2) obj;
                s0.o_2 composer5 = (s0.o_2) obj2;
                int changed5 = ((Number) obj3).intValue();
                Y4.i.e(itemScope5, "$this$item");
                if ((changed5 & 0x11) == 16 && composer5.D()) {
                    composer5.Q();
                } else {
                    composer5.V(-1501803617);
                    // The dialog flag is created once as false, then read back from the same slot
                    // on later passes, so its value persists; the dismiss action, the confirm
                    // action and the open button all share this one holder.
                    Object dialogState = composer5.M();
                    if (dialogState == s0.l_2.a) {
                        dialogState = s0.d_2.H(Boolean.FALSE, s0.P_2.l);
                        composer5.f0(dialogState);
                    }
                    s0.V_2 dialogVisible = (s0.V_2) dialogState;
                    composer5.q(false);
                    composer5.V(-1501801887);
                    boolean showDialog = (Boolean) dialogVisible.getValue();
                    ActivityHolder holder = (ActivityHolder) this.host;
                    // The dialog is emitted only while the flag is true; StateUpdateAction 18
                    // serves as dismiss and PermissionAction 5 as confirm, and each is handed
                    // dialogVisible.
                    if (showDialog) {
                        composer5.V(-1501799145);
                        Object dismissState = composer5.M();
                        if (dismissState == s0.l_2.a) {
                            dismissState = new StateUpdateAction(18, dialogVisible);
                            composer5.f0(dismissState);
                        }
                        X4.a_2 action = (X4.a_2) dismissState;
                        composer5.q(false);
                        composer5.V(-1501797021);
                        boolean holderChanged = composer5.h(holder);
                        Object confirmState = composer5.M();
                        // Only the confirm action captures holder, so only it is rebuilt when
                        // holder changes; the dismiss action depends on the state object alone.
                        if (holderChanged || confirmState == s0.l_2.a) {
                            confirmState = new PermissionAction(holder, dialogVisible, 5);
                            composer5.f0(confirmState);
                        }
                        composer5.q(false);
                        ConfirmDialog.show(action, (X4.a_2) confirmState, composer5, 6);
                    }
                    // The open-button action, StateUpdateAction 19, is stored the first time this
                    // slot is found empty and reused afterwards.
                    Object openState = MiscUtils.nextGroupValue(composer5, false, -1501792042);
                    if (openState == s0.l_2.a) {
                        openState = new StateUpdateAction(19, dialogVisible);
                        composer5.f0(openState);
                    }
                    X4.a_2 action2 = (X4.a_2) openState;
                    composer5.q(false);
                    E0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                    p0.X0_2.f(action2, fillWidth, false, null, null, null, null, ComposableSingletons$SettingsScreenKt.lambda20, composer5, 805306422, 508);
                    c0.c_2.a(androidx.compose.foundation.layout.c_2.c(E0.l_2.a, 8), composer5);
                    composer5.V(-1501783137);
                    K4.k_2 lazyValue = NetworkClient.httpClient;
                    // The firewall button and its 10-unit spacer appear only when this startsWith
                    // check holds; its action is rebuilt whenever holder, context or scope
                    // differs.
                    if (g5.o_2.k(g5.h_2.K("").toString(), "https://", false)) {
                        composer5.V(-1501778462);
                        boolean holderChanged2 = composer5.h(holder);
                        Context context = (Context) this.source;
                        boolean contextChanged = holderChanged2 | composer5.h(context);
                        m5.e_2 scope = (m5.e_2) this.extra;
                        boolean invalid2 = contextChanged | composer5.h(scope);
                        Object firewallState = composer5.M();
                        if (invalid2 || firewallState == s0.l_2.a) {
                            firewallState = new FirewallActionLambda(holder, context, scope);
                            composer5.f0(firewallState);
                        }
                        composer5.q(false);
                        p0.X0_2.f((X4.a_2) firewallState, fillWidth, false, null, null, null, null, ComposableSingletons$SettingsScreenKt.lambda21, composer5, 805306416, 508);
                        c0.c_2.a(androidx.compose.foundation.layout.c_2.c(E0.l_2.a, 10), composer5);
                    }
                    composer5.q(false);
                    // Formats a string resource with two arguments and shows it as muted 12-size
                    // text, followed by a final 16-unit spacer.
                    String versionText = z3.n0.b(R.string.version_033e, new Object[]{"2.7.7-full", "enterprise"}, composer5);
                    p0.P1_2.b(versionText, fillWidth, AppTheme.mutedTextColor(), I6.b(12), null, null, 0L, new w1.i(3), 0L, 0, false, 0, 0, null, composer5, 3120, 0, 130544);
                    c0.c_2.a(androidx.compose.foundation.layout.c_2.c(E0.l_2.a, 16), composer5);
                }
                return K4.n_2.a;
        }
    }
}
