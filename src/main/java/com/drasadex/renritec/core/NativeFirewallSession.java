/*
 * Owns one native firewall handle and exposes it as a Closeable. Each method reads the current
 * handle and calls through NativeFirewallBridge only while that handle is positive. The handle
 * lives in an AtomicLong so that close can swap it to zero exactly once; the native calls and close
 * run under the session's lock, so close waits for a call in progress. After close, every call
 * becomes a no-op or returns a fallback: -1, false, 0, an empty list, default stats or a silent
 * drop. Raw native outputs are turned into Java types here: verdict bytes into ActionMode, a long
 * array into NativeFirewallStats, and newline-separated alert text into BehaviorAlertEvent
 * objects.
 */
package com.drasadex.renritec.core;

import app.filter.ActionMode;
import app.filter.BehaviorAlertEvent;
import app.filter.DropSilent;
import app.filter.NativeFirewallStats;
import app.filter.ValueMapper;

import collections.CollectionUtils;
import collections.EmptyLists;

import sequences.SequenceUtils;

import text.StringUtils;
import text.TextCharsets;

import java.io.Closeable;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class NativeFirewallSession implements Closeable {

  /**
   * Zero marks a closed session; any positive value is a live native handle.
   */
  private final AtomicLong handleRef;

  public NativeFirewallSession(long handle) {
    this.handleRef = new AtomicLong(handle);
  }

  public final boolean isOpen() {
    return handleRef.get() > 0L;
  }

  public final synchronized int tunFd() {
    long h = handleRef.get();
    return h > 0L ? NativeFirewallBridge.INSTANCE.getTunFd$app_forSaleRelease(h) : -1;
  }

  public final synchronized boolean protectSocket(int fd) {
    long h = handleRef.get();
    return h > 0L && NativeFirewallBridge.INSTANCE.protectSocket$app_forSaleRelease(h, fd);
  }

  public final synchronized void setScreenOn(boolean screenOn) {
    long h = handleRef.get();
    if (h > 0L) {
      try {
        NativeFirewallBridge.INSTANCE.setScreenOn$app_forSaleRelease(h, screenOn);
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  public final synchronized void setBlockedUids(Collection<Integer> uids) {
    long h = handleRef.get();
    if (h > 0L) {
      NativeFirewallBridge.INSTANCE.setBlockedUids$app_forSaleRelease(h, CollectionUtils.toIntArray(uids));
    }
  }

  /**
   * Blank domains are skipped before encoding. Each call sends one domain as UTF-8 bytes.
   */
  public final synchronized void addBlockedDomain(String domain) {
    long h = handleRef.get();
    if (h > 0L && !StringUtils.isBlank(domain)) {
      byte[] bytes = domain.getBytes(TextCharsets.UTF_8);
      NativeFirewallBridge.INSTANCE.addBlockedDomain$app_forSaleRelease(h, bytes);
    }
  }

  public final synchronized void setStrictResolverIps(Collection<String> ips) {
    long h = handleRef.get();
    if (h > 0L) {
      // All addresses are sent as a single UTF-8 string, separated by commas.
      byte[] bytes = CollectionUtils.joinToString(ips, ",", null, null, null, 62).getBytes(TextCharsets.UTF_8);
      NativeFirewallBridge.INSTANCE.setStrictResolverIps$app_forSaleRelease(h, bytes);
    }
  }

  public final synchronized void setBypassGuardDot(boolean enabled) {
    long h = handleRef.get();
    if (h > 0L) {
      NativeFirewallBridge.INSTANCE.setBypassGuardDot$app_forSaleRelease(h, enabled);
    }
  }

  public final synchronized ActionMode inspectOutbound(byte[] rawPacket, int uid, long nowMillis) {
    long h = handleRef.get();
    // A closed session drops every packet silently with REASON_MALFORMED instead of forwarding it.
    return h <= 0L
        ? new DropSilent(NativeFirewallBridge.REASON_MALFORMED)
        : NativeFirewallBridge.INSTANCE.decodeVerdict(
            NativeFirewallBridge.INSTANCE.inspectOutbound$app_forSaleRelease(h, rawPacket, uid, nowMillis));
  }

  public final synchronized int ingestDnsReply(byte[] dnsWire, long nowMillis) {
    long h = handleRef.get();
    // Returns 0 when the session is closed.
    return h > 0L ? NativeFirewallBridge.INSTANCE.ingestDnsReply$app_forSaleRelease(h, dnsWire, nowMillis) : 0;
  }

  public final synchronized NativeFirewallStats stats() {
    long h = handleRef.get();
    long[] raw = h > 0L ? NativeFirewallBridge.INSTANCE.getStats$app_forSaleRelease(h) : null;
    // At least seven counters are required. A null or shorter array yields default stats, and any
    // extra elements are ignored.
    return raw != null && raw.length >= 7
        ? new NativeFirewallStats(
            raw[0],
            raw[1],
            raw[2],
            raw[3],
            raw[4],
            raw[5],
            raw[6])
        : new NativeFirewallStats();
  }

  public final synchronized void tickMaintenance(long nowMillis) {
    long h = handleRef.get();
    if (h > 0L) {
      NativeFirewallBridge.INSTANCE.tickMaintenance$app_forSaleRelease(h, nowMillis);
    }
  }

  /** Drains pending native alerts, one alert per line. */
  public final synchronized List<BehaviorAlertEvent> drainBehaviorAlerts() {
    long h = handleRef.get();
    if (h <= 0L) {
      return EmptyLists.INSTANCE;
    }
    byte[] bytes = null;
    // Only a missing native symbol is swallowed here, which gives an empty list; other errors
    // propagate.
    try {
      bytes = NativeFirewallBridge.INSTANCE.drainAlerts$app_forSaleRelease(h);
    } catch (UnsatisfiedLinkError ignored) {
    }
    if (bytes == null) {
      return EmptyLists.INSTANCE;
    }
    String body = new String(bytes, TextCharsets.UTF_8);
    // Each line of the UTF-8 alert text is mapped to one event through ValueMapper.
    return SequenceUtils.toList(SequenceUtils.map(StringUtils.lineSequence(body), new ValueMapper(0)));
  }

  @Override // java.io.Closeable
  public synchronized void close() {
    // getAndSet makes close idempotent. Only the first caller sees the positive handle and
    // destroys it, so concurrent or repeated calls cannot destroy it twice; the lock keeps it
    // from being destroyed while another method is using it.
    long h = handleRef.getAndSet(0L);
    if (h > 0L) {
      NativeFirewallBridge.INSTANCE.destroyHandle$app_forSaleRelease(h);
    }
  }
}
