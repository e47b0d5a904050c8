/*
 * Loads the native core library once during class initialization and exposes analysis routines
 * that use it when present and fall back to Java code otherwise. The routines cover TLS SNI
 * extraction from raw packets, a bit-flag scan of DEX bytes for suspicious API and URL strings, a
 * 0 to 100 suspicious-URL score, and Shannon entropy. The other native bridges call isRustActive
 * to decide whether their own native calls may be made. Each routine also takes its Java path if
 * the native symbol is missing at call time, by catching UnsatisfiedLinkError.
 */
package com.drasadex.renritec.core;

import app.firewall.IpPacketParser;
import app.firewall.TlsHelloParser;

import apk.scan.Entropy;
import apk.scan.PacketInfo;
import apk.scan.SuspiciousUrlPatterns;

import collections.ArrayUtils;

import text.StringUtils;
import text.TextCharsets;

import java.util.List;
import java.util.Locale;

import math.MathUtils;

/**
 * Bridge to the native core library, with Java fallbacks when it is not loaded.
 */
public final class RustBridge {

  public static final RustBridge INSTANCE = new RustBridge();

  /**
   * True only if the library loaded and reported a version of at least 1400. It is written once,
   * in the static initializer.
   */
  private static final boolean nativeLoaded;

  static {
    boolean loaded = false;
    try {
      System.loadLibrary("renritec_mobile_core");
      // An older library stays unused, so every routine takes its Java path.
      if (nativeVersion() >= 1400) {
        loaded = true;
      }
    } catch (Throwable ignored) {
    }
    nativeLoaded = loaded;
  }

  private RustBridge() {}

  public final boolean isRustActive() {
    return nativeLoaded;
  }

  private static final native int nativeVersion();

  private static final native int nativeScoreUrl(byte[] bytes);

  private static final native double nativeEntropy(byte[] bytes);

  private static final native int nativeScanDex(byte[] bytes);

  private static final native int nativeTamperFlags();

  private static final native byte[] nativeExtractTlsSni(byte[] packet);

  /** Returns the SNI host of a TLS ClientHello carried in a TCP packet, or null if none is found. */
  public final String extractTlsSni(byte[] rawPacket) {
    // Throws if rawPacket is null. Anything shorter than two 20-byte minimum headers plus three
    // bytes is rejected before any parsing.
    int n = rawPacket.length;
    if (n < 20 + 20 + 3) return null;
    if (nativeLoaded) {
      try {
        byte[] sni = nativeExtractTlsSni(rawPacket);
        // On the native path, both "no SNI" and an empty name produce null.
        if (sni == null) return null;
        String s = new String(sni, TextCharsets.UTF_8);
        return s.length() > 0 ? s : null;
      } catch (UnsatisfiedLinkError ignored) {
        // fall through
      }
    }
    PacketInfo pkt = IpPacketParser.parseIpHeader(n, rawPacket);
    // Only protocol 6 (TCP) is searched for a ClientHello.
    if (pkt == null || pkt.protocol != 6) return null;
    if (pkt.totalLength < pkt.headerLength + 20) return null;
    // The TCP data offset is the high nibble of header byte 12, counted in 32-bit words. For
    // example, 0x50 gives 5 words, which is a 20-byte header with no options.
    int dataOffset = (rawPacket[pkt.headerLength + 12] & 0xF0) >>> 4;
    int tcpLen = dataOffset * 4;
    if (tcpLen < 20) return null;
    int payloadOffset = pkt.headerLength + tcpLen;
    // The payload must be non-empty here and at least 6 bytes below, and it is bounded by both the
    // IP end and the array length.
    if (payloadOffset >= pkt.totalLength) return null;
    int length = pkt.totalLength - payloadOffset;
    if (payloadOffset < 0 || length < 6 || payloadOffset + length > rawPacket.length) return null;
    byte[] region = ArrayUtils.copyOfRange(rawPacket, payloadOffset, payloadOffset + length);
    // Only the TCP payload is handed to the ClientHello parser.
    return TlsHelloParser.parseServerName(length, region).name;
  }

  /**
   * Reports 0 both when the library is not loaded and when the native call throws.
   */
  public final int nativeAntiTamperFlags() {
    if (!nativeLoaded) {
      return 0;
    }
    try {
      return nativeTamperFlags();
    } catch (Throwable ignored) {
      return 0;
    }
  }

  /**
   * Returns a bit mask. The Java fallback below sets bits 0x01 to 0x40, and empty input returns 0
   * on both paths.
   */
  public final int scanDexPayload(byte[] data) {
    if (data.length == 0) {
      return 0;
    }
    if (nativeLoaded) {
      try {
        return nativeScanDex(data);
      } catch (UnsatisfiedLinkError ignored) {
        // Fall back to the Java heuristics below.
      }
    }
    if (data.length == 0) {
      return 0;
    }
    // Scans at most the first 16 MiB. ISO-8859-1 maps each byte to one char, so binary data
    // decodes without errors and ASCII strings stay searchable.
    int cap = Math.min(data.length, 16 * 1024 * 1024);
    String lower = new String(data, 0, cap, TextCharsets.ISO_8859_1).toLowerCase(Locale.ROOT);
    int tamper = 0;
    // Bits 0x01 and 0x02 mark bot-API and webhook upload endpoints; together they form the upload
    // condition used by later checks.
    if (StringUtils.contains(lower, "api.telegram.org/bot", false)) {
      tamper |= 0x01;
    }
    if (StringUtils.contains(lower, "discord.com/api/webhooks", false)
        || StringUtils.contains(lower, "discordapp.com/api/webhooks", false)) {
      tamper |= 0x02;
    }
    // Bit 0x04 needs the accessibility service name together with a global-action or gesture call.
    if (StringUtils.contains(lower, "accessibilityservice", false)
        && (StringUtils.contains(lower, "performglobalaction", false)
            || StringUtils.contains(lower, "dispatchgesture", false))) {
      tamper |= 0x04;
    }
    boolean hasUpload = (tamper & 0x03) != 0;
    // Bit 0x08 is set by an SMS content URI alone, or by SMS-sending APIs only when an upload
    // endpoint was also found. It therefore has to stay after the 0x01 and 0x02 checks.
    if (StringUtils.contains(lower, "content://sms", false)
        || ((StringUtils.contains(lower, "smsmanager", false)
            || StringUtils.contains(lower, "sendtextmessage", false)) && hasUpload)) {
      tamper |= 0x08;
    }
    if (StringUtils.contains(lower, "mediaprojection", false)
        && StringUtils.contains(lower, "createvirtualdisplay", false)) {
      tamper |= 0x10;
    }
    boolean hasA11y = (tamper & 0x04) != 0;
    // Bit 0x20 is set by in-memory class loading alone, or by a plain DEX class loader only
    // alongside an upload endpoint or bit 0x04. This test must stay after the accessibility check.
    if (StringUtils.contains(lower, "inmemorydexclassloader", false)
        || (StringUtils.contains(lower, "dexclassloader", false) && (hasUpload || hasA11y))) {
      tamper |= 0x20;
    }
    // Bit 0x40 needs runtime command execution together with a root binary or root-manager path.
    if (StringUtils.contains(lower, "getruntime", false)
        && (StringUtils.contains(lower, "/system/bin/su", false)
            || StringUtils.contains(lower, "/data/adb/magisk", false))) {
      tamper |= 0x40;
    }
    return tamper;
  }

  /**
   * Suspicious URL / path score in the range 0..100.
   */
  public final int scoreText(String input) {
    if (StringUtils.isBlank(input)) {
      return 0;
    }
    // Only the first 4096 chars are scored on both paths. Native results are clamped to 0..100.
    String bounded = input.length() > 4096 ? input.substring(0, 4096) : input;
    if (nativeLoaded) {
      try {
        byte[] bytes = bounded.getBytes(TextCharsets.UTF_8);
        return MathUtils.coerceIn(nativeScoreUrl(bytes), 0, 100);
      } catch (UnsatisfiedLinkError ignored) {
        // Fall back to the Java scoring below.
      }
    }
    if (StringUtils.isBlank(bounded)) {
      return 0;
    }
    // Lowercase ASCII letters only.
    StringBuilder builder = new StringBuilder(bounded.length());
    for (int i = 0; i < bounded.length(); i++) {
      char c = bounded.charAt(i);
      if ('A' <= c && c <= 'Z') {
        c = (char) (c + 32);
      }
      builder.append(c);
    }
    String lower = builder.toString();
    int score = 0;
    // Each listed pattern found adds 30, so the running score can pass 100 before the final cap.
    for (String pattern : (List<String>) SuspiciousUrlPatterns.suspiciousUrlKeywords) {
      if (StringUtils.contains(lower, pattern, false)) {
        score += 30;
      }
    }
    if (StringUtils.contains(lower, ".apk", false)) {
      score += 35;
    }
    if (StringUtils.contains(lower, "http://", false)) {
      score += 15;
    }
    // Any URL authority carrying user info ("user@host") is suspicious.
    int from = 0;
    while (true) {
      // Each pass moves past a scheme separator and reads the authority up to the first path,
      // query, fragment or whitespace char. The first user-info match adds 40 once and ends the
      // loop.
      from = StringUtils.indexOf(lower, "://", from, false, 4);
      if (from < 0) {
        break;
      }
      from += 3;
      int end = from;
      while (end < lower.length() && !StringUtils.containsChar("/\\?# \t\r\n", lower.charAt(end))) {
        end++;
      }
      String authority = lower.substring(from, end);
      if (StringUtils.containsChar(authority, '@')) {
        score += 40;
        break;
      }
    }
    // Count dots in the host of the first URL (or of the whole text without a scheme).
    int hostStart = StringUtils.indexOf(lower, "://", 0, false, 6);
    if (hostStart >= 0) {
      hostStart += 3;
    } else {
      hostStart = 0;
    }
    int hostEnd = hostStart;
    while (hostEnd < lower.length() && !StringUtils.containsChar("/\\?# \t\r\n", lower.charAt(hostEnd))) {
      hostEnd++;
    }
    String authority = lower.substring(hostStart, hostEnd);
    String withoutUser = StringUtils.substringAfter(authority, '@', authority);
    String host = StringUtils.substringBefore(withoutUser, ':', withoutUser);
    int dots = 0;
    for (int i = 0; i < host.length(); i++) {
      if (host.charAt(i) == '.') {
        dots++;
      }
    }
    if (dots >= 4) {
      score += 20;
    }
    // Only the total is capped. For example, four pattern hits (120) return 100.
    if (score > 100) {
      score = 100;
    }
    return score;
  }

  /**
   * Empty input returns 0.0 on both paths; null input throws.
   */
  public final double shannonEntropy(byte[] data) {
    if (data.length == 0) {
      return 0.0;
    }
    if (nativeLoaded) {
      try {
        return nativeEntropy(data);
      } catch (UnsatisfiedLinkError ignored) {
        // Fall back to the Java implementation.
      }
    }
    return Entropy.of(data);
  }
}
