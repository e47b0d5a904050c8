package G0;

/** Compose's AndroidContentCaptureManager (as a view-translation callback owner) under its shrunk name: a plain stand-in. */
public class c_2 {
}
