/*
 * Decides whether an IP address is publicly routable by rejecting the standard special-purpose
 * classes and a few extra IPv4 and IPv6 ranges. IPv6 addresses that embed an IPv4 address are
 * unwrapped, and the same check runs again on the embedded address.
 */
package app.scan;

import app.firewall.LazyFactory;
import app.filter.SharedObjectFactory;

import java.net.InetAddress;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public abstract class PublicAddressCheck {

    public static final Lazy reservedRanges = LazyFactory.lazy(new SharedObjectFactory(12));

    /**
     * Wildcard, loopback, link-local, site-local and multicast addresses are rejected first, for
     * both families.
     */
    public static final boolean isPublicAddress(InetAddress addr) {
        Intrinsics.checkNotNullParameter(addr, "addr");
        if (addr.isAnyLocalAddress() || addr.isLoopbackAddress() || addr.isLinkLocalAddress() || addr.isSiteLocalAddress() || addr.isMulticastAddress()) {
            return false;
        }
        byte[] bytes = addr.getAddress();
        if (bytes.length == 4) {
            int a = bytes[0] & 0xff;
            int b = bytes[1] & 0xff;
            return (a == 0 || ((a == 100 && (b & 192) == 64) || ((a == 198 && (b & 254) == 18) || a >= 240))) ? false : true;
        } else if (bytes.length == 16) {
            int b0 = bytes[0] & 0xff;
            int b1 = bytes[1] & 0xff;
            // Rejects fc00::/7 (first byte 252 or 253) and fec0::/10 (first byte 254 with the next
            // byte's top two bits set).
            if ((b0 & 254) == 252 || (b0 == 254 && (b1 & 192) == 192)) {
                return false;
            }
            // IPv6 forms that carry an IPv4 address (64:ff9b::/96, 2002::/16, ::/96) are judged by that address.
            byte[] v4Mapped;
            // The slice passed to L4.l_2.k is bytes 12–16 here and 2–6 for 2002::/16, giving the
            // four embedded IPv4 bytes.
            if (b0 == 0 && bytes[1] == 100 && (bytes[2] & 0xff) == 255 && (bytes[3] & 0xff) == 155) {
                v4Mapped = L4.l_2.k(bytes, 12, 16);
            } else if (b0 == 32 && bytes[1] == 2) {
                v4Mapped = L4.l_2.k(bytes, 2, 6);
            } else {
                boolean zeroPrefix = true;
                for (int i = 0; i < 12; i++) {
                    if (bytes[i] != 0) {
                        zeroPrefix = false;
                        break;
                    }
                }
                v4Mapped = zeroPrefix ? L4.l_2.k(bytes, 12, 16) : null;
            }
            if (v4Mapped != null) {
                try {
                    InetAddress byAddress = InetAddress.getByAddress(v4Mapped);
                    Intrinsics.checkNotNullExpressionValue(byAddress, "getByAddress(...)");
                    return isPublicAddress(byAddress);
                } catch (Exception e) {
                    // If the embedded bytes cannot form an address, the address counts as not
                    // public.
                    return false;
                }
            }
        }
        // Any address that passes the checks, or has an unexpected length, counts as public.
        return true;
    }
}
