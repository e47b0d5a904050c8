package app.renritec.task;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * CameraX's ForwardingImageProxy under an invented name: image (mImage), getInfo, getImage, close
 * (closes the image, then tells every close listener) and register (addOnImageCloseListener). CameraX
 * is not on Maven Central: a plain stand-in.
 */
public abstract class Checksum implements ScanResult {
    public final ScanResult image;
    private final Set<UrlReport> listeners = new LinkedHashSet<>();

    protected Checksum(ScanResult image) {
        this.image = image;
    }

    @Override
    public ImageInfo getInfo() {
        return image.getInfo();
    }

    @Override
    public android.media.Image getImage() {
        return image.getImage();
    }

    @Override
    public void close() {
        image.close();
        UrlReport[] current;
        synchronized (listeners) {
            current = listeners.toArray(new UrlReport[0]);
        }
        for (UrlReport listener : current) {
            try {
                listener.accept(this);
            } catch (Exception e) {
                throw Checksum.<RuntimeException>rethrow(e);
            }
        }
    }

    public final void register(UrlReport listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
