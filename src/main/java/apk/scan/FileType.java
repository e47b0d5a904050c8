/*
 * File kinds that FileUtil.detectFileType recognizes from leading bytes.
 */
package apk.scan;

public enum FileType {
    ZIP_OR_APK,
    DEX,
    ELF,
    WINDOWS_EXE,
    PDF,
    SCRIPT,
    RAR,
    SEVEN_ZIP
}
