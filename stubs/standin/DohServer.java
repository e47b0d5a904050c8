/*
 * STAND-IN for the DNS-over-HTTPS resolvers (a server: no internet here). A small RFC 8484 server
 * on loopback: each POST of an application/dns-message query is answered from the zone it is
 * given (name -> IPv4 address): one A record (TTL 60) for an A question on a name in the zone, an
 * empty NOERROR answer for another type, NXDOMAIN for a name outside the zone. It speaks plain HTTP/1.1. Point the providers at it with the system property
 * renritec.doh.url (the README names it), e.g. -Drenritec.doh.url=http://127.0.0.1:PORT/dns-query.
 * asked() lists the question names it answered, for tests.
 */
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DohServer {
    /** The names this resolver knows, lowercase, each with its IPv4 address. */
    public final java.util.Map<String, byte[]> zone = new java.util.concurrent.ConcurrentHashMap<>();

    private final HttpServer server;
    private final List<String> asked = new CopyOnWriteArrayList<>();

    public DohServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] query;
            try (InputStream in = exchange.getRequestBody()) {
                query = in.readAllBytes();
            }
            byte[] reply = answer(query);
            if (reply == null) {
                exchange.sendResponseHeaders(400, -1);
                exchange.close();
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/dns-message");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/dns-query";
    }

    public List<String> asked() {
        return asked;
    }

    public void stop() {
        server.stop(0);
    }

    private byte[] answer(byte[] q) {
        if (q.length < 17) {
            return null;
        }
        StringBuilder name = new StringBuilder();
        int o = 12;
        while (o < q.length && q[o] != 0) {
            int len = q[o] & 255;
            if (len > 63 || o + 1 + len > q.length) {
                return null;
            }
            if (name.length() > 0) {
                name.append('.');
            }
            name.append(new String(q, o + 1, len, java.nio.charset.StandardCharsets.ISO_8859_1));
            o += len + 1;
        }
        int questionEnd = o + 5;
        if (questionEnd > q.length) {
            return null;
        }
        String qname = name.toString().toLowerCase(java.util.Locale.ROOT);
        asked.add(qname);
        byte[] address = zone.get(qname);
        int qtype = ((q[o + 1] & 255) << 8) | (q[o + 2] & 255);
        boolean a = qtype == 1 && address != null;
        byte[] reply = new byte[questionEnd + (a ? 16 : 0)];
        System.arraycopy(q, 0, reply, 0, questionEnd);
        reply[2] = (byte) (0x80 | (q[2] & 0x79));
        reply[3] = (byte) (address == null ? 0x83 : 0x80);
        reply[4] = 0;
        reply[5] = 1;
        reply[6] = 0;
        reply[7] = (byte) (a ? 1 : 0);
        reply[8] = reply[9] = reply[10] = reply[11] = 0;
        if (a) {
            int p = questionEnd;
            reply[p] = (byte) 0xC0;
            reply[p + 1] = 12;
            reply[p + 3] = 1;
            reply[p + 5] = 1;
            reply[p + 9] = 60;
            reply[p + 11] = 4;
            System.arraycopy(address, 0, reply, p + 12, 4);
        }
        return reply;
    }
}
