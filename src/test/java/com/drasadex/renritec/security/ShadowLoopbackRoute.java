package com.drasadex.renritec.security;

import app.scan.FlowTuple;
import app.scan.VpnRelay;

import java.net.InetAddress;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Test network for the relay: the relay refuses every loopback destination (127.0.0.0/8, see
 * VpnRelay.resolveRemoteAddress), so the tests address their packets to TEST-NET-1 (192.0.2.n,
 * RFC 5737) and, once the relay's own check has let that address through, this route hands the
 * relay 127.0.0.n instead. No test traffic leaves loopback.
 */
@Implements(VpnRelay.class)
public class ShadowLoopbackRoute {
    /** The address the tests write into their packets for the server at 127.0.0.2. */
    static final byte[] SERVER_IP = {(byte) 192, 0, 2, 2};

    @Implementation
    protected static InetAddress resolveRemoteAddress(FlowTuple key) throws Exception {
        InetAddress address = Shadow.directlyOn(VpnRelay.class, "resolveRemoteAddress",
                ClassParameter.from(FlowTuple.class, key));
        if (address == null) {
            return null;
        }
        byte[] raw = address.getAddress();
        if (raw.length == 4 && (raw[0] & 0xff) == 192 && raw[1] == 0 && raw[2] == 2) {
            return InetAddress.getByAddress(new byte[]{127, 0, 0, raw[3]});
        }
        return address;
    }
}
