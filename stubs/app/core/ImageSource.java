package app.core;

import app.renritec.task.ScanResult;

/**
 * androidx.camera.core.impl.ImageReaderProxy under an invented name: nextImage() =
 * acquireLatestImage. CameraX is not on Maven Central: a plain stand-in interface.
 */
public interface ImageSource {
    ScanResult nextImage();
}
