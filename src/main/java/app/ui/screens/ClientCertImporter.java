/*
 * Imports a PKCS12 client certificate archive chosen by URI, using the password held in the
 * activity's pendingInput. It runs as a coroutine body: invoke builds a fresh copy through k and
 * runs invokeSuspend on it. The result is TRUE only after both the archive bytes and the password
 * have been written to secure settings. pendingInput must be set before the coroutine starts,
 * because it is read both for the check and for storage.
 */
package app.ui.screens;

import app.firewall.ResultKt;
import app.filter.SettingsStore;

import android.content.Context;
import android.net.Uri;

import com.drasadex.renritec.ui.MainActivity;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

public final class ClientCertImporter extends Q4.SuspendLambda implements X4.Function2 {
    public final MainActivity $activity;
    public final Uri $uri;

    public ClientCertImporter(MainActivity mainActivity, Uri uri, O4.Continuation continuation) {
        super(2, continuation);
        this.$activity = mainActivity;
        this.$uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        h5.CoroutineScope coroutineScope = (h5.CoroutineScope) obj;
        return ((ClientCertImporter) k((O4.Continuation) continuation, coroutineScope)).invokeSuspend(K4.Unit.INSTANCE);
    }

    @Override
    public final O4.Continuation k(O4.Continuation continuation, Object obj) {
        return new ClientCertImporter(this.$activity, this.$uri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        byte[] bytes = MainActivity.readUriBytes(this.$activity, this.$uri);
        // Unreadable input returns FALSE without reading pendingInput or writing settings.
        if (bytes == null) {
            return Boolean.FALSE;
        }
        String password = this.$activity.pendingInput;
        // The archive is accepted only if it opens with the password and holds a private key entry.
        boolean hasKeyEntry = false;
        try {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            // A wrong password, a malformed archive or a null pendingInput all throw here. The
            // catch below absorbs them, leaving hasKeyEntry false.
            keyStore.load(new ByteArrayInputStream(bytes), password.toCharArray());
            Enumeration<String> aliases = keyStore.aliases();
            ArrayList<String> aliasList = Collections.list(aliases);
            // Certificate-only entries are passed over, and the first key entry found stops the
            // scan.
            for (String alias : aliasList) {
                if (keyStore.isKeyEntry(alias)) {
                    hasKeyEntry = true;
                    break;
                }
            }
        } catch (Exception e) {
        }
        if (!hasKeyEntry) {
            return Boolean.FALSE;
        }
        SettingsStore settingsStore = SettingsStore.instance;
        Context applicationContext = this.$activity.getApplicationContext();
        // The raw bytes as read are stored under client_p12, and the password follows under
        // client_p12_password.
        settingsStore.writeSecureBytes(applicationContext, "client_p12", bytes);
        Context applicationContext1 = this.$activity.getApplicationContext();
        settingsStore.writeSecureString(applicationContext1, "client_p12_password", this.$activity.pendingInput);
        return Boolean.TRUE;
    }
}
