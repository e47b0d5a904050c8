/*
 * Adapts the service's packet writer to a Kotlin one-argument function. Each call casts its
 * argument to a byte array and passes it to service.writePacket, together with the output stream
 * captured at construction. Both variant values take the same path, and the result is always Unit.
 */
package app.scan;

import com.drasadex.renritec.security.DnsVpnFirewallService;

import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PacketWriter implements Function1 {
    public final int variant;
    public final FileOutputStream out;
    public final DnsVpnFirewallService service;

    public PacketWriter(DnsVpnFirewallService dnsVpnFirewallService, FileOutputStream fileOutputStream, int variant) {
        this.variant = variant;
        this.service = dnsVpnFirewallService;
        this.out = fileOutputStream;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                byte[] packet = (byte[]) obj;
                this.service.writePacket(this.out, packet);
                return unit;
            default:
                byte[] packet2 = (byte[]) obj;
                this.service.writePacket(this.out, packet2);
                return unit;
        }
    }
}
