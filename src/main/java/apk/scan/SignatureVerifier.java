package apk.scan;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.EdECPoint;
import java.security.spec.EdECPublicKeySpec;
import java.security.spec.NamedParameterSpec;

public final class SignatureVerifier {
    /** The field prime of Curve25519, 2^255 - 19. */
    public static final BigInteger prime = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));

    /** The Edwards curve constant d = -121665 / 121666 mod p. */
    private static final BigInteger curveD = BigInteger.valueOf(-121665)
            .multiply(BigInteger.valueOf(121666).modInverse(prime)).mod(prime);

    /** A square root of -1 mod p, 2^((p - 1) / 4). */
    private static final BigInteger sqrtMinusOne = BigInteger.TWO.modPow(
            prime.subtract(BigInteger.ONE).shiftRight(2), prime);

    private SignatureVerifier() {
    }

    /**
     * Recovers the x coordinate of the curve point with the given y whose low bit equals sign
     * (RFC 8032, 5.1.3), or null when y is out of range or no such point exists.
     */
    public static BigInteger recoverX(BigInteger y, int sign) {
        if (y.signum() < 0 || y.compareTo(prime) >= 0) {
            return null;
        }
        BigInteger y2 = y.multiply(y).mod(prime);
        BigInteger numerator = y2.subtract(BigInteger.ONE).mod(prime);
        BigInteger denominator = curveD.multiply(y2).add(BigInteger.ONE).mod(prime);
        BigInteger x2 = numerator.multiply(denominator.modInverse(prime)).mod(prime);
        if (x2.signum() == 0) {
            return sign != 0 ? null : BigInteger.ZERO;
        }
        BigInteger x = x2.modPow(prime.add(BigInteger.valueOf(3)).shiftRight(3), prime);
        if (x.multiply(x).subtract(x2).mod(prime).signum() != 0) {
            x = x.multiply(sqrtMinusOne).mod(prime);
        }
        if (x.multiply(x).subtract(x2).mod(prime).signum() != 0) {
            return null;
        }
        if (x.testBit(0) != (sign != 0)) {
            x = prime.subtract(x);
        }
        return x;
    }

    /**
     * Checks an Ed25519 signature over message with a raw 32-byte public key. Any malformed input
     * (wrong lengths, a key that is not a curve point) gives false.
     */
    public static boolean verify(byte[] publicKey, byte[] message, byte[] signature) {
        if (publicKey == null || message == null || signature == null || publicKey.length != 32
                || signature.length != 64) {
            return false;
        }
        try {
            boolean xOdd = (publicKey[31] & 128) != 0;
            byte[] bigEndian = new byte[32];
            for (int i = 0; i < 32; i++) {
                bigEndian[i] = publicKey[31 - i];
            }
            bigEndian[0] &= 127;
            BigInteger y = new BigInteger(1, bigEndian);
            if (recoverX(y, xOdd ? 1 : 0) == null) {
                return false;
            }
            KeyFactory keyFactory = KeyFactory.getInstance("Ed25519");
            PublicKey key = keyFactory.generatePublic(
                    new EdECPublicKeySpec(NamedParameterSpec.ED25519, new EdECPoint(xOdd, y)));
            Signature verifier = Signature.getInstance("Ed25519");
            verifier.initVerify(key);
            verifier.update(message);
            return verifier.verify(signature);
        } catch (Exception e) {
            return false;
        }
    }
}
