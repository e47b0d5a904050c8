/*
 * Wraps the native firewall pipeline's JNI entry points behind one singleton, so callers work with
 * an opaque long handle. openSession checks that the native core is loaded, creates a handle for
 * the VPN service and tun descriptor, and wraps any positive handle in a NativeFirewallSession.
 * Every other handle method forwards straight to its native counterpart with no checks of its own.
 * A handle must come from openSession and must not be used after destroyHandle. decodeVerdict
 * turns the byte array returned for an outbound packet into an ActionMode.
 */
package com.drasadex.renritec.core;

import app.filter.ActionMode;
import app.filter.DropSilent;
import app.filter.DropWithReply;
import app.filter.ForwardAction;
import filter.InterceptDns;

import collections.ArrayUtils;

import android.net.VpnService;

/**
 * JNI bridge to the native firewall pipeline. Native handles are wrapped by {@link NativeFirewallSession}.
 */
public final class NativeFirewallBridge {

  private static final native long nativeFwCreate(VpnService vpnService, int tunFd);
  private static final native void nativeFwDestroy(long handle);
  private static final native boolean nativeFwProtectSocket(long handle, int fd);
  private static final native void nativeFwSetScreenOn(long handle, boolean screenOn);
  private static final native void nativeFwSetBlockedUids(long handle, int[] uids);
  private static final native void nativeFwAddBlockedDomain(long handle, byte[] domainBytes);
  private static final native void nativeFwSetStrictResolverIps(long handle, byte[] csvBytes);
  private static final native void nativeFwSetBypassGuardDot(long handle, boolean enabled);

  private static final native int nativeFwGetTunFd(long handle);
  private static final native byte[] nativeFwInspectOutbound(long handle, byte[] rawPacket, int len, long nowMillis);
  private static final native int nativeFwIngestDnsReply(long handle, byte[] dnsReply, long nowMillis);
  private static final native long[] nativeFwGetStats(long handle);
  private static final native void nativeFwTickMaintenance(long handle, long nowMillis);
  private static final native byte[] nativeFwDrainAlerts(long handle);

  /**
   * Verdict codes carried in byte 0 of an inspection result. decodeVerdict compares against the
   * literal values 0 to 2 and treats every other code as a silent drop.
   */
  public static final int VERDICT_FORWARD = 0;
  public static final int VERDICT_INTERCEPT_DNS = 1;
  public static final int VERDICT_DROP_WITH_REPLY = 2;
  public static final int VERDICT_DROP_SILENT = 3;

  /**
   * Reason codes carried in byte 1. REASON_MALFORMED is also set on the Java side when a verdict
   * array is missing or too short, or when the session is closed.
   */
  public static final int REASON_NONE = 0;
  public static final int REASON_MALFORMED = 1;
  public static final int REASON_UID_BLOCKED = 2;
  public static final int REASON_DOMAIN_BLOCKED = 3;
  public static final int REASON_BYPASS_GUARD_DOT = 4;

  public static final NativeFirewallBridge INSTANCE = new NativeFirewallBridge();

  private NativeFirewallBridge() {}

  /**
   * Availability follows RustBridge: the library must have loaded and reported a new enough
   * version.
   */
  public final boolean isAvailable() {
    return RustBridge.INSTANCE.isRustActive();
  }

  public final NativeFirewallSession openSession(VpnService vpnService, int tunFd) {
    // Returns null instead of throwing when the library is absent, when creation throws (for
    // example an UnsatisfiedLinkError), or when the handle is not positive. Callers must
    // null-check the result.
    if (!isAvailable()) return null;
    try {
      long h = nativeFwCreate(vpnService, tunFd);
      if (h > 0L) return new NativeFirewallSession(h);
    } catch (Throwable ignored) {
    }
    return null;
  }

  /**
   * This and the methods below pass the handle straight through; the closed-handle checks live in
   * NativeFirewallSession.
   */
  public final boolean protectSocket$app_forSaleRelease(long handle, int fd) {
    return nativeFwProtectSocket(handle, fd);
  }

  public final void setScreenOn$app_forSaleRelease(long handle, boolean screenOn) {
    nativeFwSetScreenOn(handle, screenOn);
  }

  public final void setBlockedUids$app_forSaleRelease(long handle, int[] uids) {
    nativeFwSetBlockedUids(handle, uids);
  }

  public final void addBlockedDomain$app_forSaleRelease(long handle, byte[] domainUtf8) {
    nativeFwAddBlockedDomain(handle, domainUtf8);
  }

  public final void setStrictResolverIps$app_forSaleRelease(long handle, byte[] csvUtf8) {
    nativeFwSetStrictResolverIps(handle, csvUtf8);
  }

  public final void setBypassGuardDot$app_forSaleRelease(long handle, boolean enabled) {
    nativeFwSetBypassGuardDot(handle, enabled);
  }

  public final int getTunFd$app_forSaleRelease(long handle) {
    return nativeFwGetTunFd(handle);
  }

  public final byte[] inspectOutbound$app_forSaleRelease(long handle, byte[] rawPacket, int uid, long nowMillis) {
    return nativeFwInspectOutbound(handle, rawPacket, rawPacket.length, nowMillis);
  }

  public final int ingestDnsReply$app_forSaleRelease(long handle, byte[] dnsWire, long nowMillis) {
    return nativeFwIngestDnsReply(handle, dnsWire, nowMillis);
  }

  public final long[] getStats$app_forSaleRelease(long handle) {
    return nativeFwGetStats(handle);
  }

  public final void tickMaintenance$app_forSaleRelease(long handle, long nowMillis) {
    nativeFwTickMaintenance(handle, nowMillis);
  }

  public final byte[] drainAlerts$app_forSaleRelease(long handle) {
    return nativeFwDrainAlerts(handle);
  }

  public final void destroyHandle$app_forSaleRelease(long handle) {
    nativeFwDestroy(handle);
  }

  /** Decodes a native verdict: byte 0 is the verdict, byte 1 the reason, the rest an optional reply. */
  public final ActionMode decodeVerdict(byte[] el) {
    // A missing or truncated verdict becomes a silent drop, so a malformed result never forwards
    // traffic.
    if (el == null || el.length < 2) {
      return new DropSilent(REASON_MALFORMED);
    }
    // Masking reads both bytes as 0 to 255. For example, {2, 3, x, y} gives mode 2, reason 3
    // (REASON_DOMAIN_BLOCKED) and the two-byte reply {x, y}.
    int mode = el[0] & 0xFF;
    int reason = el[1] & 0xFF;
    if (mode == 0) return ForwardAction.INSTANCE;
    if (mode == 1) return InterceptDns.INSTANCE;
    if (mode == 2) {
      // A drop-with-reply verdict with no trailing bytes gets an empty reply rather than null.
      byte[] wire = el.length > 2 ? ArrayUtils.copyOfRange(el, 2, el.length) : new byte[0];
      return new DropWithReply(reason, wire);
    }
    // Every mode other than 0, 1 and 2 ends up here, not only VERDICT_DROP_SILENT.
    return new DropSilent(reason);
  }
}
