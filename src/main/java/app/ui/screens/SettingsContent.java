/*
 * The content of the root screen's bottom bar (kind 1): one navigation item per page of the pager,
 * in page order: status, apps, link scanner, alerts and security. The item of the current page
 * (pageState) is selected, and tapping an item moves the pager to its page. scannerActive is the
 * link scanner's camera flag; leaving the scanner page turns the camera off.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.material.icons.filled.ListKt;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material.icons.filled.NotificationsKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

import com.drasadex.renritec.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsContent implements X4.f_2 {
    /** The five pages: label and icon, by page index. */
    static final int[] LABELS = {R.string.nav_status, R.string.nav_apps, R.string.nav_links, R.string.nav_alerts, R.string.nav_security};

    public final s0.Z_2 pageState;
    public final int kind;
    public final s0.V_2 scannerActive;

    public SettingsContent(s0.Z_2 pageState, int kind, s0.V_2 scannerActive) {
        this.pageState = pageState;
        this.kind = kind;
        this.scannerActive = scannerActive;
    }

    static ImageVector icon(int page) {
        switch (page) {
            case 0:
                return HomeKt.getHome(Icons.Filled.INSTANCE);
            case 1:
                return ListKt.getList(Icons.Filled.INSTANCE);
            case 2:
                return SearchKt.getSearch(Icons.Filled.INSTANCE);
            case 3:
                return NotificationsKt.getNotifications(Icons.Filled.INSTANCE);
            default:
                return LockKt.getLock(Icons.Filled.INSTANCE);
        }
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        c0.S_2 rowScope = (c0.S_2) scopeArg;
        s0.o_2 composer = (s0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.D()) {
            composer.Q();
            return K4.n_2.a;
        }
        int current = this.pageState.g();
        for (int page = 0; page < LABELS.length; page++) {
            composer.V(-61843210 + page);
            final int target = page;
            final String label = StringResources_androidKt.stringResource(LABELS[page], composer.real, 0);
            Object onClick = composer.M();
            if (onClick == s0.l_2.a) {
                onClick = new PageSelect(this.pageState, this.scannerActive, target);
                composer.f0(onClick);
            }
            Function2<Composer, Integer, Unit> iconContent = (c, ch) -> {
                p0.j0_2.a(icon(target), label, null, 0L, s0.o_2.of(c), 0, 12);
                return Unit.INSTANCE;
            };
            Function2<Composer, Integer, Unit> labelContent = (c, ch) -> {
                p0.P1_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, s0.o_2.of(c), 0, 0, 131070);
                return Unit.INSTANCE;
            };
            // modifier, enabled, alwaysShowLabel, colors and interactionSource keep their defaults.
            NavigationBarKt.NavigationBarItem((RowScope) rowScope.real, current == page, (Function0<Unit>) onClick, iconContent, null, true, labelContent, true, null, null, composer.real, 0, 472);
            composer.check();
            composer.q(false);
        }
        return K4.n_2.a;
    }

    /** Moves the pager to one page; leaving the link scanner turns its camera off. */
    static final class PageSelect implements Function0<Unit> {
        final s0.Z_2 pageState;
        final s0.V_2 scannerActive;
        final int page;

        PageSelect(s0.Z_2 pageState, s0.V_2 scannerActive, int page) {
            this.pageState = pageState;
            this.scannerActive = scannerActive;
            this.page = page;
        }

        @Override
        public Unit invoke() {
            if (this.page != 2 && this.scannerActive != null && Boolean.TRUE.equals(this.scannerActive.getValue())) {
                this.scannerActive.setValue(Boolean.FALSE);
            }
            this.pageState.h(this.page);
            return Unit.INSTANCE;
        }
    }
}
