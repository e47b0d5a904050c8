/*
 * A click action whose effect depends on kind, and host must be a MainActivity in every case. Kind
 * 0 runs a StateUpdateAction once the camera permission is held, requesting the permission first
 * if needed. Kind 1 and any unknown kind clear the state and open notification-listener settings.
 * Kind 2 reruns this action as kind 3 behind biometric authentication. Kind 3 stores the typed
 * password and opens a certificate file picker. Kind 4 is a two-press confirmation that leads to a
 * data wipe.
 */
package app.ui.screens;

import android.content.Intent;

import com.drasadex.renritec.ui.MainActivity;

public final class PermissionAction implements X4.a_2 {
    public final int kind;
    public final ActivityHolder host;
    public final s0.V_2 stateHolder;

    public PermissionAction(ActivityHolder host, s0.V_2 stateHolder, int kind) {
        this.kind = kind;
        this.host = host;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                StateUpdateAction intent = new StateUpdateAction(3, this.stateHolder);
                MainActivity context = (MainActivity) this.host;
                // A result of 0 runs the follow-up at once; any other result leads to the
                // permission request.
                if (A3.H3_2.a(context, "android.permission.CAMERA") == 0) {
                    intent.a();
                    return K4.n_2.a;
                }
                // The follow-up is stored on the activity before the request is launched, so it is
                // already in place when any result comes back.
                context.appState = intent;
                context.mediaPermissionLauncher.launch("android.permission.CAMERA");
                return K4.n_2.a;
            }
            case 1: {
                this.stateHolder.setValue(Boolean.FALSE);

                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                ((MainActivity) this.host).tryStartActivity(intent);
                return K4.n_2.a;
            }
            case 2: {
                ActivityHolder host = this.host;
                // Kind 2 never opens the picker itself; it only schedules kind 3 behind
                // authentication.
                PermissionAction intent1 = new PermissionAction(host, this.stateHolder, 3);
                ((MainActivity) host).runWithBiometricAuth(intent1);
                return K4.n_2.a;
            }
            case 3: {
                String pass = (String) this.stateHolder.getValue();

                MainActivity context = (MainActivity) this.host;
                Y4.i.e(pass, "password");
                // The password is stored on the activity before the picker opens. Y4.i.e receives
                // the value under the name password first.
                context.pendingInput = pass;

                // The accepted types run from PKCS#12, to generic binary, to any type.
                String[] types = {"application/x-pkcs12", "application/octet-stream", "*/*"};
                context.filePickerLauncher.launch(types);
                return K4.n_2.a;
            }
            case 4: {
                s0.V_2 state = this.stateHolder;

                boolean current = (Boolean) state.getValue();
                // The first press only sets the state to true. A second press resets it and runs
                // AppDataWiper kind 0 after authentication, so a wipe needs two presses plus
                // biometric authentication.
                if (!current) {
                    state.setValue(Boolean.TRUE);
                } else {
                    state.setValue(Boolean.FALSE);
                    MainActivity context = (MainActivity) this.host;

                    AppDataWiper intent2 = new AppDataWiper(context, 0);
                    context.runWithBiometricAuth(intent2);
                }
                return K4.n_2.a;
            }
        }
        // Kinds outside 0 to 4 end here and behave exactly like kind 1.
        this.stateHolder.setValue(Boolean.FALSE);

        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        ((MainActivity) this.host).tryStartActivity(intent);
        return K4.n_2.a;
    }
}
