/*
 * Maps port numbers to Finding kinds and gives a helper that picks, from a group of findings, the
 * severity with the lowest ordinal. The map keeps insertion order, so iterating it yields ports in
 * the order listed below.
 */
package apk.scan;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class PortTable {
    public static final List COMMON_WEB_PORTS;
    public static final LinkedHashMap PORT_SERVICES;

    static {
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(L4.A_2.b(18));
        L4.A_2.d(linkedHashMap, new K4.g_2[]{new K4.g_2(23, Finding.TELNET), new K4.g_2(2323, Finding.TELNET), new K4.g_2(4444, Finding.BACKDOOR_PORT), new K4.g_2(1337, Finding.BACKDOOR_PORT), new K4.g_2(31337, Finding.BACKDOOR_PORT), new K4.g_2(6666, Finding.BACKDOOR_PORT), new K4.g_2(12345, Finding.BACKDOOR_PORT), new K4.g_2(9001, Finding.BACKDOOR_PORT), new K4.g_2(52869, Finding.EXPLOITED_SERVICE), new K4.g_2(37215, Finding.EXPLOITED_SERVICE), new K4.g_2(5555, Finding.ADB_PORT), new K4.g_2(21, Finding.FTP), new K4.g_2(7547, Finding.TR069), new K4.g_2(22, Finding.SSH), new K4.g_2(445, Finding.SMB), new K4.g_2(8291, Finding.WINBOX), new K4.g_2(49152, Finding.UPNP), new K4.g_2(1900, Finding.UPNP)});
        PORT_SERVICES = linkedHashMap;
        // Built from the map's port keys together with the four web ports 80, 443, 8080 and 8443,
        // so it depends on PORT_SERVICES being filled first.
        COMMON_WEB_PORTS = L4.m_2.F(L4.m_2.I(L4.B_2.d(linkedHashMap.keySet(), L4.n_2.f(new Integer[]{80, 443, 8080, 8443}))));
    }

    /**
     * Scans once and keeps the finding whose severity ordinal is smallest; on ties the earlier one
     * wins. For ordinals 2, 0, 0 it returns the second finding's severity. An empty collection
     * gives null.
     */
    public static Severity minRiskLevel(Collection collection) {
        Iterator it = collection.iterator();
        if (!it.hasNext()) {
            return null;
        }
        Object next = it.next();
        if (it.hasNext()) {
            int weight = ((Finding) next).severity.ordinal();
            do {
                Object next2 = it.next();
                int weight2 = ((Finding) next2).severity.ordinal();
                if (weight > weight2) {
                    next = next2;
                    weight = weight2;
                }
            } while (it.hasNext());
        }
        Finding finding = (Finding) next;
        // Reached with null only when the collection's sole element is null.
        if (finding != null) {
            return finding.severity;
        }
        return null;
    }
}
