package app.renritec.task;

/**
 * androidx.camera.core.ImageProxy under an invented name: getInfo(), getImage() and close(). CameraX
 * is not on Maven Central: a plain stand-in interface.
 */
public interface ScanResult extends AutoCloseable {
    ImageInfo getInfo();

    android.media.Image getImage();

    @Override
    void close();
}
