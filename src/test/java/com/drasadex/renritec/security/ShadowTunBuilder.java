package com.drasadex.renritec.security;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import standin.TunDevice;

/**
 * Test binding of the TUN stand-in: establish() hands the service the stand-in's descriptor, and
 * the routes and the apps kept out of the tunnel are recorded.
 */
@Implements(VpnService.Builder.class)
public class ShadowTunBuilder {
    public static volatile TunDevice device;
    public static final List<String> disallowed = new CopyOnWriteArrayList<>();
    public static final List<String> routes = new CopyOnWriteArrayList<>();

    @RealObject
    private VpnService.Builder realBuilder;

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        TunDevice tun = new TunDevice();
        TunDevice previous = device;
        device = tun;
        // A restart establishes anew: the old session's device is hung up
        if (previous != null) {
            previous.close();
        }
        return tun.serviceDescriptor();
    }

    // The address forms below parse with an Android-only InetAddress method the JVM lacks; the
    // stand-in device takes the configuration as given.
    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        routes.add(address + "/" + prefixLength);
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName) {
        disallowed.add(packageName);
        return realBuilder;
    }
}
