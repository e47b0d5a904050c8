/*
 * Draws the firewall status screen with Jetpack Compose: a settings banner card, the main status
 * panel, a clickable icon card and a labeled row with a chevron. showStatusPanel works out a
 * posture score and a colour, then builds MenuItem rows from the firewall stats, the report's
 * findings and how fresh the feeds are. It sorts those rows and hands them, with its other inputs,
 * to a cached SubscriptionLazyContent that fills the list. Each function first combines its
 * parameter checks into a bit word and takes the short path when that word matches a fixed pattern
 * and composer.D() is true. At the end, each function stores an object holding all its arguments
 * on composer.u() when that call returns non-null.
 */
package app.firewall;

import com.drasadex.renritec.R;

import android.content.Context;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.scan.CallbackAction;
import app.scan.DeviceScanner;
import app.scan.FirewallStats;
import app.scan.PostureFinding;
import app.scan.PostureIssue;
import app.scan.PostureReport;
import app.scan.ScanReportCallback;
import app.ui.EnterpriseConfig;
import app.ui.screens.ActivityHolder;
import app.ui.screens.CardContent;
import app.ui.screens.DomainResultCard;
import app.ui.screens.HolderAction;
import app.ui.screens.MenuItem;
import app.ui.screens.PermissionAction;
import app.ui.screens.SortKeyComparator;
import app.ui.screens.StateUpdateAction;
import app.ui.screens.StatusPanelUpdater;
import app.ui.screens.StepDispatcher;
import app.ui.screens.SubscriptionLazyContent;
import app.ui.screens.TunnelLauncher;

import registry.FieldRegistry;
import theme.AppColors;
import z3.I6;
import A3.A4_2;
import A3.G3_2;
import A3.p3_2;

public abstract class StatusComposables {
    /**
     * Shows a card built from a fill-width modifier, corner size 16 and a border of width 1. Its
     * content is a DomainResultCard built from the holder, the context, the value obtained for
     * DeviceScanner.reportWriter and the LicenseChecker.isPremium flag.
     */
    public static final void showSettingsBanner(ActivityHolder holder, s0.o_2 composer, int changed) {
        composer.X(2049430154);
        // Only holder feeds the bit word: composer.f(holder) adds 4 when true and 2 when false.
        // For example, with changed 0 and a false check the masked value is 2, so the short path
        // runs if composer.D() is also true.
        if ((((composer.f(holder) ? 4 : 2) | changed) & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            Context context = (Context) composer.k(d1.P_2.b);
            s0.V_2 settingsBanner = s0.d_2.t(DeviceScanner.reportWriter, composer);
            boolean graphPro = LicenseChecker.isPremium(context);
            E0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
            p0.x_2 cardColors = p0.X0_2.i(AppColors.cardBackground(), composer);
            Y.w_2 border = A4_2.a(1, AppColors.cardBorder());
            p0.X0_2.c(fillWidth, h0.e_2.b(16), cardColors, null, border, A0.h_2.b(-1678229252, new DomainResultCard(holder, context, settingsBanner, graphPro), composer), composer,
                    196614, 8);
        }
        s0.j0_2 scope = composer.u();
        if (scope != null) {
            // StepDispatcher receives the caller's changed value, not the combined bit word.
            scope.d = new StepDispatcher(changed, 0, holder);
        }
    }

    /**
     * stats, feedStatuses, enterprise and three of the callbacks are passed to Y4.i.e with their
     * names. report may be null: the base score is then 100, guardEnabled is false and no finding
     * rows are added.
     */
    public static final void showStatusPanel(FirewallStats stats, PostureReport report, List feedStatuses, long lastFeedUpdate,
            EnterpriseConfig enterprise, boolean enterpriseActive, boolean embedded, ActivityHolder holder,
            X4.a_2 onRefreshFeeds, X4.a_2 onApplyEnterprise, X4.a_2 onOpenSettings, X4.a_2 onOpenDetails,
            X4.a_2 onOpenFindings, s0.o_2 composer, int changed) {
        Y4.i.e(stats, "stats");
        Y4.i.e(feedStatuses, "feedStatuses");
        Y4.i.e(enterprise, "enterprise");
        Y4.i.e(onRefreshFeeds, "onRefreshFeeds");
        Y4.i.e(onApplyEnterprise, "onApplyEnterprise");
        Y4.i.e(onOpenSettings, "onOpenSettings");
        composer.X(2050863203);
        // Each tracked parameter owns one slot of bits. The lower bit is added when its check is
        // false and the next bit up when it is true. For example, stats adds 2 or 4, report 16 or
        // 32, holder 4194304 or 8388608, and onApplyEnterprise 268435456 or 536870912.
        int dirty = changed | (composer.h(stats) ? 4 : 2) | (composer.h(report) ? 32 : 16) | (composer.h(feedStatuses) ? 256 : 128)
                | (composer.e(lastFeedUpdate) ? 2048 : 1024) | (composer.f(enterprise) ? 16384 : 8192) | (composer.g(enterpriseActive) ? 131072 : 65536)
                | (composer.f(holder) ? 8388608 : 4194304) | (composer.h(onRefreshFeeds) ? 67108864 : 33554432)
                | (composer.h(onApplyEnterprise) ? 536870912 : 268435456);
        // 306259090 is the sum of the nine false-side bits: 2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 4194304 + 33554432 + 268435456. The mask adds bit 1 to those, so a match needs all nine
        // bits present and bit 1 clear. Any check that returns true leaves its bit out, unless
        // changed already carries that bit.
        if ((dirty & 0x12412493) == 306259090 && composer.D()) {
            composer.Q();
        } else {
            s0.P_2 empty = s0.l_2.a;
            Context context = (Context) composer.k(d1.P_2.b);
            int baseScore;
            if (report != null) {
                baseScore = report.score;
            } else {
                baseScore = 100;
            }
            boolean running = stats.isRunning;
            // A stopped firewall costs 35 points before the value is passed to z3.U_2.c with
            // bounds 0 and 100. For example, a missing report with the firewall stopped gives 100
            // - 35 = 65.
            int score = z3.U_2.c(!running ? baseScore - 35 : baseScore, 0, 100);
            // Scores of 80 and above get the success colour, 50 to 79 the warning colour, and
            // below 50 the danger colour. The 65 from the example above gets warning.
            long scoreColor = score >= 80 ? AppColors.success() : score >= 50 ? AppColors.warning() : AppColors.danger();
            // True only when a report exists and none of its findings is NOTIFICATION_GUARD_OFF
            boolean guardEnabled;
            decided: {
                if (report != null) {
                    PostureIssue guardOff = PostureIssue.NOTIFICATION_GUARD_OFF;
                    List reportFindings = report.findings;
                    scan: {
                        if (!reportFindings.isEmpty()) {
                            Iterator iterator = reportFindings.iterator();
                            Object finding;
                            // Stops at the first finding whose issue is NOTIFICATION_GUARD_OFF.
                            // Running out of findings, or starting with an empty list, breaks to
                            // the true assignment below.
                            do {
                                if (!iterator.hasNext()) {
                                    break scan;
                                }
                                finding = iterator.next();
                            } while (((PostureFinding) finding).issue != guardOff);
                            guardEnabled = false;
                            break decided;
                        }
                    }
                    guardEnabled = true;
                } else {
                    guardEnabled = false;
                }
            }
            composer.V(-1570751770);
            // The flag object is created once, from Boolean.FALSE, and stored in the slot. Later
            // passes reuse that same object rather than making a new one.
            Object dialogSlot = composer.M();
            if (dialogSlot == empty) {
                dialogSlot = s0.d_2.H(Boolean.FALSE, s0.P_2.l);
                composer.f0(dialogSlot);
            }
            s0.V_2 showDialog = (s0.V_2) dialogSlot;
            composer.q(false);
            composer.V(-1570750321);
            // The dialog is composed only while the flag reads true. The hint row added for
            // ordinal 14 is built on this same showDialog object.
            if ((Boolean) showDialog.getValue()) {
                composer.V(-1570747901);
                Object dismissSlot = composer.M();
                if (dismissSlot == empty) {
                    dismissSlot = new StateUpdateAction(4, showDialog);
                    composer.f0(dismissSlot);
                }
                X4.a_2 onDismiss = (X4.a_2) dismissSlot;
                composer.q(false);
                composer.V(-1570745873);
                // This is 1 exactly when holder's slot, masked with 0x1c00000, equals its
                // true-side bit 8388608. In that case, or on first use, a new PermissionAction is
                // stored; otherwise the stored one is reused.
                int holderChanged = (dirty & 0x1c00000) != 8388608 ? 0 : 1;
                Object confirmSlot = composer.M();
                if (holderChanged != 0 || confirmSlot == empty) {
                    confirmSlot = new PermissionAction(holder, showDialog, 1);
                    composer.f0(confirmSlot);
                }
                X4.a_2 onConfirm = (X4.a_2) confirmSlot;
                composer.q(false);
                ConfirmDialog.show(onDismiss, onConfirm, composer, 6);
            }
            composer.q(false);
            M4.b_2 items = new M4.b_2(10);
            // The panic-lock row appears only while the firewall is running. Its CallbackAction is
            // rebuilt whenever composer.h(context) returns true.
            if (running && stats.panicLock) {
                String title = context.getString(R.string.panic_lock_is_on_012c);
                Y4.i.d(title, "getString(...)");
                String action = context.getString(R.string.unlock_007b);
                composer.V(-445799661);
                boolean contextChanged = composer.h(context);
                Object slot = composer.M();
                if (contextChanged || slot == empty) {
                    slot = new CallbackAction(1, context);
                    composer.f0(slot);
                }
                X4.a_2 onClick = (X4.a_2) slot;
                composer.q(false);
                items.add(new MenuItem(title, action, onClick, false));
            }
            // A stopped firewall also adds a row, flagged true, with HolderAction kind 3. This row
            // is separate from the 35-point score penalty applied above.
            if (!running) {
                String title = context.getString(R.string.the_shield_is_off_012e);
                Y4.i.d(title, "getString(...)");
                String action = context.getString(R.string.turn_on_007d);
                composer.V(-445792003);
                int holderChanged = (dirty & 0x1c00000) != 8388608 ? 0 : 1;
                Object slot = composer.M();
                if (holderChanged != 0 || slot == empty) {
                    slot = new HolderAction(holder, 3);
                    composer.f0(slot);
                }
                X4.a_2 onClick = (X4.a_2) slot;
                composer.q(false);
                items.add(new MenuItem(title, action, onClick, true));
            }
            long now = System.currentTimeMillis();
            // A value of 0 means the feeds were never updated, and that case gets its own title.
            // Otherwise 604800000 ms is seven days: an update eight days old adds the stale row,
            // while one six days old adds nothing. Both rows take onRefreshFeeds directly, so they
            // need no cached slot.
            if (lastFeedUpdate == 0L) {
                String title = context.getString(R.string.feeds_never_updated_00fc);
                Y4.i.d(title, "getString(...)");
                String action = context.getString(R.string.update_feeds_00fd);
                items.add(new MenuItem(title, action, onRefreshFeeds, false));
            } else if (now - lastFeedUpdate > 604800000L) {
                String title = context.getString(R.string.threat_feeds_are_out_012d);
                Y4.i.d(title, "getString(...)");
                String action = context.getString(R.string.update_feeds_00fd);
                items.add(new MenuItem(title, action, onRefreshFeeds, false));
            }
            Iterable findings;
            if (report != null) {
                findings = report.findings;
            } else {
                findings = null;
            }
            // Each finding adds at least one row, titled by ResourceLabels.formatNotice. The branch is
            // chosen by the issue's ordinal, so reordering the PostureIssue constants changes
            // which findings get which action.
            if (findings != null) {
                for (PostureFinding finding : (Iterable<PostureFinding>) findings) {
                    String title = ResourceLabels.formatNotice(context, finding);
                    PostureIssue issue = finding.issue;
                    int ordinal = issue.ordinal();
                    // Ordinals 6, 9 and 11 bypass the switch and share the block that follows it.
                    if (ordinal != 6 && ordinal != 9 && ordinal != 11) {
                        switch (ordinal) {
                            // Ordinal 14 adds two rows. The first holds the finding with
                            // HolderAction kind 4 and is flagged true. The second is a hint row
                            // built with StateUpdateAction(5, showDialog) on the dialog flag.
                            case 14:
                                {
                                    composer.V(-550453895);
                                    String action = context.getString(R.string.open_notification_access_0076);
                                    composer.V(-1818869232);
                                    int holderChanged = (dirty & 0x1c00000) != 8388608 ? 0 : 1;
                                    Object slot = composer.M();
                                    if (holderChanged != 0 || slot == empty) {
                                        slot = new HolderAction(holder, 4);
                                        composer.f0(slot);
                                    }
                                    X4.a_2 onClick = (X4.a_2) slot;
                                    composer.q(false);
                                    items.add(new MenuItem(title, action, onClick, true));
                                    String hintTitle = context.getString(R.string.message_protection_needs_notification_039b);
                                    Y4.i.d(hintTitle, "getString(...)");
                                    String hintAction = context.getString(R.string.learn_why_0398);
                                    composer.V(-1818863552);
                                    Object hintSlot = composer.M();
                                    if (hintSlot == empty) {
                                        hintSlot = new StateUpdateAction(5, showDialog);
                                        composer.f0(hintSlot);
                                    }
                                    X4.a_2 onHint = (X4.a_2) hintSlot;
                                    composer.q(false);
                                    items.add(new MenuItem(hintTitle, hintAction, onHint, false));
                                    // Each case pairs every V call with a q(false) before
                                    // continue; here this closes the outer V(-550453895).
                                    composer.q(false);
                                    continue;
                                }
                            // Ordinal 15 maps to HolderAction kind 5, and ordinal 16 below maps to
                            // kind 2; both rows are flagged false.
                            case 15:
                                {
                                    composer.V(-1818859267);
                                    String action = context.getString(R.string.allow_notifications_0078);
                                    composer.V(-1818857075);
                                    int holderChanged = (dirty & 0x1c00000) != 8388608 ? 0 : 1;
                                    Object slot = composer.M();
                                    if (holderChanged != 0 || slot == empty) {
                                        slot = new HolderAction(holder, 5);
                                        composer.f0(slot);
                                    }
                                    X4.a_2 onClick = (X4.a_2) slot;
                                    composer.q(false);
                                    items.add(new MenuItem(title, action, onClick, false));
                                    composer.q(false);
                                    continue;
                                }
                            case 16:
                                {
                                    composer.V(-1818853009);
                                    String action = context.getString(R.string.allow_file_access_0077);
                                    composer.V(-1818850879);
                                    int holderChanged = (dirty & 0x1c00000) != 8388608 ? 0 : 1;
                                    Object slot = composer.M();
                                    if (holderChanged != 0 || slot == empty) {
                                        slot = new HolderAction(holder, 2);
                                        composer.f0(slot);
                                    }
                                    X4.a_2 onClick = (X4.a_2) slot;
                                    composer.q(false);
                                    items.add(new MenuItem(title, action, onClick, false));
                                    composer.q(false);
                                    continue;
                                }
                            default:
                                {
                                    composer.V(-1818839705);
                                    composer.q(false);
                                    // Any other issue gets a row with no action text and no
                                    // callback. The flag is true only for the six issues listed:
                                    // ROOT_INDICATORS, for example, gives true, while any unlisted
                                    // issue gives false.
                                    boolean critical = issue == PostureIssue.ROOT_INDICATORS || issue == PostureIssue.NO_SCREEN_LOCK
                                            || issue == PostureIssue.APP_TAMPERED || issue == PostureIssue.HOOKING_DETECTED
                                            || issue == PostureIssue.USER_CA_INSTALLED || issue == PostureIssue.GATEWAY_CHANGED;
                                    items.add(new MenuItem(title, null, null, critical));
                                    continue;
                                }
                        }
                    }
                    // Shared by ordinals 6, 9 and 11: each such finding adds one row with
                    // HolderAction kind 1, stored under the same slot key.
                    composer.V(-1818845418);
                    String action = context.getString(R.string.open_vpn_settings_0079);
                    composer.V(-1818843201);
                    int holderChanged = (dirty & 0x1c00000) != 8388608 ? 0 : 1;
                    Object slot = composer.M();
                    if (holderChanged != 0 || slot == empty) {
                        slot = new HolderAction(holder, 1);
                        composer.f0(slot);
                    }
                    X4.a_2 onClick = (X4.a_2) slot;
                    composer.q(false);
                    // Among ordinals 6, 9 and 11, only PRIVATE_DNS_STRICT flags the row true.
                    boolean strict = issue == PostureIssue.PRIVATE_DNS_STRICT;
                    items.add(new MenuItem(title, action, onClick, strict));
                    composer.q(false);
                }
            }
            // The rows pass through G3_2.a and are ordered with SortKeyComparator(1). sortedItems,
            // not items, is what reaches the list content.
            List sortedItems = L4.m_2.A(G3_2.a(items), new SortKeyComparator(1));
            E0.o_2 fillSize = androidx.compose.foundation.layout.c_2.b;
            c0.b_2 arrangement = c0.k_2.a;
            c0.h_2 spacing = new c0.h_2(14);
            composer.V(-1570646277);
            // The non-short-circuit | makes every composer check run, even after one has already
            // returned true. The content is rebuilt when any masked slot equals its true-side bit,
            // or when any direct check returns true. The true-side bits are: enterprise 16384,
            // holder 8388608, onRefreshFeeds 67108864, lastFeedUpdate 2048, enterpriseActive
            // 131072 and onApplyEnterprise 536870912.
            boolean invalid = (0xe000 & dirty) == 16384 | (composer.h(stats) | composer.d(score) | composer.e(scoreColor) | (dirty & 0x1c00000) == 8388608
                    | composer.h(context) | (dirty & 0xe000000) == 67108864 | composer.g(guardEnabled) | composer.h(sortedItems) | (dirty & 0x1c00) == 2048
                    | (0x70000 & dirty) == 131072 | composer.h(feedStatuses) | composer.h(onOpenDetails) | composer.h(onOpenFindings))
                    | (0x70000000 & dirty) == 536870912;
            Object contentSlot = composer.M();
            if (invalid || contentSlot == empty) {
                // Captures every input the list uses, including the derived score, scoreColor,
                // guardEnabled and sortedItems. A new captured value must also be added to the
                // invalid check above, or stale content keeps being reused.
                SubscriptionLazyContent content = new SubscriptionLazyContent(context, sortedItems, enterprise, stats, score, scoreColor, holder,
                        onOpenFindings, onRefreshFeeds, onOpenDetails, guardEnabled, enterpriseActive, feedStatuses, lastFeedUpdate, onApplyEnterprise);
                composer.f0(content);
                contentSlot = content;
            }
            X4.c_2 listContent = (X4.c_2) contentSlot;
            composer.q(false);
            y5.l_2.a(24582, 238, null, fillSize, listContent, null, spacing, null, null, composer, false);
        }
        s0.j0_2 scope = composer.u();
        if (scope != null) {
            // StatusPanelUpdater keeps all thirteen parameters plus the original changed value,
            // not dirty.
            scope.d = new StatusPanelUpdater(stats, report, feedStatuses, lastFeedUpdate, enterprise, enterpriseActive, embedded, holder,
                    onRefreshFeeds, onApplyEnterprise, onOpenSettings, onOpenDetails, onOpenFindings, changed);
        }
    }

    /**
     * Shows a card with corner size 16 and a border of width 1. onClick is attached to the
     * caller's modifier through androidx.compose.foundation.a_2.d, and the card is filled by
     * CardContent(3, icon, label).
     */
    public static final void showIconRow(R0.e_2 icon, String label, X4.a_2 onClick, E0.o_2 modifier, s0.o_2 composer, int changed) {
        composer.X(-878839915);
        // 1170 is 2 + 16 + 128 + 1024, the false-side bits of icon, label, onClick and modifier.
        // With changed 0, the word matches only when all four checks return false and bit 1 is
        // clear.
        if (((changed | (composer.f(icon) ? 4 : 2) | (composer.f(label) ? 32 : 16) | (composer.h(onClick) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024))
                & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            E0.o_2 clickableModifier = androidx.compose.foundation.a_2.d(modifier, false, null, onClick, 7);
            p0.x_2 cardColors = p0.X0_2.i(AppColors.cardBackground(), composer);
            Y.w_2 border = A4_2.a(1, AppColors.cardBorder());
            p0.X0_2.c(clickableModifier, h0.e_2.b(16), cardColors, null, border, A0.h_2.b(-818862329, new CardContent(3, icon, label), composer), composer, 196608, 8);
        }
        s0.j0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScanReportCallback(icon, label, onClick, modifier, changed);
        }
    }

    /**
     * Builds a clickable row from a fill-width modifier, with 16 and 14 passed to layout.a_2.h.
     * The row holds a tint dot given size 9, a spacer given 12, a column with the label at text
     * size 14 and the value at 12, and a chevron given size 20.
     */
    public static final void showLabeledRow(String label, String value, long tint, X4.a_2 onClick, s0.o_2 composer, int changed) {
        composer.X(673752698);
        // Slot bits: label adds 2 or 4, value 16 or 32, tint 128 or 256, and onClick 1024 or 2048.
        // The 0x493 check then works as in showIconRow.
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.f(value) ? 32 : 16) | (composer.e(tint) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            E0.l_2 modifierCompanion = E0.l_2.a;
            E0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.a,
                    false, null, onClick, 7), 16, 14);
            E0.f_2 centerVertically = E0.b_2.q;
            c0.Q_2 outerPolicy = c0.P_2.a(c0.k_2.f, centerVertically, composer, 54);
            // The outer row, the inner row and the column each run the same steps in the same
            // order. Each reads composer.P, composer.m() and its materialized modifier, then calls
            // composer.Z(). It then calls composer.l(constructor) or composer.i0(), depending on
            // composer.O, and sets the policy, locals, hash and modifier. The hash goes to
            // FieldRegistry.updateNode only when composer.O is true or the stored slot differs
            // from it.
            int outerHash = composer.P;
            s0.f0_2 outerLocals = composer.m();
            E0.o_2 outerMaterialized = E0.a_2.c(rowModifier, composer);
            c1.j.c.getClass();
            c1.n_2 constructor = c1.i.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            c1.h_2 setMeasurePolicy = c1.i.e;
            s0.d_2.O(setMeasurePolicy, outerPolicy, composer);
            c1.h_2 setLocals = c1.i.d;
            s0.d_2.O(setLocals, outerLocals, composer);
            c1.h_2 setHash = c1.i.f;
            if (composer.O || !Y4.i.a(composer.M(), outerHash)) {
                FieldRegistry.updateNode(outerHash, composer, outerHash, setHash);
            }
            c1.h_2 setModifier = c1.i.c;
            s0.d_2.O(setModifier, outerMaterialized, composer);
            E0.o_2 weightedModifier = c0.S_2.a(c0.S_2.a, modifierCompanion);
            c0.Q_2 innerPolicy = c0.P_2.a(c0.k_2.a, centerVertically, composer, 48);
            int innerHash = composer.P;
            s0.f0_2 innerLocals = composer.m();
            E0.o_2 innerMaterialized = E0.a_2.c(weightedModifier, composer);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            s0.d_2.O(setMeasurePolicy, innerPolicy, composer);
            s0.d_2.O(setLocals, innerLocals, composer);
            if (composer.O || !Y4.i.a(composer.M(), innerHash)) {
                FieldRegistry.updateNode(innerHash, composer, innerHash, setHash);
            }
            s0.d_2.O(setModifier, innerMaterialized, composer);
            c0.p_2.a(androidx.compose.foundation.a_2.a(p3_2.a(androidx.compose.foundation.layout.c_2.i(modifierCompanion, 9), h0.e_2.a),
                    tint, L0.M_2.a), composer, 0);
            c0.c_2.a(androidx.compose.foundation.layout.c_2.l(12), composer);
            c0.v_2 columnPolicy = c0.t_2.a(c0.k_2.c, E0.b_2.r, composer, 0);
            int columnHash = composer.P;
            s0.f0_2 columnLocals = composer.m();
            E0.o_2 columnMaterialized = E0.a_2.c(modifierCompanion, composer);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            s0.d_2.O(setMeasurePolicy, columnPolicy, composer);
            s0.d_2.O(setLocals, columnLocals, composer);
            if (composer.O || !Y4.i.a(composer.M(), columnHash)) {
                FieldRegistry.updateNode(columnHash, composer, columnHash, setHash);
            }
            s0.d_2.O(setModifier, columnMaterialized, composer);
            long labelSize = I6.b(14);
            q1.k_2 labelWeight = q1.k_2.k;
            // dirty & 0xe passes only the label's slot. The value call below shifts dirty right by
            // 3, so value's 16 or 32 lands on 2 or 4; for example, a true value check gives 32 >>
            // 3 = 4.
            p0.P1_2.b(label, null, AppColors.textPrimary(), labelSize, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x30c00, 0,
                    131026);
            long valueSize = I6.b(12);
            p0.P1_2.b(value, null, AppColors.textSecondary(), valueSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty >> 3 & 0xe | 0xc00, 0, 131058);
            // Three Z() calls appear above. Two q(true) calls come here, before the chevron is
            // drawn, and the third follows it.
            composer.q(true);
            composer.q(true);
            R0.e_2 chevronRight = z3.U4_2.a;
            // The chevron vector is built only on the first call, from fixed path points under the
            // name Filled.ChevronRight. It is then cached in z3.U4_2.a so later calls reuse it.
            if (chevronRight == null) {
                R0.d_2 builder = new R0.d_2("Filled.ChevronRight");
                int defaultFillType = R0.A_2.a;
                L0.U_2 fill = new L0.U_2(L0.v_2.b);
                ArrayList pathNodes = new ArrayList<>(32);
                pathNodes.add(new R0.l_2(10.0F, 6.0F));
                pathNodes.add(new R0.k_2(8.59F, 7.41F));
                pathNodes.add(new R0.k_2(13.17F, 12.0F));
                pathNodes.add(new R0.q_2(-4.58F, 4.59F));
                pathNodes.add(new R0.k_2(10.0F, 18.0F));
                pathNodes.add(new R0.q_2(6.0F, -6.0F));
                pathNodes.add(R0.h_2.b);
                R0.d_2.a(builder, pathNodes, fill);
                chevronRight = builder.b();
                z3.U4_2.a = chevronRight;
            }
            long iconTint = AppColors.textSecondary();
            p0.j0_2.a(chevronRight, null, androidx.compose.foundation.layout.c_2.i(modifierCompanion, 20), iconTint, composer, 432, 0);
            composer.q(true);
        }
        s0.j0_2 scope = composer.u();
        if (scope != null) {
            // TunnelLauncher keeps label, value, tint, onClick and the original changed value.
            scope.d = new TunnelLauncher(label, value, tint, onClick, changed);
        }
    }
}
