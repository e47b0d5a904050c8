/*
 * Receives Bluetooth adapter, link and bonding broadcasts, classifies the device named in each,
 * and posts an urgent notification for risky ones. refresh decides whether the receiver should be
 * registered and calls startListening or stopListening. handleEvent keeps a shared count of live
 * ACL links. Whenever that count reaches zero or the adapter turns on, it schedules a delayed task
 * on the main-thread handler, and any new link cancels that task. classifyDevice serves both the
 * event path and getBondedDeviceInfos.
 */
package app.scan;

import app.firewall.LicenseChecker;
import app.firewall.NotificationHelper;

import apk.scan.AttackToolNames;
import apk.scan.FileUtil;
import apk.scan.ThreatCategory;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.drasadex.renritec.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Watches Bluetooth pairing and connection events and warns about attack tools
 * and input devices that connect without being bonded.
 */
public final class BluetoothGuard {
    /**
     * Single instance whose synchronized methods serialize start, stop and refresh; all state is
     * held in static fields.
     */
    public static final BluetoothGuard INSTANCE = new BluetoothGuard();

    /**
     * Registered receiver, or null when not listening; while it is set, startListening does
     * nothing.
     */
    public static SystemEventReceiver sR;
    public static final Handler sH = new Handler(Looper.getMainLooper());
    public static DeferredTask2 sPendingDisable; // runs after a period with zero connections
    /**
     * ACL links counted since listening began or the adapter last changed state; stop and both
     * adapter transitions reset it to zero.
     */
    public static volatile int sAclCount;

    /**
     * A missing action returns at once, and actions outside the four cases fall through the switch
     * without effect.
     */
    public static void handleEvent(Context ctx, Intent intent) {
        String action = intent.getAction();
        if (action == null) return;

        switch (action) {
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                // Turning off drops every link, so the count is zeroed and the pending task is
                // cancelled without being rescheduled.
                if (state == BluetoothAdapter.STATE_OFF) {
                    sAclCount = 0;
                    if (sPendingDisable != null) sH.removeCallbacks(sPendingDisable);
                } else if (state == BluetoothAdapter.STATE_ON) {
                    // Turning on starts from zero links, so the timer starts straight away: 20 *
                    // 60_000 ms is 1,200,000 ms, or twenty minutes.
                    sAclCount = 0;
                    if (sPendingDisable != null) sH.removeCallbacks(sPendingDisable);
                    sPendingDisable = new DeferredTask2(ctx, 2);
                    sH.postDelayed(sPendingDisable, 20 * 60_000L);
                }
                break;
            case BluetoothDevice.ACTION_ACL_CONNECTED:
                // Any new link cancels the timer; it is posted again only when disconnects bring
                // the count back to zero.
                sAclCount++;
                if (sPendingDisable != null) sH.removeCallbacks(sPendingDisable);
                BluetoothDevice deviceIn = null;
                if (Build.VERSION.SDK_INT >= 33) {
                    deviceIn = (BluetoothDevice) ApiCompat.getBluetoothDevice(intent);
                } else {
                    deviceIn = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                }
                if (deviceIn != null) {
                    Pair<String, ThreatCategory> dinfo = classifyDevice(deviceIn);
                    String addrIn = dinfo.getFirst();
                    ThreatCategory catIn = dinfo.getSecond();
                    // treated as bonded when the bond state cannot be read
                    boolean isBondedIn = true;
                    try { isBondedIn = deviceIn.getBondState() == BluetoothDevice.BOND_BONDED; } catch (SecurityException ignored) {}
                    // Attack tools alert on every connection, input devices only when they connect
                    // without a bond; every other category passes silently.
                    if (catIn == ThreatCategory.ATTACK_TOOL || (catIn == ThreatCategory.INPUT_DEVICE && !isBondedIn)) {
                        AtomicBoolean logging = ShieldState.enabled;
                        ShieldState.log("[BT-CONNECT] " + catIn + " " + addrIn);
                        // Attack tools get the spoof text; input devices get the string resource
                        // with the numeric id. Both take the label as format argument.
                        int key = catIn == ThreatCategory.ATTACK_TOOL ? R.string.notif_bt_spoof : R.string.an_unpaired_bluetooth_keyboard_0074;
                        String btBody = ctx.getString(key, addrIn);
                        NotificationHelper.showUrgentAlert(ctx, "Bluetooth", btBody);
                    }
                }
                break;
            case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                sAclCount--;
                // Clamped because a link that was already up before listening began can disconnect
                // without its connect ever being counted.
                if (sAclCount < 0) sAclCount = 0;
                // Last link gone: any earlier timer is removed before a new one is posted, so at
                // most one is pending.
                if (sAclCount == 0) {
                    if (sPendingDisable != null) sH.removeCallbacks(sPendingDisable);
                    sPendingDisable = new DeferredTask2(ctx, 2);
                    sH.postDelayed(sPendingDisable, 20 * 60_000L);
                }
                break;
            case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                // Only transitions into the bonded state are reported; other bond states return
                // here.
                if (intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1) != BluetoothDevice.BOND_BONDED) return;
                BluetoothDevice device = null;
                if (Build.VERSION.SDK_INT >= 33) {
                    device = (BluetoothDevice) ApiCompat.getBluetoothDevice(intent);
                } else {
                    device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                }
                if (device != null) {
                    Pair<String, ThreatCategory> d = classifyDevice(device);
                    String addr = d.getFirst();
                    ThreatCategory cat = d.getSecond();
                    // message chosen by category ordinal
                    int ordinal = cat.ordinal();
                    String msg;
                    // Ordinal 0 uses the spoof text and ordinal 1 the resource with the numeric
                    // id. The mapping follows ThreatCategory's declaration order, so reordering
                    // that enum changes the message.
                    if (ordinal == 0) {
                        msg = ctx.getString(R.string.notif_bt_spoof, addr);
                    } else if (ordinal == 1) {
                        msg = ctx.getString(R.string.a_bluetooth_device_is_0072, addr);
                    } else {
                        msg = ctx.getString(R.string.notif_bt_paired, addr);
                    }
                    AtomicBoolean loggingPair = ShieldState.enabled;
                    ShieldState.log("[BT-PAIR] " + cat + " " + addr);
                    NotificationHelper.showUrgentAlert(ctx, "Bluetooth", msg);
                }
                break;
        }
    }

    /**
     * Name and class are read separately, and each becomes null on SecurityException, so a device
     * is judged on whatever could be read.
     */
    public static Pair<String, ThreatCategory> classifyDevice(BluetoothDevice device) {
        String rawName;
        try {
            rawName = device.getName();
        } catch (SecurityException ignored) {
            rawName = null;
        }
        BluetoothClass btClass;
        try {
            btClass = device.getBluetoothClass();
        } catch (SecurityException ignored) {
            btClass = null;
        }

        String name = FileUtil.truncate(256, rawName);
        List<String> names = AttackToolNames.names;
        // -1 marks an unreadable class; the mask test below then fails too, since -1 & 0x1F00 is
        // 0x1F00, not 0x0500.
        int majorClass = btClass != null ? btClass.getMajorDeviceClass() : -1;
        int fullClass = btClass != null ? btClass.getDeviceClass() : -1;

        // Locale.ROOT keeps the lowercasing independent of the device locale; an unreadable name
        // ends up as the empty string.
        String lowerName = name != null ? (StringsKt.trim((CharSequence) name).toString().toLowerCase(Locale.ROOT)) : null;
        String safeLowerName = lowerName != null ? lowerName : "";
        boolean isAttackTool = false;

        List<String> namesList = AttackToolNames.names;
        if (!namesList.isEmpty()) {
            for (String atName : namesList) {
                // A plain substring test with ignoreCase false, so entries must be lowercase to
                // match. Example: "  ABC-Tool " becomes "abc-tool" and matches an entry "tool".
                if (StringsKt.contains(safeLowerName, atName, false)) {
                    isAttackTool = true;
                    break;
                }
            }
        }

        ThreatCategory category;
        // Precedence: a matching name wins over any class, then the peripheral test, then the
        // UNKNOWN/NORMAL split.
        if (isAttackTool) {
            category = ThreatCategory.ATTACK_TOOL;
        } else if (majorClass == BluetoothClass.Device.Major.PERIPHERAL || (fullClass & 0x1F00) == 0x0500) {
            category = ThreatCategory.INPUT_DEVICE;
        } else {
            // UNKNOWN needs an empty name together with an uncategorized, misc or unreadable
            // class; anything else is NORMAL.
            boolean isUnknown = (safeLowerName.length() == 0) && (
                    majorClass == BluetoothClass.Device.Major.UNCATEGORIZED ||
                    majorClass == BluetoothClass.Device.Major.MISC ||
                    majorClass == -1
            );
            category = isUnknown ? ThreatCategory.UNKNOWN : ThreatCategory.NORMAL;
        }

        // shown label: the name, or the address when the name is blank
        String safeName = FileUtil.truncate(40, name);
        String addr = safeName;
        if (StringsKt.isBlank(safeName)) {
            addr = "?";
            // The label is cut to 40 characters, tighter than the 256 used for matching; "?"
            // remains if reading the address throws.
            try { addr = device.getAddress(); } catch (SecurityException ignored) {}
        }

        return new Pair<>(addr, category);
    }

    /**
     * BLUETOOTH_CONNECT is a runtime permission only from API 31, so older versions report true.
     */
    public static boolean hasConnectPermission(Context ctx) {
        if (Build.VERSION.SDK_INT < 31) return true;
        return ctx.checkSelfPermission(android.Manifest.permission.BLUETOOTH_CONNECT)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGuardEnabled(Context ctx) {
        SharedPreferences prefs = ctx.getApplicationContext().getSharedPreferences("renritec_prefs", Context.MODE_PRIVATE);
        // The toggle defaults to on, but the guard also needs LicenseChecker.isUltimate.
        return prefs.getBoolean("ult_bt_guard", true) && LicenseChecker.isUltimate(ctx);
    }

    /**
     * Never null: returns an empty list when the permission is missing, no adapter is found, or
     * reading bonded devices throws.
     */
    public static List<Pair<String, ThreatCategory>> getBondedDeviceInfos(Context ctx) {
        List<Pair<String, ThreatCategory>> emptyList = CollectionsKt.emptyList();
        if (!hasConnectPermission(ctx)) return emptyList;

        BluetoothAdapter bIn = null;
        try {
            BluetoothManager bm = ctx.getSystemService(BluetoothManager.class);
            bIn = bm != null ? bm.getAdapter() : null;
        } catch (Exception ignored) {}

        if (bIn == null) return emptyList;
        Set<BluetoothDevice> bonded = null;
        try {
            bonded = bIn.getBondedDevices();
        } catch (SecurityException ignored) {}

        if (bonded == null) return emptyList;
        ArrayList<Pair<String, ThreatCategory>> result = new ArrayList<>(bonded.size());
        for (BluetoothDevice d : bonded) result.add(classifyDevice(d));
        return result;
    }

    public final synchronized void startListening(Context ctx) {
        if (sR != null) return;

        SystemEventReceiver receiver = new SystemEventReceiver(0, ctx);
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        try {
            if (Build.VERSION.SDK_INT >= 33) {
                ctx.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                ctx.registerReceiver(receiver, filter);
            }
            // Assigned only after registration succeeds, so a failed register leaves sR null and
            // the next call tries again.
            sR = receiver;
        } catch (Exception ignored) {}
    }

    /**
     * Always ends stopped: an unregister failure is ignored, and the receiver, timer and count are
     * cleared regardless.
     */
    public final synchronized void stopListening(Context ctx) {
        if (sR != null) {
            // Uses the application context, which is the context refresh registers with.
            try { ctx.getApplicationContext().unregisterReceiver(sR); } catch (Exception ignored) {}
        }
        sR = null;
        if (sPendingDisable != null) sH.removeCallbacks(sPendingDisable);
        sPendingDisable = null;
        sAclCount = 0;
    }

    public final synchronized void refresh(Context ctx) {
        Context appCtx = ctx.getApplicationContext();

        // All three conditions must hold to listen; otherwise it stops, which also works when
        // already stopped.
        if (isGuardEnabled(appCtx) && hasConnectPermission(appCtx) && ShieldState.enabled.get()) {
            startListening(appCtx);
        } else {
            stopListening(appCtx);
        }
    }
}
