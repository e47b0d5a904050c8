/*
 * Builds the firewall screen: showSharedLinkScreen sets up a run of state holders that are reused
 * across calls through the composer, then wires three keyed effects for stats refresh, shared
 * links and pending messages. After that it shows either the onboarding list or the tabbed
 * firewall content. The choice depends on the onboarding_done flag in renritec_prefs, and
 * FinishOnboardingAction receives that same holder. Both paths end by storing a
 * SharedLinkScreenRestart with the same arguments on the object returned by u().
 */
package app.firewall;

import android.content.Context;

import com.drasadex.renritec.security.ScamNotificationGuard;

import model.ScanFlags;
import app.scan.BlocklistFeeds;
import app.scan.FileScanOutcome;
import app.scan.FileScanner;
import app.scan.ShieldState;
import app.scan.FirewallStats;
import app.ui.screens.ActivityHolder;
import app.ui.screens.ActivationActions;
import app.ui.screens.LabelContent;
import screens.PendingMessageEffect;
import app.ui.screens.ScreenLambda;
import app.ui.screens.ScreenContentLambda2;
import screens.SharedLinkEffect;
import screens.SharedLinkScreenRestart;
import screens.StatsRefreshEffect;
import app.ui.screens.StepDispatcher;
import app.ui.screens.TabContentScreen;
import screens.TabHeaderContent;
import ui.TimeSource;
import app.renritec.task.MiscUtils;

public abstract class SharedLinkScreenKt {
   /**
    * Each parameter owns a three-bit slot in the change bits: sharedLink uses bits 1-3,
    * onSharedLinkConsumed bits 4-6, and so on up to updateExtraContent at bits 19-21.
    */
   public static final void showSharedLinkScreen(String sharedLink, X4.a_2 onSharedLinkConsumed, FileScanOutcome latestFileScanOutcome, int firewallBlockCount, String pendingMessage, X4.a_2 onMessageShown, ActivityHolder updateExtraContent, s0.o_2 $composer, int $changed) {
      $composer.X(801786523);
      // Each check ORs in the higher value (4, 32, 256, ...) when the composer's test returns true
      // and the lower one (2, 16, 128, ...) otherwise, so every slot is filled even when $changed
      // is 0.
      int i = $changed | ($composer.f(sharedLink) ? 4 : 2) | ($composer.h(onSharedLinkConsumed) ? 32 : 16) | ($composer.h(latestFileScanOutcome) ? 256 : 128) | ($composer.d(firewallBlockCount) ? 2048 : 1024) | ($composer.f(pendingMessage) ? 16384 : 8192) | ($composer.h(onMessageShown) ? 131072 : 65536) | ($composer.f(updateExtraContent) ? 1048576 : 524288);
      // 599187 is bit 0 plus the low value of all seven slots (2+16+128+1024+8192+65536+524288 =
      // 599186), so the body is skipped only when every slot holds its low value, bit 0 is clear
      // and D() returns true.
      if ((i & 599187) == 599186 && $composer.D()) {
         $composer.Q();
      } else {
         Context ctx = (Context)$composer.k(d1.P_2.b);
         // This read-compare-store pattern repeats for every slot below: a new object is built and
         // passed to f0 only when M() yields the sentinel s0.l_2.a (or a key changed); otherwise
         // the object from an earlier call is reused.
         Object stored = $composer.M();
         s0.P_2 empty = s0.l_2.a;
         if (stored == empty) {
            s0.v_2 scopeHolder = new s0.v_2(s0.d_2.w($composer));
            $composer.f0(scopeHolder);
            stored = scopeHolder;
         }

         m5.e_2 scope = ((s0.v_2)stored).g;
         $composer.V(-1216803951);
         stored = $composer.M();
         if (stored == empty) {
            stored = new p0.u1_2();
            $composer.f0(stored);
         }

         // bridge is shared by PendingMessageEffect, LabelContent and TabContentScreen, so all
         // three work on one p0.u1_2 object.
         p0.u1_2 bridge = (p0.u1_2)stored;
         $composer.q(false);
         s0.V_2 firewallStats$delegate = s0.d_2.t(ShieldState.stateHolder, $composer);
         s0.V_2 guardState$delegate = s0.d_2.t(ScamNotificationGuard.ALERTS, $composer);
         s0.V_2 firewallScanCount$delegate = s0.d_2.t(FileScanner.knownThreatsFlow, $composer);
         $composer.V(-1216796275);
         stored = $composer.M();
         s0.P_2 policy = s0.P_2.l;
         // When the slot is empty, the holder comes from MiscUtils.booleanState over
         // onboarding_done with a default of false, so with no saved value the onboarding branch
         // below is taken.
         s0.V_2 hasSeenOnboarding$delegate = (s0.V_2)(stored == empty
               ? MiscUtils.booleanState(MiscUtils.sharedPreferences(ctx, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)"), "onboarding_done", false, policy, $composer)
               : stored);
         // MiscUtils.nextGroup returns the next stored value for the given group key; it precedes
         // each of the eleven slots that follow.
         stored = MiscUtils.nextGroup($composer, false, -1216793870);
         if (stored == empty) {
            stored = s0.d_2.G(0);
            $composer.f0(stored);
         }

         // Starts at 0; its g() result becomes selectedTab, one of the keys of the refresh effect.
         s0.Z_2 isFirewallEnabled$delegate = (s0.Z_2)stored;
         stored = MiscUtils.nextGroup($composer, false, -1216792152);
         if (stored == empty) {
            stored = s0.d_2.H(null, policy);
            $composer.f0(stored);
         }

         s0.V_2 isVtEnabled$delegate = (s0.V_2)stored;
         stored = MiscUtils.nextGroup($composer, false, -1216789579);
         if (stored == empty) {
            // Loaded from FeedsHolder.load(ctx) only while the slot is empty, so a later change of
            // ctx does not reload it.
            stored = s0.d_2.H(BlocklistFeeds.loadStatus(ctx), policy);
            $composer.f0(stored);
         }

         s0.V_2 feedsState$delegate = (s0.V_2)stored;
         stored = MiscUtils.nextGroup($composer, false, -1216786662);
         if (stored == empty) {
            stored = s0.d_2.H(new ScanFlags(false, false, false, false), policy);
            $composer.f0(stored);
         }

         s0.V_2 feedItems$delegate = (s0.V_2)stored;
         stored = MiscUtils.nextGroup($composer, false, -1216783541);
         if (stored == empty) {
            // Seeded with the saved last_feed_sync_ms long from the same preferences file, or 0
            // when the key is missing.
            stored = s0.d_2.H(MiscUtils.sharedPreferences(ctx, "ctx", "renritec_prefs", 0, "getSharedPreferences(...)").getLong("last_feed_sync_ms", 0L), policy);
            $composer.f0(stored);
         }

         s0.V_2 feedsEnabled$delegate = (s0.V_2)stored;
         stored = MiscUtils.nextGroup($composer, false, -1216780946);
         if (stored == empty) {
            stored = s0.d_2.H(L4.w_2.g, policy);
            $composer.f0(stored);
         }

         s0.V_2 pickLauncher$delegate = (s0.V_2)stored;
         stored = MiscUtils.nextGroup($composer, false, -1216778253);
         if (stored == empty) {
            stored = s0.d_2.H(Boolean.FALSE, policy);
            $composer.f0(stored);
         }

         s0.V_2 consentState$delegate = (s0.V_2)stored;
         stored = MiscUtils.nextGroup($composer, false, -1216776365);
         if (stored == empty) {
            stored = s0.d_2.H(Boolean.FALSE, policy);
            $composer.f0(stored);
         }

         // VERSION_CODE, VERSION_NAME, BUILD_TYPE and parsed are plain holders starting at false,
         // null, an empty string and false; they are only passed on to the effects and content.
         s0.V_2 VERSION_CODE = (s0.V_2)stored;
         stored = MiscUtils.nextGroup($composer, false, -1216774527);
         if (stored == empty) {
            stored = s0.d_2.H(null, policy);
            $composer.f0(stored);
         }

         s0.V_2 VERSION_NAME = (s0.V_2)stored;
         stored = MiscUtils.nextGroup($composer, false, -1216772336);
         if (stored == empty) {
            stored = s0.d_2.H("", policy);
            $composer.f0(stored);
         }

         s0.V_2 BUILD_TYPE = (s0.V_2)stored;
         stored = MiscUtils.nextGroup($composer, false, -1216770605);
         if (stored == empty) {
            stored = s0.d_2.H(Boolean.FALSE, policy);
            $composer.f0(stored);
         }

         s0.V_2 parsed = (s0.V_2)stored;
         $composer.q(false);
         Integer selectedTab = isFirewallEnabled$delegate.g();
         Boolean statsEnabled = ((FirewallStats)firewallStats$delegate.getValue()).isRunning;
         Integer blockCount = firewallBlockCount;
         $composer.V(-1216767146);
         boolean ctxChanged = $composer.h(ctx);
         stored = $composer.M();
         // StatsRefreshEffect is rebuilt only when h(ctx) reports a different Context; it captures
         // seven of the holders above.
         if (ctxChanged || stored == empty) {
            stored = new StatsRefreshEffect(ctx, isFirewallEnabled$delegate, isVtEnabled$delegate, feedsState$delegate, feedsEnabled$delegate, feedItems$delegate, pickLauncher$delegate, consentState$delegate, null);
            $composer.f0(stored);
         }

         X4.e_2 effect$iv = (X4.e_2)stored;
         $composer.q(false);
         // Restarts the refresh effect whenever the tab, the stats flag or the block count changes
         O4.i coroutineContext = $composer.b.h();
         // Non-short-circuit | makes all three f() checks run on every call, even after an earlier
         // key has already reported a change.
         boolean keysChanged = $composer.f(selectedTab) | $composer.f(statsEnabled);
         keysChanged = $composer.f(blockCount) | keysChanged;
         stored = $composer.M();
         if (keysChanged || stored == empty) {
            stored = new s0.N_2(coroutineContext, effect$iv);
            $composer.f0(stored);
         }

         $composer.V(-1216746836);
         // True when sharedLink's slot reads 4 or onSharedLinkConsumed's slot reads 32, whether
         // that bit came from the checks above or from $changed.
         boolean linkChanged = (i & 14) == 4 | (i & 112) == 32;
         stored = $composer.M();
         if (linkChanged || stored == empty) {
            stored = new SharedLinkEffect(sharedLink, onSharedLinkConsumed, BUILD_TYPE, VERSION_NAME, isFirewallEnabled$delegate, null);
            $composer.f0(stored);
         }

         X4.e_2 effect$iv_1 = (X4.e_2)stored;
         $composer.q(false);
         // sharedLink goes in as the key next to the effect; the effect object itself is replaced
         // only when linkChanged is true.
         s0.d_2.d(effect$iv_1, sharedLink, $composer);
         $composer.V(-1216737966);
         // Same slot test, applied to pendingMessage (16384 in bits 13-15) and onMessageShown
         // (131072 in bits 16-18).
         boolean messageChanged = (i & 57344) == 16384 | (i & 458752) == 131072;
         stored = $composer.M();
         if (messageChanged || stored == empty) {
            stored = new PendingMessageEffect(pendingMessage, bridge, onMessageShown, null);
            $composer.f0(stored);
         }

         X4.e_2 messageEffect = (X4.e_2)stored;
         $composer.q(false);
         s0.d_2.d(messageEffect, pendingMessage, $composer);
         $composer.V(-1216733546);
         // Onboarding is shown until it has been completed
         if (!(Boolean)hasSeenOnboarding$delegate.getValue()) {
            $composer.V(-1216731739);
            // The action is rebuilt when the Context changes or when updateExtraContent's slot
            // (bits 19-21) reads 1048576.
            boolean onShownChanged = $composer.h(ctx) | (i & 3670016) == 1048576;
            stored = $composer.M();
            if (onShownChanged || stored == empty) {
               stored = new ActivationActions(ctx, updateExtraContent, hasSeenOnboarding$delegate, 0);
               $composer.f0(stored);
            }

            X4.a_2 onShown = (X4.a_2)stored;
            $composer.q(false);
            showOnboarding(onShown, $composer, 0);
            // Closes the V(-1216733546) group; the q(false) just above closed V(-1216731739), so
            // the early return leaves no group open.
            $composer.q(false);
            s0.j0_2 it = $composer.u();
            if (it != null) {
               // This branch returns right away, so it installs the restart tagged 0 and the
               // tagged-1 version at the end is never reached.
               it.d = new SharedLinkScreenRestart(sharedLink, onSharedLinkConsumed, latestFileScanOutcome, firewallBlockCount, pendingMessage, onMessageShown, updateExtraContent, $changed, 0);
            }

            return;
         }

         // Closes V(-1216733546) on the content path, matching the close inside the onboarding
         // branch.
         $composer.q(false);
         long id$iv = TimeSource.current();
         // Four content lambdas, each wrapped by A0.h_2.b under its own key: TabHeaderContent
         // takes firewallStats, ScreenContentLambda2 takes the tab holder and parsed, LabelContent
         // takes bridge, and TabContentScreen takes nearly every holder plus scope, ctx and the
         // scan outcome.
         p0.d1_2.a(null, A0.h_2.b(-1053224361, new TabHeaderContent(2, firewallStats$delegate), $composer),
               A0.h_2.b(-1358858890, new ScreenContentLambda2(isFirewallEnabled$delegate, 1, parsed), $composer),
               A0.h_2.b(-1664493419, new LabelContent(2, bridge), $composer), null, 0, id$iv, 0L, null,
               A0.h_2.b(-1639667732, new TabContentScreen(firewallBlockCount, updateExtraContent, scope, ctx, latestFileScanOutcome, isFirewallEnabled$delegate, firewallStats$delegate, isVtEnabled$delegate, feedsState$delegate, feedsEnabled$delegate, feedItems$delegate, VERSION_CODE, bridge, pickLauncher$delegate, consentState$delegate, BUILD_TYPE, VERSION_NAME, parsed, guardState$delegate, firewallScanCount$delegate), $composer), $composer, 805309872);
      }

      // Reached after both the skip path and the full content path.
      s0.j0_2 it = $composer.u();
      if (it != null) {
         it.d = new SharedLinkScreenRestart(sharedLink, onSharedLinkConsumed, latestFileScanOutcome, firewallBlockCount, pendingMessage, onMessageShown, updateExtraContent, $changed, 1);
      }
   }

   public static final void showOnboarding(X4.a_2 onShown, s0.o_2 $composer, int $changed) {
      $composer.X(-1075844510);
      // onShown owns the only slot, bits 1-3; ($dirty & 3) == 2 means that slot reads unchanged
      // and bit 0 is clear.
      int $dirty = ($composer.h(onShown) ? 4 : 2) | $changed;
      if (($dirty & 3) == 2 && $composer.D()) {
         $composer.Q();
      } else {
         E0.o_2 modifier = androidx.compose.foundation.layout.a_2.g(E0.a_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b, TimeSource.current(), L0.M_2.a), new c0.b0_2(3)), 24);
         c0.b_2 horizontalArrangement = c0.k_2.a;
         c0.h_2 contentPadding = new c0.h_2(16);
         E0.e_2 horizontalAlignment = E0.b_2.s;
         $composer.V(-1960122489);
         // ScreenContentLambda is replaced only when onShown's slot reads 4; onShown is carried
         // into it and is not called here.
         boolean onShownChanged = ($dirty & 14) == 4;
         Object content = $composer.M();
         if (onShownChanged || content == s0.l_2.a) {
            content = new ScreenLambda(0, onShown);
            $composer.f0(content);
         }

         X4.c_2 listContent = (X4.c_2)content;
         $composer.q(false);
         y5.l_2.a(221184, 206, horizontalAlignment, modifier, listContent, null, contentPadding, null, null, $composer, false);
      }

      s0.j0_2 it = $composer.u();
      if (it != null) {
         it.d = new StepDispatcher($changed, 2, onShown);
      }
   }

   /**
    * Boxes value and writes it directly to the holder; this method needs no composer.
    */
   public static final void setFlag(s0.V_2 state, boolean value) {
      state.setValue(value);
   }
}
