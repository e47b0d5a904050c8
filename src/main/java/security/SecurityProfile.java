/*
 * The device's active special-access grants, collected once by
 * ActiveSecurityInspector.collectSecurityProfile and shared by every app-risk assessment: the
 * packages with an enabled accessibility service, with notification-listener access and with an
 * active device admin.
 */
package security;

import java.util.Set;

public final class SecurityProfile {
    public final Set accessibilityPackages;
    public final Set notificationPackages;
    public final Set adminPackages;

    public SecurityProfile(Set accessibilityPackages, Set notificationPackages, Set adminPackages) {
        this.accessibilityPackages = accessibilityPackages;
        this.notificationPackages = notificationPackages;
        this.adminPackages = adminPackages;
    }
}
