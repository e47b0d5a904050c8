/*
 * Pairs a MatchKind signal with the Brand it concerns. The brand may be null, and equality
 * compares both.
 */
package apk.scan;

public final class BrandFinding {
    public final Brand brand;
    public final MatchKind signal;

    /**
     * The match kind comes first in the argument list, then the brand.
     */
    public BrandFinding(MatchKind matchKind, Brand brand) {
        this.signal = matchKind;
        this.brand = brand;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrandFinding)) {
            return false;
        }
        BrandFinding brandFinding = (BrandFinding) obj;
        if (this.signal != brandFinding.signal) {
            return false;
        }
        if (!Y4.i.a(this.brand, brandFinding.brand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null brand adds 0 to the hash, but signal is dereferenced here and must be non-null.
        int hashCode = this.signal.hashCode() * 31;
        Brand brand = this.brand;
        return hashCode + (brand == null ? 0 : brand.hashCode());
    }

    @Override
    public final String toString() {
        return "BrandFinding(signal=" + this.signal + ", brand=" + this.brand + ')';
    }
}
