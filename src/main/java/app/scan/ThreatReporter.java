/*
 * Kotlin four-argument callback that unpacks an int, an address byte array, another int and a
 * description string. It forwards them to service.recordBlock, reordered so the address comes
 * last. Wrong argument types fail with ClassCastException.
 */
package app.scan;

import com.drasadex.renritec.security.DnsVpnFirewallService;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ThreatReporter implements Function4 {
    public final DnsVpnFirewallService service;

    public ThreatReporter(DnsVpnFirewallService dnsVpnFirewallService) {
        this.service = dnsVpnFirewallService;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = ((Number) obj).intValue();
        byte[] ip = (byte[]) obj2;
        int intValue2 = ((Number) obj3).intValue();
        String what = (String) obj4;
        this.service.recordBlock(intValue, intValue2, what, ip);
        return Unit.INSTANCE;
    }
}
