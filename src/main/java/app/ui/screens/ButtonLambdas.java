/*
 * The bodies behind ButtonComposables (the link scanner page's fixed contents) that neither
 * TextPresets nor ButtonSampleContent holds (BODY_11, the list's closing spacer, is
 * ButtonSampleContent's): the list's heading and its check cards (CacheStatus variants 10 to 14),
 * and the labels of the page's buttons: start and stop the camera, check a link, check a text
 * (ScanHint), and the breach-check consent dialog's (CameraPreview) start and close buttons.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

public final class ButtonLambdas {
    /** The list's heading. */
    public static final CacheStatus BODY_1 = new CacheStatus(null, 10);
    /** Label of the button that starts the camera. */
    public static final CacheStatus BODY_2 = new CacheStatus(null, 9);
    /** Label of the link check button. */
    public static final FixedLabel BODY_4 = new FixedLabel(R.string.scanner_check, 3);
    /** Label of the button that stops the camera. */
    public static final FixedLabel BODY_5 = new FixedLabel(R.string.scanner_stop_camera, 3);
    /**
     * The cards under the verdict: message, email and password checks, then (after the divider
     * ButtonSampleContent.ITEM_HEADER) the domain check and the list's closing spacer.
     */
    public static final CacheStatus BODY_6 = new CacheStatus(null, 11);
    public static final CacheStatus BODY_7 = new CacheStatus(null, 12);
    public static final CacheStatus BODY_8 = new CacheStatus(null, 13);
    public static final CacheStatus BODY_10 = new CacheStatus(null, 14);
    public static final ButtonSampleContent BODY_11 = ButtonSampleContent.ITEM_SPACER;
    /** Label of ScanHint's check button. */
    public static final FixedLabel BODY_13 = new FixedLabel(R.string.scanner_check_text, 3);
    /** The consent dialog's confirm and dismiss labels. */
    public static final FixedLabel BODY_14 = new FixedLabel(R.string.scanner_camera_start, 3);
    public static final FixedLabel BODY_15 = new FixedLabel(R.string.scanner_camera_close, 3);

    private ButtonLambdas() {
    }
}
