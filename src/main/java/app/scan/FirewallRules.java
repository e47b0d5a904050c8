/*
 * Keeps per-app firewall state in volatile static fields and derives from it the set of packages
 * to block right now. loadPrefs fills the blocked, bypass and rule state from settings, while
 * setBlocked, setRule and setPendingPackages each change one input, persist it where it is stored,
 * and recompute. Every path ends in applyRules, which combines rules with the transport and screen
 * state, and then refreshLabels, which maps the result to UIDs and notifies the jail, flush and
 * VPN code. Mutators are synchronized on INSTANCE, so nested calls into applyRules re-enter the
 * same monitor.
 */
package app.scan;

import app.firewall.VpnServiceController;
import support.FirewallPolicy;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.filter.SettingsStore;

import apk.scan.AppFirewallRule;
import apk.scan.NetworkType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Per-app firewall rules and the set of packages they currently block.
 */
public final class FirewallRules {

    /**
     * Packages added to the computed set in applyRules; assigned by setPendingPackages.
     */
    public static volatile Object pendingPackages = L4.y.g;
    /**
     * Packages blocked by the user, persisted as "blocked_packages" and passed to
     * FirewallPolicy.compute with the rules.
     */
    public static volatile Set blockedPackages = L4.y.g;
    /**
     * UID-to-label map for the packages in effectiveBlocked, replaced as a whole by refreshLabels.
     */
    public static volatile Object uidLabels = L4.x_2.g;
    /**
     * Packages removed from the final set in applyRules even when a rule or pending entry would
     * block them; blocking a package through setBlocked or setRule removes it from here.
     */
    public static volatile Set bypassPackages = L4.y.g;

    /**
     * Package name to AppFirewallRule; only rules whose hasAnyBlock is true are kept, so an
     * all-clear rule deletes the entry.
     */
    public static volatile Map ruleMap = L4.x_2.g;

    /**
     * Read by refreshLabels and compared with each new result to report a change.
     */
    public static volatile Set effectiveBlocked = L4.y.g;

    public static final FirewallRules INSTANCE = new FirewallRules();

    // ── Public API ───────────────────────────────────────────────────────────

    public final synchronized void loadPrefs(Context ctx) {
        // Both string sets fall back to L4.y.g so a missing key never yields null; the recompute
        // then uses freshly queried transport and screen state rather than the pair currentState
        // may cache.
        Set emptySet = L4.y.g;
        Set<String> raw = SettingsStore.getPrefs(ctx).getStringSet("blocked_packages", emptySet);
        blockedPackages  = L4.m_2.J(raw != null ? raw : emptySet);
        Set<String> bp = SettingsStore.getPrefs(ctx).getStringSet("bypass_packages", emptySet);
        bypassPackages = L4.m_2.J(bp != null ? bp : emptySet);
        ruleMap = SettingsStore.loadFirewallRules(ctx);
        NetworkType transport = NetworkTransportMonitor.getActiveTransport(ctx);
        boolean screenOn = NetworkTransportMonitor.isScreenInteractive(ctx);
        applyRules(ctx, transport, screenOn);
    }

    /**
     * Recomputes effectiveBlocked — the only place it is written.
     * Returns true when the blocked set changed.
     */
    public final synchronized boolean applyRules(Context ctx, NetworkType transport, boolean screenOn) {
        Set newBlocked = FirewallPolicy.compute(ruleMap, blockedPackages, transport, screenOn);
        // Pending packages are added on top of the computed set; bypass packages
        // are always removed.
        newBlocked = L4.B_2.c(L4.B_2.d(newBlocked, (Iterable) pendingPackages), (Iterable) bypassPackages);
        // The comparison happens before assignment, and refreshLabels below runs even when nothing
        // changed, so dependants are notified on every call.
        boolean changed = !newBlocked.equals(effectiveBlocked);
        effectiveBlocked = newBlocked;
        // Publish the active transport
        ShieldState.vpnTransport = transport;
        // Resolve UIDs and notify VPN
        refreshLabels(ctx);
        return changed;
    }

    /**
     * Updates the block list, the bypass list and the rule map for one package, persisting each,
     * then recomputes.
     */
    public final synchronized void setBlocked(Context ctx, String packageName, boolean block) {
        blockedPackages = block
                ? L4.B_2.e(blockedPackages, packageName)
                : L4.B_2.b(blockedPackages, packageName);
        SettingsStore.saveBlockedPackages(ctx, blockedPackages);

        if (!block) {
            // Unblocking also clears any jail on the package
            JailManager.removeJailedPackage(ctx, packageName);
        }

        // Blocking wins over bypass: the package leaves bypassPackages, which is saved and the VPN
        // restarted if enabled, since applyRules would otherwise remove it from the blocked set
        // again.
        if (block && bypassPackages.contains(packageName)) {
            bypassPackages = L4.B_2.b(bypassPackages, packageName);
            SettingsStore.saveBypassPackages(ctx, bypassPackages);
            VpnServiceController.restartVpnIfEnabled(ctx);
        }

        AppFirewallRule rule = (AppFirewallRule) ruleMap.get(packageName);
        // A package with no stored rule starts from AppFirewallRule(7), and unblocking always
        // resets to that rule; hasAnyBlock below decides whether it is kept.
        if (rule == null) rule = new AppFirewallRule(7);
        AppFirewallRule newRule = block
                ? AppFirewallRule.copy$default(rule, true, true, false, 4)
                : new AppFirewallRule(7);

        // The new map depends on size: an empty map becomes a singletonMap of the new entry, a
        // larger one is copied into a LinkedHashMap; on removal zero entries give L4.x_2.g and one
        // entry goes through L4.A_2.g.
        Map updated;
        if (newRule.hasAnyBlock()) {
            Map current = ruleMap;
            if (current.isEmpty()) {
                updated = Collections.singletonMap(packageName, newRule);
            } else {
                updated = new LinkedHashMap(current);
                updated.put(packageName, newRule);
            }
        } else {
            Map remaining = L4.A_2.f(ruleMap);
            remaining.remove(packageName);
            int size = remaining.size();
            if (size != 0) {
                if (size != 1) {
                    updated = remaining;
                } else {
                    updated = L4.A_2.g(remaining);
                }
            } else {
                updated = L4.x_2.g;
            }
        }
        ruleMap = updated;
        SettingsStore.saveFirewallRules(ctx, updated);

        // Transport and screen state come from the g and h fields of the returned pair.
        K4.g_2 state = currentState(ctx);
        NetworkType transport = (NetworkType) state.g;
        boolean screenOn = (Boolean) state.h;
        applyRules(ctx, transport, screenOn);
    }

    /**
     * Unlike setBlocked, the rule is stored as given, blockedPackages is derived from it, and
     * jails are left untouched.
     */
    public final synchronized void setRule(Context ctx, String packageName, AppFirewallRule rule) {
        Map updated;
        if (rule.hasAnyBlock()) {
            Map current = ruleMap;
            if (current.isEmpty()) {
                updated = Collections.singletonMap(packageName, rule);
            } else {
                updated = new LinkedHashMap(current);
                updated.put(packageName, rule);
            }
        } else {
            Map remaining = L4.A_2.f(ruleMap);
            updated = remaining;
            updated.remove(packageName);
            int size = updated.size();
            if (size != 0) {
                if (size == 1) {
                    updated = L4.A_2.g(remaining);
                }
            } else {
                updated = L4.x_2.g;
            }
        }
        ruleMap = updated;
        SettingsStore.saveFirewallRules(ctx, updated);
        if (rule.hasAnyBlock() && bypassPackages.contains(packageName)) {
            bypassPackages = L4.B_2.b(bypassPackages, packageName);
            SettingsStore.saveBypassPackages(ctx, bypassPackages);
            VpnServiceController.restartVpnIfEnabled(ctx);
        }
        // A package joins the block list only when its rule blocks both Wi-Fi and cellular; a
        // Wi-Fi-only rule removes it from the list and leaves the block to ruleMap.
        blockedPackages = (rule.blockWifi && rule.blockCellular)
                ? L4.B_2.e(blockedPackages, packageName)
                : L4.B_2.b(blockedPackages, packageName);
        SettingsStore.saveBlockedPackages(ctx, blockedPackages);
        K4.g_2 state = currentState(ctx);
        NetworkType transport = (NetworkType) state.g;
        boolean screenOn = (Boolean) state.h;
        applyRules(ctx, transport, screenOn);
    }

    public final synchronized void setPendingPackages(Context ctx, Set packages) {
        // Equal sets skip the recompute, so repeating a call with the same content notifies no
        // one.
        if (packages.equals(pendingPackages)) return;
        pendingPackages = packages;
        K4.g_2 state = currentState(ctx);
        NetworkType transport = (NetworkType) state.g;
        boolean screenOn = (Boolean) state.h;
        applyRules(ctx, transport, screenOn);
    }

    /**
     * @return pair of the network transport and whether the screen is on.
     *         While shieldRunning is set the cached values are used; otherwise
     *         they are queried again.
     */
    public static K4.g_2 currentState(Context ctx) {
        if (ShieldState.shieldRunning.get()) {
            NetworkType t = NetworkTransportMonitor.currentNetworkType;
            Boolean s = NetworkTransportMonitor.screenOn;
            return new K4.g_2(t, s);
        }
        NetworkType t = NetworkTransportMonitor.getActiveTransport(ctx);
        Boolean s = NetworkTransportMonitor.isScreenInteractive(ctx);
        return new K4.g_2(t, s);
    }

    /** Resolves UIDs and labels of the blocked packages, then notifies dependants. */
    public final synchronized void refreshLabels(Context ctx) {
        // Packages that are not installed throw NameNotFoundException and are skipped; packages
        // sharing a UID keep the label of the one iterated last.
        PackageManager pm = ctx.getPackageManager();
        Map<Integer, String> map = new HashMap<>();
        Iterator it = effectiveBlocked.iterator();
        while (it.hasNext()) {
            try {
                ApplicationInfo info = pm.getApplicationInfo((String) it.next(), 0);
                int id = info.uid;
                CharSequence applicationLabel = pm.getApplicationLabel(info);
                map.put(id, applicationLabel.toString());
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        // Assigned before the calls below, so any of them that read uidLabels see the new map.
        uidLabels = map;
        JailManager.refreshJailedUids(ctx);
        ShieldState.requestFlush();
        VpnServiceController.notifyVpnService();
    }
}
