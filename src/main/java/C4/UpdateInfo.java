/*
 * The newest app version the update server names: its version code and name, the https download
 * URL and the Arabic and English changelogs.
 */
package C4;

public final class UpdateInfo {
    public final int versionCode;
    public final String versionName;
    public final String downloadUrl;
    public final String changelogAr;
    public final String changelogEn;

    public UpdateInfo(int versionCode, String versionName, String downloadUrl, String changelogAr, String changelogEn) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.downloadUrl = downloadUrl;
        this.changelogAr = changelogAr;
        this.changelogEn = changelogEn;
    }
}
