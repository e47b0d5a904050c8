/*
 * Reads a file picked by URI through the activity, checks that its text parses as X.509
 * certificates, and stores that text as the server CA in secure settings. It runs as a coroutine
 * body. invoke builds a fresh copy through k with the same activity and URI, then runs
 * invokeSuspend on that copy. The Boolean result tells the caller whether the import was stored.
 */
package app.ui.screens;

import app.filter.SettingsStore;
import app.firewall.ResultKt;

import android.content.Context;
import android.net.Uri;

import com.drasadex.renritec.ui.MainActivity;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.security.cert.CertificateFactory;
import java.util.Collection;

public final class ServerCertImporter extends Q4.SuspendLambda implements X4.Function2 {
    public final MainActivity $activity;
    public final Uri $uri;

    public ServerCertImporter(MainActivity mainActivity, Uri uri, O4.Continuation continuation) {
        super(2, continuation);
        this.$activity = mainActivity;
        this.$uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        h5.CoroutineScope coroutineScope = (h5.CoroutineScope) obj;
        return ((ServerCertImporter) k((O4.Continuation) continuation, coroutineScope)).invokeSuspend(K4.Unit.INSTANCE);
    }

    @Override
    public final O4.Continuation k(O4.Continuation continuation, Object obj) {
        return new ServerCertImporter(this.$activity, this.$uri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A null from readUriBytes ends the import with FALSE before anything is parsed or
        // written.
        byte[] byteStringReadUriBytes = MainActivity.readUriBytes(this.$activity, this.$uri);
        if (byteStringReadUriBytes == null) {
            return Boolean.FALSE;
        }
        Charset charset = g5.Charsets.UTF_8;
        // The bytes are decoded as UTF-8 and encoded again before parsing, so the certificate
        // check runs on the same text that gets stored. Byte sequences that are not valid UTF-8
        // are changed by this round trip and may then fail to parse.
        String str = new String(byteStringReadUriBytes, charset);
        // The file is stored only if it parses as at least one X.509 certificate.
        boolean valid = false;
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            byte[] pemBytes = str.getBytes(charset);
            Collection certificates = factory.generateCertificates(new ByteArrayInputStream(pemBytes));
            // Both an exception from the factory and a parse that yields an empty collection leave
            // valid false, so nothing is written.
            valid = !certificates.isEmpty();
        } catch (Exception e) {
        }
        if (valid) {
            SettingsStore settingsStore = SettingsStore.instance;
            Context applicationContext = this.$activity.getApplicationContext();
            Y4.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // The decoded string goes under the key server_ca_pem through the application context;
            // the raw bytes are not kept.
            settingsStore.writeSecureString(applicationContext, "server_ca_pem", str);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
