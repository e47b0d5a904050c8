/*
 * The modes of the collapsible scanner panel (MainScreenContent2): each chip shows a mode's title
 * (LabelContent variant 0), the panel lists its option labels as checkboxes, and the outlined
 * button, labelled with its title (ButtonContent variant 2), opens its url (SettingsActions
 * variant 0). The three modes follow the panel's subtitle: apps, files and settings. The files
 * name no address for the guides, so the urls are blank and the button opens nothing.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import java.util.List;

public enum ScanMode {
    APPS("Apps", "", List.of(R.string.scanner_opt_apps_sideloaded, R.string.scanner_opt_apps_accessibility,
            R.string.scanner_opt_apps_device_admin, R.string.scanner_opt_apps_sms)),
    FILES("Files", "", List.of(R.string.scanner_opt_files_downloads, R.string.scanner_opt_files_apk,
            R.string.scanner_opt_files_documents, R.string.scanner_opt_files_media)),
    SETTINGS("Settings", "", List.of(R.string.scanner_opt_settings_unknown_sources,
            R.string.scanner_opt_settings_usb_debugging, R.string.scanner_opt_settings_developer,
            R.string.scanner_opt_settings_screen_lock));

    public static final List<ScanMode> entries = List.of(values());

    public final String title;
    public final String url;
    public final List<Integer> optionLabels;

    ScanMode(String title, String url, List<Integer> optionLabels) {
        this.title = title;
        this.url = url;
        this.optionLabels = optionLabels;
    }
}
