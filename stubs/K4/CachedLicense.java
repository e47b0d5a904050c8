package K4;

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
}
