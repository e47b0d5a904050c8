/*
 * Works out which packages the full firewall blocks right now: every package the user blocked,
 * plus each package whose AppFirewallRule blocks the active transport (Wi-Fi or cellular) or, while
 * the screen is off, blocks screen-off traffic.
 */
package support;

import apk.scan.AppFirewallRule;
import apk.scan.NetworkType;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class FirewallPolicy {
    private FirewallPolicy() {
    }

    public static Set compute(Map rules, Set blockedPackages, NetworkType transport, boolean screenOn) {
        LinkedHashSet<String> blocked = new LinkedHashSet<>();
        for (Object pkg : blockedPackages) {
            blocked.add((String) pkg);
        }
        for (Object item : rules.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            AppFirewallRule rule = (AppFirewallRule) entry.getValue();
            boolean block = (transport == NetworkType.WIFI && rule.blockWifi)
                    || (transport == NetworkType.CELLULAR && rule.blockCellular)
                    || (!screenOn && rule.blockScreenOff);
            if (block) {
                blocked.add((String) entry.getKey());
            }
        }
        return blocked;
    }
}
