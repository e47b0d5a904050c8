/*
 * Kotlin callback that ignores its argument and asks the service to restart after a failure. It
 * passes the generation captured when the handler was created, not the current one.
 */
package app.scan;

import com.drasadex.renritec.security.DnsVpnFirewallService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorRecoveryHandler implements Function1 {
    public final long gen;
    public final DnsVpnFirewallService service;

    public ErrorRecoveryHandler(DnsVpnFirewallService dnsVpnFirewallService, long gen) {
        this.service = dnsVpnFirewallService;
        this.gen = gen;
    }

    @Override
    public final Object invoke(Object obj) {
        this.service.restartAfterFailure(this.gen);
        return Unit.INSTANCE;
    }
}
