/*
 * Holds fixed DNS reference data and classifies IPv4 address strings. trustedResolvers maps three
 * resolver host names to the addresses each is known to use. isBogon decides whether a dotted
 * address falls in an unusable or non-public range.
 */
package apk.scan;

import checks.Checks;
import collections.MapUtils;
import collections.SetUtils;
import pairs.ValuePair;
import text.StringExtensions;
import text.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class DnsHijackDetector {
    public static final Object trustedResolvers;

    static {
        trustedResolvers = MapUtils.mapOf(
                new ValuePair("one.one.one.one", SetUtils.setOf("1.1.1.1", "1.0.0.1")),
                new ValuePair("dns.google", SetUtils.setOf("8.8.8.8", "8.8.4.4")),
                new ValuePair("dns.quad9.net", SetUtils.setOf("9.9.9.9", "149.112.112.112"))
        );
    }

    // Malformed, private, loopback, shared, link-local, multicast/reserved and documentation ranges count as bogons
    public static boolean isBogon(String ip) {
        Checks.checkNotNullParameter(ip, "ip");
        // Only parts that parse as integers are kept, so "1.2.3" gives three numbers and counts as
        // bogon, as does "1.2.3.4.5".
        Iterable parts = StringUtils.split(ip, new char[]{'.'});
        ArrayList arrayList = new ArrayList();
        Iterator it2 = parts.iterator();
        while (it2.hasNext()) {
            Integer octet = StringExtensions.toIntOrNull((String) it2.next());
            if (octet != null) {
                arrayList.add(octet);
            }
        }
        if (arrayList.size() != 4) {
            return true;
        }
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            int iIntValue = ((Number) it3.next()).intValue();
            if (iIntValue < 0 || iIntValue >= 256) {
                return true;
            }
        }
        int iIntValue2 = ((Number) arrayList.get(0)).intValue();
        int iIntValue3 = ((Number) arrayList.get(1)).intValue();
        return iIntValue2 == 0 || iIntValue2 == 10 || iIntValue2 == 127 || iIntValue2 >= 224 || (iIntValue2 == 100 && 64 <= iIntValue3 && iIntValue3 < 128) || ((iIntValue2 == 169 && iIntValue3 == 254) || ((iIntValue2 == 172 && 16 <= iIntValue3 && iIntValue3 < 32) || ((iIntValue2 == 192 && iIntValue3 == 168) || ((iIntValue2 == 198 && (iIntValue3 == 18 || iIntValue3 == 19)) || ((iIntValue2 == 192 && iIntValue3 == 0 && ((Number) arrayList.get(2)).intValue() == 2) || ((iIntValue2 == 198 && iIntValue3 == 51 && ((Number) arrayList.get(2)).intValue() == 100) || (iIntValue2 == 203 && iIntValue3 == 0 && ((Number) arrayList.get(2)).intValue() == 113)))))));
    }
}
