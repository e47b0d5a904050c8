/*
 * Wraps a native WireGuard client behind an opaque long handle. create builds a tunnel from keys,
 * keepalive, addresses and local port, and destroy frees it. The packet methods pass tun packets
 * or network datagrams to the handle and return arrays of byte arrays, tagged as the class comment
 * describes. Every call turns any Throwable into null, or into a fixed default for stats, so
 * native errors never reach callers. A zero handle means there is no tunnel.
 */
package com.drasadex.renritec.core;

import functions.Action;

/**
 * Native WireGuard client. Returned packet arrays are tagged with {@link #TAG_NET},
 * {@link #TAG_TUN} or {@link #TAG_PONG}.
 */
public final class WireGuardNative {

  public static final byte TAG_NET = 0;
  public static final byte TAG_TUN = 1;
  public static final byte TAG_PONG = 2;

  public static final WireGuardNative INSTANCE = new WireGuardNative();

  private static final native long nativeWgCreate(byte[] privateKey, byte[] peerPublic, byte[] psk,
      int keepaliveSecs, byte[] tunIp, byte[] wgIp, int localPort);
  private static final native void nativeWgDestroy(long handle);
  private static final native byte[][] nativeWgOutbound(long handle, byte[] packet);
  private static final native byte[][] nativeWgInbound(long handle, byte[] datagram);
  private static final native byte[][] nativeWgTick(long handle);
  private static final native byte[][] nativeWgHandshake(long handle);
  private static final native byte[][] nativeWgPing(long handle, byte[] gateway, int id);
  private static final native long[] nativeWgStats(long handle);
  private static final native byte[] nativeWgPublicKey(byte[] privateKey);

  private WireGuardNative() {}

  public final boolean isAvailable() {
    return RustBridge.INSTANCE.isRustActive();
  }

  public final long create(byte[] privateKey, byte[] peerPublic, byte[] psk, int keepaliveSecs,
      byte[] tunIp, byte[] wgIp, int localPort) {
    // Returns 0 when the core is not loaded or creation throws. Callers treat 0 as "no tunnel",
    // and destroy skips it.
    if (!isAvailable()) return 0L;
    try {
      return nativeWgCreate(privateKey, peerPublic, psk, keepaliveSecs, tunIp, wgIp, localPort);
    } catch (Throwable t) {
      return 0L;
    }
  }

  public final void destroy(long handle) {
    if (handle != 0L) {
      try {
        nativeWgDestroy(handle);
      } catch (Throwable ignored) {
      }
    }
  }

  private final byte[][] safe(Action call) {
    try {
      return (byte[][]) call.call();
    } catch (Throwable t) {
      return null;
    }
  }

  /**
   * Unlike create, these methods check neither isAvailable nor the handle. A missing library
   * surfaces as null through the catch.
   */
  public final byte[][] outbound(long handle, byte[] packet) {
    try {
      return nativeWgOutbound(handle, packet);
    } catch (Throwable t) {
      return null;
    }
  }

  public final byte[][] inbound(long handle, byte[] datagram) {
    try {
      return nativeWgInbound(handle, datagram);
    } catch (Throwable t) {
      return null;
    }
  }

  public final byte[][] tick(long handle) {
    try {
      return nativeWgTick(handle);
    } catch (Throwable t) {
      return null;
    }
  }

  public final byte[][] handshake(long handle) {
    try {
      return nativeWgHandshake(handle);
    } catch (Throwable t) {
      return null;
    }
  }

  public final byte[][] ping(long handle, byte[] gateway, int id) {
    try {
      return nativeWgPing(handle, gateway, id);
    } catch (Throwable t) {
      return null;
    }
  }

  public final long[] stats(long handle) {
    long[] s;
    try {
      s = nativeWgStats(handle);
    } catch (Throwable t) {
      s = null;
    }
    // On failure or a null result, returns the fixed array {-1, 0, 0, -1}, so the result is never
    // null.
    return s == null ? new long[] {-1L, 0L, 0L, -1L} : s;
  }

  public final byte[] publicKey(byte[] privateKey) {
    // Derives the public key natively only. Returns null when the core is absent or the call
    // throws.
    if (!isAvailable()) return null;
    try {
      return nativeWgPublicKey(privateKey);
    } catch (Throwable t) {
      return null;
    }
  }
}
