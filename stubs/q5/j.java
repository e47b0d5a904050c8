package q5;

import java.net.UnknownHostException;
import java.util.List;

/** okhttp3.Dns under its obfuscated name: g(hostname) = lookup. */
public interface j extends okhttp3.Dns {
    List g(String hostname) throws UnknownHostException;

    @Override
    @SuppressWarnings("unchecked")
    default List<java.net.InetAddress> lookup(String hostname) throws UnknownHostException {
        return g(hostname);
    }
}
