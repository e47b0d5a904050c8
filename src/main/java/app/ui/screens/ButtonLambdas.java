/*
 * The bodies behind ButtonComposables (the link scanner page's fixed contents) that neither
 * TextPresets nor ButtonSampleContent holds: the list's heading and its tips (the same bodies as
 * ScannerScreenItems, CacheStatus variants 10 to 16), and the labels of the page's buttons: start
 * and stop the camera, check a link, check a text (ScanHint), and the camera dialog's start and
 * close buttons.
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
    /** The tips under the verdict; a divider (ButtonSampleContent.ITEM_HEADER) comes between the third and the fourth. */
    public static final CacheStatus BODY_6 = new CacheStatus(null, 11);
    public static final CacheStatus BODY_7 = new CacheStatus(null, 12);
    public static final CacheStatus BODY_8 = new CacheStatus(null, 13);
    public static final CacheStatus BODY_10 = new CacheStatus(null, 14);
    public static final CacheStatus BODY_11 = new CacheStatus(null, 15);
    /** Label of ScanHint's check button. */
    public static final FixedLabel BODY_13 = new FixedLabel(R.string.scanner_check_text, 3);
    /** The camera dialog's confirm and dismiss labels. */
    public static final FixedLabel BODY_14 = new FixedLabel(R.string.scanner_camera_start, 3);
    public static final FixedLabel BODY_15 = new FixedLabel(R.string.scanner_camera_close, 3);

    private ButtonLambdas() {
    }
}
