package t4;

/** androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback under its obfuscated name. */
public interface a_2 extends androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback {
}
