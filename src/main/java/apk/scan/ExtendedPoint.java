/*
 * Edwards25519 point in extended coordinates (X : Y : Z : T), with x = X/Z, y = Y/Z and
 * x*y = T/Z.
 */
package apk.scan;

import java.math.BigInteger;

public final class ExtendedPoint {
    public final BigInteger x;
    public final BigInteger y;
    public final BigInteger z;
    public final BigInteger t;

    public ExtendedPoint(BigInteger x, BigInteger y, BigInteger z, BigInteger t) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.t = t;
    }
}
