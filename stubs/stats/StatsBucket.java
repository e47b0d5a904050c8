package stats;

/**
 * The style extractor TypefaceCompatBaseImpl.findBestInfo makes (an R8 merged lambda; the int is
 * its kind tag), under an invented name. The caller makes it and does not use it.
 */
public final class StatsBucket {
    public StatsBucket(int kind) {
    }
}
