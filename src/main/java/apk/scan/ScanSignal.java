/*
 * Flags that scan adds to a report's signal set; each appears at most once per report.
 */
package apk.scan;

/**
 * All interesting signal flags found in an APK and its entries.
 */
public enum ScanSignal {
    NOT_A_ZIP,

    MISSING_MANIFEST,

    ZIP_TAMPERED,

    ENCRYPTED_CODE,

    PACKER_LIBRARY,

    HIDDEN_CODE_IN_ASSETS,

    TOO_MANY_ENTRIES,

    TELEGRAM_BOT_EXFIL,

    DISCORD_WEBHOOK_EXFIL,

    DEX_SPYWARE_COMBO;

}
