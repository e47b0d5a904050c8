/*
 * One Kotlin two-argument callback class serves several call sites by variant. Variant 0 decides
 * whether a TLS server name should be blocked. The other variants each render one screen section,
 * passing the first argument as the composer to a composable function. The no-argument constructor
 * picks variant 0, and the two-argument constructor ignores its first parameter.
 */
package app.scan;

import app.filter.ThreatFeedStore;
import app.firewall.DashboardPanels;
import app.firewall.ScannerScreen;
import app.firewall.SecurityScreenKt;
import app.firewall.StatusScreens;

import apk.scan.DnsAddresses;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallbackDispatcher implements Function2 {
    public final int variant;

    public CallbackDispatcher() {
        this.variant = 0;
    }

    public CallbackDispatcher(int arity, int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean blocked;
        switch (this.variant) {
            case 0:
                // SNI check: blocked host or homograph lookalike
                String str = (String) obj2;
                // Uses only the second argument and ignores the first. A name counts as blocked
                // when the threat feed lists it or it is reported as a homograph, and only blocked
                // names are logged with the [SNI] prefix.
                if (ThreatFeedStore.isBlocked(str) || DnsAddresses.isHomograph(str)) {
                    blocked = true;
                } else {
                    blocked = false;
                }
                if (blocked) {
                    ShieldState.logEvent("[SNI] ".concat(str));
                }
                return Boolean.valueOf(blocked);
            case 1:
                // The rendering branches use only the first argument and ignore the second; any
                // variant above 6 renders the security gate.
                s0.o_2 composer = (s0.o_2) obj;
                DashboardPanels.HeaderPanel(s0.d_2.R(1), composer);
                return Unit.INSTANCE;
            case 2:
                s0.o_2 composer2 = (s0.o_2) obj;
                DashboardPanels.SummaryPanel(s0.d_2.R(1), composer2);
                return Unit.INSTANCE;
            case 3:
                s0.o_2 composer3 = (s0.o_2) obj;
                DashboardPanels.DetailPanel(s0.d_2.R(1), composer3);
                return Unit.INSTANCE;
            case 4:
                s0.o_2 composer4 = (s0.o_2) obj;
                ScannerScreen.ScanHint(s0.d_2.R(1), composer4);
                return Unit.INSTANCE;
            case 5:
                s0.o_2 composer5 = (s0.o_2) obj;
                ScannerScreen.CameraPreview(s0.d_2.R(1), composer5);
                return Unit.INSTANCE;
            case 6:
                s0.o_2 composer6 = (s0.o_2) obj;
                StatusScreens.StatusContent(s0.d_2.R(1), composer6);
                return Unit.INSTANCE;
            default:
                s0.o_2 composer7 = (s0.o_2) obj;
                SecurityScreenKt.SecurityGate(s0.d_2.R(1), composer7);
                return Unit.INSTANCE;
        }
    }
}
