package K4;

import java.util.Objects;

/** kotlin.Triple under an invented name; callers read the fields first, second and third. */
public final class CachedLicense {
    public final Object first;
    public final Object second;
    public final Object third;

    public CachedLicense(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedLicense)) {
            return false;
        }
        CachedLicense triple = (CachedLicense) other;
        return Objects.equals(first, triple.first) && Objects.equals(second, triple.second) && Objects.equals(third, triple.third);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(first) * 31 + Objects.hashCode(second)) * 31 + Objects.hashCode(third);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
