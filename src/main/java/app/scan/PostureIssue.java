/*
 * Kinds of device or network posture problems. Each constant carries a fixed integer weight, from
 * 5 to 40, set once in its declaration.
 */
package app.scan;

public enum PostureIssue {
    ROOT_INDICATORS(35),
    NO_SCREEN_LOCK(25),
    APP_TAMPERED(40),
    USER_CA_INSTALLED(35),
    HOOKING_DETECTED(30),
    GATEWAY_CHANGED(25),
    PRIVATE_DNS_STRICT(15),
    WIFI_OPEN(15),
    WIFI_WEP(20),
    PROXY_ACTIVE(20),
    OLD_SECURITY_PATCH(15),
    ALWAYS_ON_OFF(10),
    ADB_ENABLED(10),
    DEV_OPTIONS_ENABLED(5),
    NOTIFICATION_GUARD_OFF(10),
    NOTIFICATIONS_DENIED(10),
    FILE_ACCESS_MISSING(10);

    public final int weight;

    private PostureIssue(int weight) {
        this.weight = weight;
    }
}
