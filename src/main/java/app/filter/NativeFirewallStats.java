/*
 * Immutable snapshot of seven long packet counters. The no-argument constructor delegates with all
 * zeros. equals, hashCode and toString each cover every counter in one fixed order, so two
 * snapshots are equal only when all seven values match.
 */
package app.filter;

public final class NativeFirewallStats {
    public final long packetsTotal;
    public final long packetsAllowed;

    public NativeFirewallStats() {
        this(0L, 0L, 0L, 0L, 0L, 0L, 0L);
    }

    /**
     * Arguments are positional and all long, so swapping two of them compiles without complaint.
     * The order matches the one used by equals and toString.
     */
    public NativeFirewallStats(long packetsTotal, long packetsAllowed, long packetsBlocked, long dnsIntercepted, long packetsMalformed, long tcpRstsSent, long icmpUnreachablesSent) {
        this.packetsTotal = packetsTotal;
        this.packetsAllowed = packetsAllowed;
        this.packetsBlocked = packetsBlocked;
        this.dnsIntercepted = dnsIntercepted;
        this.packetsMalformed = packetsMalformed;
        this.tcpRstsSent = tcpRstsSent;
        this.icmpUnreachablesSent = icmpUnreachablesSent;
    }

    /**
     * These five fields are declared after the constructor. Java only requires each final field to
     * be assigned exactly once in the constructor, so declaration order has no effect.
     */
    public final long packetsBlocked;

    public final long dnsIntercepted;

    public final long packetsMalformed;

    public final long tcpRstsSent;

    public final long icmpUnreachablesSent;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NativeFirewallStats)) return false;
        final NativeFirewallStats other = (NativeFirewallStats) o;
        if (this.packetsTotal != other.packetsTotal) return false;
        if (this.packetsAllowed != other.packetsAllowed) return false;
        if (this.packetsBlocked != other.packetsBlocked) return false;
        if (this.dnsIntercepted != other.dnsIntercepted) return false;
        if (this.packetsMalformed != other.packetsMalformed) return false;
        if (this.tcpRstsSent != other.tcpRstsSent) return false;
        if (this.icmpUnreachablesSent != other.icmpUnreachablesSent) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each counter passes through Long.hashCode, which XORs its high and low 32-bit halves,
        // then folds in by multiplying by 31. With packetsTotal 1 and the rest 0, the 1 is
        // multiplied by 31 six times, giving 887503681; all zeros give 0.
        int result = Long.hashCode(this.packetsTotal);
        result = result * 31 + Long.hashCode(this.packetsAllowed);
        result = result * 31 + Long.hashCode(this.packetsBlocked);
        result = result * 31 + Long.hashCode(this.dnsIntercepted);
        result = result * 31 + Long.hashCode(this.packetsMalformed);
        result = result * 31 + Long.hashCode(this.tcpRstsSent);
        result = result * 31 + Long.hashCode(this.icmpUnreachablesSent);
        return result;
    }

    @Override
    public String toString() {
        return "NativeFirewallStats(packetsTotal=" + this.packetsTotal + ", packetsAllowed=" + this.packetsAllowed + ", packetsBlocked=" + this.packetsBlocked + ", dnsIntercepted=" + this.dnsIntercepted + ", packetsMalformed=" + this.packetsMalformed + ", tcpRstsSent=" + this.tcpRstsSent + ", icmpUnreachablesSent=" + this.icmpUnreachablesSent + ")";
    }
}
