package app.firewall;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** DnsPacketCodec.encodeDnsName: the name's labels in DNS wire form, ended by the root label. */
public class DnsPacketCodecTest {

    @Test
    public void nameEndsWithTheRootLabel() throws Exception {
        assertArrayEquals(new byte[] {3, 'w', 'w', 'w', 2, 'e', 'x', 0},
                DnsPacketCodec.encodeDnsName(0, "www.ex"));
    }
}
