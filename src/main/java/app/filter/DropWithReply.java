/*
 * An ActionMode variant pairing an int reason with a reply packet. Equality and hashing compare
 * the array's contents, so two instances holding equal bytes and the same reason match even when
 * they hold different arrays.
 */
package app.filter;

import java.util.Arrays;

public final class DropWithReply extends ActionMode {
    public final byte[] replyPacket;
    public final int reason;

    public DropWithReply(int reason, byte[] replyPacket) {
        // The array is kept as passed, so later writes to it change what equals and hashCode see.
        this.replyPacket = replyPacket;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DropWithReply)) return false;
        final DropWithReply other = (DropWithReply) o;
        if (this.reason != other.reason) return false;
        if (!Arrays.equals(this.replyPacket, other.replyPacket)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(this.replyPacket);
        result = result * 31 + Integer.hashCode(this.reason);
        return result;
    }

    @Override
    public String toString() {
        return "DropWithReply(replyPacket=" + Arrays.toString(this.replyPacket) + ", reason=" + this.reason + ")";
    }
}
