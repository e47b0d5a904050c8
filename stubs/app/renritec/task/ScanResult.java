package app.renritec.task;

/**
 * androidx.camera.core.ImageProxy under an invented name: getInfo() and close(). CameraX is not on
 * Maven Central: a plain stand-in interface.
 */
public interface ScanResult extends AutoCloseable {
    ImageInfo getInfo();

    @Override
    void close();
}
