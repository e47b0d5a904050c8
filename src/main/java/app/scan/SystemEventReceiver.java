/*
 * Routes broadcasts to one of three behaviours chosen by kind at construction. Kind 0 forwards
 * each intent to BluetoothGuard.onBroadcast with the target as context. Kind 1 turns power,
 * battery or storage actions into TRUE or FALSE passed to tracker.b, and any other kind calls k on
 * the target. The target's type must match the kind, or onReceive throws ClassCastException. The
 * Context argument of onReceive is never used; every branch works from target.
 */
package app.scan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class SystemEventReceiver extends BroadcastReceiver {

    public final int kind;
    public final Object target;

    public SystemEventReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0: {
                // Exceptions from the Bluetooth handler are caught here and do not escape
                // onReceive.
                Context ctx = (Context) this.target;
                try {
                    BluetoothGuard.handleEvent(ctx, intent);
                } catch (Exception ignored) {
                }
                break;
            }
            case 1: {
                O2.a_2 tracker = (O2.a_2) this.target;
                // tracker.g picks the action family this receiver handles: 0 for power, 1 for
                // battery level, anything else for storage.
                switch (tracker.g) {
                    case 0: {
                        String action = intent.getAction();
                        // A null action returns before H2.q_2.a() runs.
                        if (action == null) {
                            break;
                        }
                        H2.q_2.a();
                        switch (action) {
                            // Unplugged or discharging maps to FALSE, plugged in or charging to
                            // TRUE; other actions leave the tracker alone.
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                tracker.b(Boolean.FALSE);
                                break;
                            case "android.os.action.DISCHARGING":
                                tracker.b(Boolean.FALSE);
                                break;
                            case "android.os.action.CHARGING":
                                tracker.b(Boolean.TRUE);
                                break;
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                tracker.b(Boolean.TRUE);
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 1: {
                        if (intent.getAction() == null) {
                            break;
                        }
                        H2.q_2.a();
                        intent.getAction();
                        String action = intent.getAction();
                        if (action != null) {
                            switch (action) {
                                // BATTERY_OKAY gives TRUE and BATTERY_LOW gives FALSE; any other
                                // action changes nothing.
                                case "android.intent.action.BATTERY_OKAY":
                                    tracker.b(Boolean.TRUE);
                                    break;
                                case "android.intent.action.BATTERY_LOW":
                                    tracker.b(Boolean.FALSE);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    }
                    default: {
                        if (intent.getAction() == null) {
                            break;
                        }
                        H2.q_2.a();
                        intent.getAction();
                        String action = intent.getAction();
                        if (action != null) {
                            switch (action) {
                                // DEVICE_STORAGE_LOW gives FALSE and DEVICE_STORAGE_OK gives TRUE;
                                // any other action changes nothing.
                                case "android.intent.action.DEVICE_STORAGE_LOW":
                                    tracker.b(Boolean.FALSE);
                                    break;
                                case "android.intent.action.DEVICE_STORAGE_OK":
                                    tracker.b(Boolean.TRUE);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
            // Any kind other than 0 or 1 lands here.
            default: {
                ((d1.b_2) this.target).k();
            }
        }
    }
}
