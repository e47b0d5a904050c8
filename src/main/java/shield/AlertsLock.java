/*
 * The monitor ScamNotificationGuard holds while it replaces the shared list of recent scam alerts.
 */
package shield;

public final class AlertsLock {
}
