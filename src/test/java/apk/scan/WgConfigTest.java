package apk.scan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import org.junit.Test;

/**
 * WireGuard config parsing. parseWgConfig refuses by returning a pair (null, error key). In the
 * first commit parseIpv4Address splits on a blank delimiter set (new char[]{}), so no address ever
 * parses and a complete config is refused with "address".
 */
public class WgConfigTest {
    private static final String PRIV = key(1);
    private static final String PUB = key(2);

    private static String key(int fill) {
        byte[] bytes = new byte[32];
        Arrays.fill(bytes, (byte) fill);
        return WgConfigUtil.encodeKey(bytes);
    }

    private static String config(String interfaceExtra, String peerLines) {
        return "[Interface]\nPrivateKey = " + PRIV + "\nAddress = 10.8.0.2/32\n" + interfaceExtra
                + "\n[Peer]\n" + peerLines + "Endpoint = vpn.example.org:51820\nAllowedIPs = 0.0.0.0/0\n";
    }

    @Test
    public void completeConfigIsRefusedOnItsAddress() {
        var result = WgConfigUtil.parseWgConfig(config("", "PublicKey = " + PUB + "\nPersistentKeepalive = 25\n"));
        assertNull(result.first);
        assertEquals("address", result.second);
        assertNull(WgConfigUtil.parseIpv4Address("10.8.0.2"));
    }

    @Test
    public void configWithoutPeerKeyIsRefusedAsServerKey() {
        var result = WgConfigUtil.parseWgConfig(config("", ""));
        assertNull(result.first);
        assertEquals("server_key", result.second);
    }

    @Test
    public void keysCountOnlyInTheirSectionAndBadKeepaliveStopsAtOnce() {
        // A PublicKey under [Interface] is not the peer's key.
        var misplaced = WgConfigUtil.parseWgConfig(config("PublicKey = " + PUB + "\n", ""));
        assertEquals("server_key", misplaced.second);
        // A non-numeric keepalive returns while parsing, before the address check.
        var keepalive = WgConfigUtil.parseWgConfig(config("", "PublicKey = " + PUB + "\nPersistentKeepalive = soon\n"));
        assertNull(keepalive.first);
        assertEquals("keepalive", keepalive.second);
    }

    @Test
    public void keysMustDecodeToThirtyTwoBytes() {
        byte[] bytes = new byte[32];
        Arrays.fill(bytes, (byte) 2);
        assertArrayEquals(bytes, WgConfigUtil.decodeKey(PUB));
        assertArrayEquals(bytes, WgConfigUtil.decodeKey(" " + PUB.substring(0, 43) + " "));
        assertNull(WgConfigUtil.decodeKey(WgConfigUtil.encodeKey(new byte[31])));
        assertNull(WgConfigUtil.decodeKey("not a key"));
    }
}
