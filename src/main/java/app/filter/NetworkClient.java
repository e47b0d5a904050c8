/*
 * The shop's HTTP client (checkout and order status requests) and the reading of a reply body as
 * text: null when the reply has no body.
 */
package app.filter;

import app.firewall.LazyFactory;

import java.io.IOException;
import java.io.InputStream;

public final class NetworkClient {
    /** Built on first use: connect 12 s, read 15 s, write 20 s (SharedObjectFactory kind 0). */
    public static final K4.k_2 httpClient = LazyFactory.lazy(new SharedObjectFactory(0));

    private NetworkClient() {
    }

    public static String readBody(q5.v_2 body) throws IOException {
        if (body == null) {
            return null;
        }
        InputStream stream = body.a();
        try {
            return new String(A3.g4_2.b(stream), g5.a_2.a);
        } finally {
            stream.close();
        }
    }
}
