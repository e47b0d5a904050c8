/*
 * Quick Settings tile for the shield. Tapping it starts the VPN when consent is already granted
 * and otherwise opens MainActivity. The tile's state mirrors ShieldState.RUNNING whenever it
 * starts listening.
 */
package com.drasadex.renritec.security;

import com.drasadex.renritec.R;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.drasadex.renritec.ui.MainActivity;

import app.firewall.VpnServiceController;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.scan.ShieldState;

public final class ShieldTileService extends TileService {
    /**
     * NEW_TASK is required to start an activity from a service context, and CLEAR_TOP removes
     * activities above an existing MainActivity in its task. API 34 and up take a PendingIntent in
     * startActivityAndCollapse, while lower levels pass the Intent; any failure is ignored.
     */
    public final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                startActivityAndCollapse(PendingIntent.getActivity(this, 7, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                return;
            }
            startActivityAndCollapse(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onClick() {
        super.onClick();
        // A tap while running only opens the app, so the tile never stops the shield.
        if (ShieldState.RUNNING.get()) {
            openMainActivity();
            return;
        }
        // Without VPN consent the app has to ask for it first
        boolean prepared = false;
        try {
            prepared = VpnService.prepare(this) == null;
        } catch (Exception e) {
        }
        if (!prepared) {
            openMainActivity();
            return;
        }
        try {
            Set set = DnsVpnFirewallService.SHARED_ENTRIES;
            VpnServiceController.sendVpnCommand(this, "com.drasadex.renritec.VPN_START");
            Tile qsTile = getQsTile();
            if (qsTile != null) {
                // The tile is marked active right after the start command, without waiting for
                // ShieldState.RUNNING to change.
                qsTile.setState(Tile.STATE_ACTIVE);
                qsTile.updateTile();
            }
        } catch (Exception e) {
            // If sending the command fails, the app is opened instead.
            openMainActivity();
        }
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        Tile qsTile = getQsTile();
        if (qsTile == null) {
            return;
        }
        boolean running = ShieldState.RUNNING.get();
        qsTile.setState(running ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        qsTile.setLabel(getString(R.string.renritec_shield_0362));
        if (Build.VERSION.SDK_INT >= 29) {
            // setSubtitle exists only from API 29, so older devices show just the label.
            qsTile.setSubtitle(getString(running ? R.string.on_0364 : R.string.off_0363));
        }
        qsTile.updateTile();
    }
}
