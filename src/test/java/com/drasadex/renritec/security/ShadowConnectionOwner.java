package com.drasadex.renritec.security;

import android.net.ConnectivityManager;

import java.net.InetSocketAddress;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;

/** The kernel's socket table as the shield asks it: every connection through the tunnel belongs to one app, UID. */
@Implements(ConnectivityManager.class)
public class ShadowConnectionOwner extends ShadowConnectivityManager {
    static final int UID = 10123;

    @Implementation
    protected int getConnectionOwnerUid(int protocol, InetSocketAddress local, InetSocketAddress remote) {
        return UID;
    }
}
