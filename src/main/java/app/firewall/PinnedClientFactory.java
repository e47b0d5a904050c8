package app.firewall;

import android.content.Context;
import android.content.SharedPreferences;

import app.filter.SettingsStore;
import app.scan.TrailingDotInterceptor;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public abstract class PinnedClientFactory {
    public static q5.r_2 createPinnedClient(Context context) {
        try {
            int pinIndex = 0;
            q5.q_2 httpClientBuilder = new q5.q_2();
            TimeUnit unit = TimeUnit.SECONDS;
            httpClientBuilder.b(8L);
            httpClientBuilder.d(12L);
            httpClientBuilder.h = false;
            SettingsStore settingsStore = SettingsStore.cacheInstance;
            String caPem = settingsStore.readSecureString(context, "server_ca_pem");
            byte[] clientP12 = settingsStore.readSecureBytes(context, "client_p12");
            X509TrustManager x509TrustManager = null;
            if (caPem != null || clientP12 != null) {
                if (caPem != null) {
                    // trust only the configured CA certificates
                    CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                    byte[] bytes = caPem.getBytes(g5.a_2.a);
                    Y4.i.d(bytes, "getBytes(...)");
                    Collection<? extends Certificate> certificates = certificateFactory.generateCertificates(new ByteArrayInputStream(bytes));
                    KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                    keyStore.load(null, null);
                    Y4.i.b(certificates);
                    int index = 0;
                    for (Certificate certificate : certificates) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            L4.n_2.h();
                            throw null;
                        }
                        keyStore.setCertificateEntry("fleet-ca-" + index, certificate);
                        index = nextIndex;
                    }
                    TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    trustManagerFactory.init(keyStore);
                    TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                    Y4.i.d(trustManagers, "getTrustManagers(...)");
                    ArrayList x509Managers = new ArrayList();
                    for (TrustManager trustManager : trustManagers) {
                        if (trustManager instanceof X509TrustManager) {
                            x509Managers.add(trustManager);
                        }
                    }
                    x509TrustManager = (X509TrustManager) L4.m_2.p(x509Managers);
                } else {
                    TrustManagerFactory defaultTrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    defaultTrustManagerFactory.init((KeyStore) null);
                    TrustManager[] defaultTrustManagers = defaultTrustManagerFactory.getTrustManagers();
                    Y4.i.d(defaultTrustManagers, "getTrustManagers(...)");
                    ArrayList defaultX509Managers = new ArrayList();
                    for (TrustManager defaultTrustManager : defaultTrustManagers) {
                        if (defaultTrustManager instanceof X509TrustManager) {
                            defaultX509Managers.add(defaultTrustManager);
                        }
                    }
                    x509TrustManager = (X509TrustManager) L4.m_2.p(defaultX509Managers);
                }
                KeyManager[] keyManagers = null;
                if (clientP12 != null) {
                    String password = settingsStore.readSecureString(context, "client_p12_password");
                    if (password == null) {
                        password = "";
                    }
                    char[] passwordChars = password.toCharArray();
                    Y4.i.d(passwordChars, "toCharArray(...)");
                    try {
                        KeyStore clientKeyStore = KeyStore.getInstance("PKCS12");
                        clientKeyStore.load(new ByteArrayInputStream(clientP12), passwordChars);
                        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                        keyManagerFactory.init(clientKeyStore, passwordChars);
                        keyManagers = keyManagerFactory.getKeyManagers();
                    } finally {
                        Arrays.fill(passwordChars, 0, passwordChars.length, '\u0000');
                    }
                }
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(keyManagers, new X509TrustManager[]{x509TrustManager}, null);
                SSLSocketFactory socketFactory = sslContext.getSocketFactory();
                Y4.i.d(socketFactory, "getSocketFactory(...)");
                Y4.i.e(x509TrustManager, "trustManager");
                if (socketFactory.equals(httpClientBuilder.n)) {
                    x509TrustManager.equals(httpClientBuilder.o);
                }
                httpClientBuilder.n = socketFactory;
                y5.n_2 platform = y5.n_2.a;
                httpClientBuilder.t = y5.n_2.a.b(x509TrustManager);
                httpClientBuilder.o = x509TrustManager;
            }
            httpClientBuilder.c.add(new TrailingDotInterceptor());
            ArrayList fleetSpkiPins = SettingsStore.getFleetSpkiPins(context);
            ArrayList validPins = new ArrayList();
            Iterator it = fleetSpkiPins.iterator();
            while (it.hasNext()) {
                String pin = (String) it.next();
                Y4.i.e(pin, "pin");
                Pattern compile = Pattern.compile("^sha256/[A-Za-z0-9+/]{43}=$");
                Y4.i.d(compile, "compile(...)");
                String trimmedPin = g5.h_2.K(pin).toString();
                Y4.i.e(trimmedPin, "input");
                if (compile.matcher(trimmedPin).matches()) {
                    validPins.add(trimmedPin);
                }
            }
            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("renritec_prefs", 0);
            Y4.i.d(sharedPreferences, "getSharedPreferences(...)");
            String string = sharedPreferences.getString("fleet_base_url", "");
            if (string == null) {
                string = "";
            }
            q5.n_2 httpUrl = null;
            try {
                q5.m_2 httpUrlBuilder = new q5.m_2();
                httpUrlBuilder.c(null, string);
                httpUrl = httpUrlBuilder.a();
            } catch (IllegalArgumentException ignored) {
            }
            String host = httpUrl != null ? httpUrl.d : null;
            String pinHost = host != null ? g5.h_2.M(host, '.') : null;
            if (pinHost != null && pinHost.length() <= 0) {
                pinHost = null;
            }
            // pin the fleet host and its subdomains
            if (!validPins.isEmpty() && pinHost != null) {
                ArrayList pinList = new ArrayList();
                String[] pinArray = (String[]) validPins.toArray(new String[0]);
                String[] pinCopy = (String[]) Arrays.copyOf(pinArray, pinArray.length);
                Y4.i.e(pinCopy, "pins");
                for (String hostPin : pinCopy) {
                    pinList.add(new q5.d_2(pinHost, hostPin));
                }
                String concat = "*.".concat(pinHost);
                String[] wildcardPinArray = (String[]) validPins.toArray(new String[0]);
                String[] wildcardPinCopy = (String[]) Arrays.copyOf(wildcardPinArray, wildcardPinArray.length);
                Y4.i.e(concat, "pattern");
                Y4.i.e(wildcardPinCopy, "pins");
                int length = wildcardPinCopy.length;
                while (pinIndex < length) {
                    pinList.add(new q5.d_2(concat, wildcardPinCopy[pinIndex]));
                    pinIndex++;
                }
                q5.e_2 certificatePinner = new q5.e_2(L4.m_2.J(pinList), null);
                certificatePinner.equals(httpClientBuilder.s);
                httpClientBuilder.s = certificatePinner;
            }
            return new q5.r_2(httpClientBuilder);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
