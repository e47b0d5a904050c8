/*
 * Lists each reason a link can be flagged for, each carrying a fixed integer weight.
 */
package apk.scan;

public enum FindingReason {
    BLOCKLISTED(100),
    USSD_CODE(80),
    DANGEROUS_SCHEME(80),
    BRAND_HOMOGLYPH(60),
    BRAND_IMPERSONATION(50),
    BRAND_TYPO(45),
    MIXED_SCRIPT(40),
    USERINFO_AT(40),
    PAYMENT_SCHEME(40),
    PERCENT_ENCODED_HOST(35),
    APK_DOWNLOAD(35),
    SMS_SCHEME(30),
    WIFI_OPEN(30),
    WIFI_WEP(30),
    TUNNEL_SERVICE(30),
    SUSPICIOUS_KEYWORDS(30),
    BIDI_CONTROL(30),
    UNPARSEABLE_HOST(30),
    RAW_IP_HOST(25),
    DEEP_SUBDOMAINS(20),
    OTP_SECRET(20),
    PUNYCODE(15),
    PLAIN_HTTP(15),
    SHORTENER(15),
    WIFI_CONFIG(10),
    /**
     * Declared last with weight 70, so declaration and ordinal order do not follow descending
     * weight.
     */
    PROMPT_INJECTION(70);

    public final int weight;

    FindingReason(int weight) {
        this.weight = weight;
    }
}
