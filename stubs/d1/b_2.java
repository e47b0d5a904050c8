package d1;

/**
 * A library owner of a broadcast receiver under its shrunk name (the merged receiver
 * app.scan.SystemEventReceiver, default kind, calls k() on every broadcast). Its real class is not
 * named in the files: a plain stand-in for the one member called.
 */
public interface b_2 {
    void k();
}
