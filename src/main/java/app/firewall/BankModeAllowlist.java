/*
 * The risky-app lists bank mode checks apps from trusted installers against: load returns the
 * packages with an enabled accessibility service (h) and the packages holding notification
 * listener access (i_2), both read through ActiveSecurityInspector.
 */
package app.firewall;

import android.content.Context;

import security.SecurityProfile;

public final class BankModeAllowlist {
    private BankModeAllowlist() {
    }

    public static Q2.m_2 load(Context context) {
        SecurityProfile profile = ActiveSecurityInspector.collectSecurityProfile(context);
        return new Q2.m_2(profile.accessibilityPackages, profile.notificationPackages);
    }
}
