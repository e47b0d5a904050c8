package app.renritec.task;

/**
 * CameraX's ForwardingImageProxy.OnImageCloseListener under an invented name: accept(image) =
 * onImageClose. CameraX is not on Maven Central: a plain stand-in interface.
 */
public interface UrlReport {
    void accept(Checksum image) throws Exception;
}
