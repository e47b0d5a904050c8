/*
 * Builds and parses HashedDomainSet values, which are arrays of 64-bit string hashes. hashString
 * maps a string to a long. fromStrings and mergeLongSets build sorted, duplicate-free arrays
 * capped at a given count. readLongSet parses the serialized form and accepts only strictly
 * ascending values, the same order these builders produce.
 */
package app.firewall;

import apk.scan.HashedDomainSet;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class LongSetCodec {
    // Parses the header, a count and strictly ascending longs; null when malformed.
    public static HashedDomainSet readLongSet(byte[] bArr) {
        if (bArr.length >= 8) {
            ByteBuffer wrap = ByteBuffer.wrap(bArr);
            byte[] bArr2 = new byte[4];
            wrap.get(bArr2);
            if (Arrays.equals(bArr2, HashedDomainSet.header)) {
                int i = wrap.getInt();
                // The count must be non-negative and the length exactly 8 header bytes plus 8 per
                // value; computing in long keeps a large count from overflowing, and extra or
                // missing bytes reject the input.
                if (i >= 0 && bArr.length == 8L + (i * 8L)) {
                    long[] jArr = new long[i];
                    for (int i2 = 0; i2 < i; i2++) {
                        jArr[i2] = wrap.getLong();
                    }
                    // Strictly ascending also rules out duplicates, so a parsed array meets the
                    // same rule as the builders' output.
                    for (int i3 = 1; i3 < i; i3++) {
                        if (jArr[i3] <= jArr[i3 - 1]) {
                            return null;
                        }
                    }
                    // A count of 0 maps to the shared EMPTY instance.
                    return i == 0 ? HashedDomainSet.EMPTY : new HashedDomainSet(jArr);
                }
            }
        }
        return null;
    }

    // FNV-1a over the chars, followed by the SplitMix64 finalizer.
    public static long hashString(String str) {
        Intrinsics.checkNotNullParameter(str, "s");
        long j = -3750763034362895579L;
        for (int i = 0; i < str.length(); i++) {
            // Each char is mixed in as one 16-bit unit, not as encoded bytes, so the hash follows
            // the string's UTF-16 form.
            j = (j ^ (str.charAt(i) & 65535)) * 1099511628211L;
        }
        long j2 = (j ^ (j >>> 30)) * (-4658895280553007687L);
        long j3 = (j2 ^ (j2 >>> 27)) * (-7723592293110705685L);
        return j3 ^ (j3 >>> 31);
    }

    public static HashedDomainSet fromStrings(Iterable iterable, int i) {
        long[] jArr = new long[1024];
        int i2 = 0;
        for (String str : (Iterable<String>) iterable) {
            int i3 = i2 + 1;
            // Strings past the first i are ignored, and an i of 0 or less yields EMPTY.
            if (i2 >= i) {
                break;
            }
            // The array starts at 1024 slots and doubles when full.
            if (i2 == jArr.length) {
                jArr = Arrays.copyOf(jArr, jArr.length * 2);
                Intrinsics.checkNotNullExpressionValue(jArr, "copyOf(...)");
            }
            jArr[i2] = hashString(str);
            i2 = i3;
        }
        if (i2 == 0) {
            return HashedDomainSet.EMPTY;
        }
        long[] jArrCopyOf = Arrays.copyOf(jArr, i2);
        Intrinsics.checkNotNullExpressionValue(jArrCopyOf, "copyOf(...)");
        if (jArrCopyOf.length > 1) {
            Arrays.sort(jArrCopyOf);
        }
        // Sorting puts equal hashes side by side, and i5 is the write index: [5, 3, 5] sorts to
        // [3, 5, 5] and compacts to [3, 5].
        int i4 = 1;
        int i5 = 1;
        while (i4 < i2) {
            long j = jArrCopyOf[i4];
            if (j != jArrCopyOf[i5 - 1]) {
                jArrCopyOf[i5] = j;
                i5++;
            }
            i4++;
        }
        long[] jArrCopyOf2 = Arrays.copyOf(jArrCopyOf, i5);
        Intrinsics.checkNotNullExpressionValue(jArrCopyOf2, "copyOf(...)");
        return new HashedDomainSet(jArrCopyOf2);
    }

    public static HashedDomainSet mergeLongSets(int i, java.util.List arrayList) {
        Iterator it = arrayList.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            i2 += ((HashedDomainSet) it.next()).hashes.length;
        }
        // The total is capped at i, and hashes are taken in list order, so under the cap later
        // sets contribute fewer hashes or none.
        if (i2 > i) {
            i2 = i;
        }
        if (i2 == 0) {
            return HashedDomainSet.EMPTY;
        }
        long[] jArrCopyOf = new long[i2];
        int i3 = 0;
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            for (long j : ((HashedDomainSet) it2.next()).hashes) {
                // Once i hashes are copied, this break ends only the current set's loop; every
                // later set stops at its first element.
                if (i3 >= i) {
                    break;
                }
                jArrCopyOf[i3] = j;
                i3++;
            }
        }
        // The copied hashes are sorted and compacted as in fromStrings, so a hash found in several
        // sets appears once.
        if (jArrCopyOf.length > 1) {
            Arrays.sort(jArrCopyOf);
        }
        int i4 = 1;
        int i5 = 1;
        while (i4 < i3) {
            long j2 = jArrCopyOf[i4];
            if (j2 != jArrCopyOf[i5 - 1]) {
                jArrCopyOf[i5] = j2;
                i5++;
            }
            i4++;
        }
        long[] jArrCopyOf2 = Arrays.copyOf(jArrCopyOf, i5);
        Intrinsics.checkNotNullExpressionValue(jArrCopyOf2, "copyOf(...)");
        return new HashedDomainSet(jArrCopyOf2);
    }
}
