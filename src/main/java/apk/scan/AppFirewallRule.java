/*
 * Immutable set of three network blocks for an app (Wi-Fi, cellular, screen-off), with value
 * equality over all three flags. Rules come from the full constructor, from a bit mask, or from
 * copy$default, which rebuilds a rule and keeps the flags whose mask bit is set.
 */
package apk.scan;

public final class AppFirewallRule {
    public final boolean blockCellular;
    public final boolean blockScreenOff;
    public final boolean blockWifi;

    /**
     * Parameter order is Wi-Fi, cellular, screen-off, which differs from the field declaration
     * order, so positional calls must follow this signature.
     */
    public AppFirewallRule(boolean blockWifi, boolean blockCellular, boolean blockScreenOff) {
        this.blockWifi = blockWifi;
        this.blockCellular = blockCellular;
        this.blockScreenOff = blockScreenOff;
    }

    // Each set bit in mask keeps the corresponding value of the given rule.
    public static AppFirewallRule copy$default(AppFirewallRule rule, boolean blockWifi, boolean blockCellular, boolean blockScreenOff, int mask) {
        if ((mask & 1) != 0) {
            blockWifi = rule.blockWifi;
        }
        if ((mask & 2) != 0) {
            blockCellular = rule.blockCellular;
        }
        if ((mask & 4) != 0) {
            blockScreenOff = rule.blockScreenOff;
        }
        return new AppFirewallRule(blockWifi, blockCellular, blockScreenOff);
    }

    /**
     * False only when nothing is blocked, for example a rule made from mask 3.
     */
    public final boolean hasAnyBlock() {
        return this.blockWifi || this.blockCellular || this.blockScreenOff;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppFirewallRule)) {
            return false;
        }
        AppFirewallRule other = (AppFirewallRule) obj;
        if (this.blockWifi != other.blockWifi || this.blockCellular != other.blockCellular) {
            return false;
        }
        if (this.blockScreenOff != other.blockScreenOff) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.blockScreenOff) + A.u_2.f(Boolean.hashCode(this.blockWifi) * 31, 31, this.blockCellular);
    }

    @Override
    public final String toString() {
        return "AppFirewallRule(blockWifi=" + this.blockWifi + ", blockCellular=" + this.blockCellular + ", blockScreenOff=" + this.blockScreenOff + ')';
    }

    // A set bit in mask lifts the block: bit 0 for Wi-Fi, bit 1 for cellular.
    public AppFirewallRule(int mask) {
        // Screen-off blocking is always false here. Example: mask 1 gives Wi-Fi allowed and
        // cellular blocked, while mask 0 blocks both.
        this((mask & 1) == 0, (mask & 2) == 0, false);
    }
}
