/*
 * Holds a set of domains as 64-bit hashes and answers whether a domain or any of its parent
 * domains is in it. containsDomain hashes each candidate with LongSetCodec.hashString and
 * binary-searches the array, so hashes must be sorted ascending for lookups to work. toBytes
 * writes header, the count, then each hash.
 */
package apk.scan;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class HashedDomainSet {
    public static final HashedDomainSet EMPTY = new HashedDomainSet(new long[0]);
    public static final byte[] header = new byte[0];
    public final long[] hashes;

    public HashedDomainSet(long[] hashes) {
        this.hashes = hashes;
    }

    /** Checks the domain and each of its parent domains against the sorted hashes. */
    public final boolean containsDomain(String domain) {
        Y4.i.e(domain, "domain");
        long[] hashes = this.hashes;
        // An empty set or empty domain is a miss without hashing anything.
        if (hashes.length == 0 || domain.length() == 0) {
            return false;
        }
        String candidate = g5.h_2.M(domain, '.');
        while (true) {
            Y4.i.e(candidate, "normalizedDomain");
            boolean found = false;
            if (hashes.length != 0 && Arrays.binarySearch(hashes, app.firewall.LongSetCodec.hashString(candidate)) >= 0) {
                found = true;
            }
            if (found) {
                return true;
            }
            // Each round drops the text up to and including index dot, so the candidate shrinks
            // toward its rightmost labels; a negative dot ends the search with false.
            int dot = g5.h_2.u(candidate, '.', 0, 6);
            if (dot < 0) {
                return false;
            }
            candidate = candidate.substring(dot + 1);
            Y4.i.d(candidate, "substring(...)");
        }
    }

    public final byte[] toBytes() {
        long[] hashes = this.hashes;
        ByteBuffer buffer = ByteBuffer.allocate((hashes.length * 8) + 8);
        // ByteBuffer defaults to big-endian, so the count and each hash are written most
        // significant byte first.
        buffer.put(header).putInt(hashes.length);
        for (long hash : hashes) {
            buffer.putLong(hash);
        }
        byte[] array = buffer.array();
        Y4.i.d(array, "array(...)");
        return array;
    }
}
