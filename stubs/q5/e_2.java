package q5;

import java.util.LinkedHashSet;
import java.util.Set;

/** okhttp3.CertificatePinner under its obfuscated name: new(pins, chainCleaner). Wraps the real pinner. */
public final class e_2 {
    public final okhttp3.CertificatePinner real;

    public e_2(Set pins, Object certificateChainCleaner) {
        Set<okhttp3.CertificatePinner.Pin> realPins = new LinkedHashSet<>();
        for (Object pin : pins) {
            realPins.add(((d_2) pin).real);
        }
        this.real = new okhttp3.CertificatePinner(realPins, (okhttp3.internal.tls.CertificateChainCleaner) certificateChainCleaner);
    }
}
