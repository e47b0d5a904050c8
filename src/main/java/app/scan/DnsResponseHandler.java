/*
 * Handles the upstream answer to one forwarded DNS query and writes the reply that goes back into
 * the tunnel. The reply is ignored when the service is stopping or the session has changed.
 * Otherwise it must pass header and question checks, or a failure reply is written instead. A
 * valid reply is then screened for private addresses on public names and for blocked or homograph
 * names in its answer chain; either finding turns it into an error reply. A reply that passes
 * updates the resolved-IP map and the native session, may be cached under cacheKey, and is written
 * out rebuilt for the original request and serverIndex.
 */
package app.scan;

import android.os.SystemClock;

import app.filter.ThreatFeedStore;
import app.firewall.DnsMessage;

import apk.scan.DnsAddresses;
import apk.scan.DnsQuery;
import apk.scan.UpstreamRequest;

import com.drasadex.renritec.core.NativeFirewallSession;
import com.drasadex.renritec.security.DnsVpnFirewallService;

import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DnsResponseHandler implements Function1 {
    /**
     * Session id captured when the query was sent; a reply for an older session is dropped without
     * writing anything.
     */
    public final long generation;
    public final DnsQuery question;
    public final UpstreamRequest upstreamRequest;
    public final DnsVpnFirewallService service;
    public final String cacheKey;
    public final int serverIndex;
    public final FileOutputStream output;

    public DnsResponseHandler(
            DnsVpnFirewallService service,
            FileOutputStream output,
            UpstreamRequest upstreamRequest,
            DnsQuery question,
            String cacheKey,
            int serverIndex,
            long generation) {
        this.service = service;
        this.output = output;
        this.upstreamRequest = upstreamRequest;
        this.question = question;
        this.cacheKey = cacheKey;
        this.serverIndex = serverIndex;
        this.generation = generation;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object packet) {
        DnsVpnFirewallService dnsVpnFirewallService = this.service;
        FileOutputStream fileOutputStream = this.output;
        UpstreamRequest request = this.upstreamRequest;
        DnsQuery dnsQuery = this.question;
        String key = this.cacheKey;
        int index = this.serverIndex;
        long expectedGeneration = this.generation;
        byte[] reply = (byte[]) packet;
        // If this guard fails, nothing is written and no failure is counted.
        if (!dnsVpnFirewallService.stopping.get() && dnsVpnFirewallService.sessionId.get() == expectedGeneration) {
            // Acceptance needs at least 17 bytes (12-byte header, a root label and 4 bytes of type
            // and class), the response bit 32768 set in the flags word at offset 2, and a question
            // count of exactly 1 at offset 4.
            if (reply != null && reply.length >= 17 && (DnsMessage.readShort(2, reply) & 32768) != 0 && DnsMessage.readShort(4, reply) == 1) {
                // The reply's question must match the query that was sent
                StringBuilder sb = new StringBuilder();
                int offset = 12;
                boolean malformed = false;
                while (offset < reply.length) {
                    // Labels are read from offset 12. A length above 63 counts as malformed, which
                    // also rejects compression pointers in the question. Each byte is lowercased
                    // as a Latin-1 character.
                    int labelLength = reply[offset] & 255;
                    if (labelLength == 0) {
                        offset++;
                        break;
                    }
                    if (labelLength > 63) {
                        malformed = true;
                        break;
                    }
                    int labelStart = offset + 1;
                    if (labelStart + labelLength > reply.length) {
                        malformed = true;
                        break;
                    }
                    if (sb.length() > 0) {
                        sb.append('.');
                    }
                    for (int c = 0; c < labelLength; c++) {
                        sb.append(Character.toLowerCase((char) (reply[labelStart + c] & 255)));
                    }
                    offset += labelLength + 1;
                }
                // The rebuilt name is lowercase and has no trailing dot, and it must equal
                // dnsQuery.name exactly. The next 2 bytes must match the type and the 2 after them
                // the class; any mismatch drops to the failure reply.
                if (!malformed && offset + 4 <= reply.length && Intrinsics.areEqual(sb.toString(), dnsQuery.name) && DnsMessage.readShort(offset, reply) == dnsQuery.qtype) {
                    int classOffset = offset + 2;
                    if (DnsMessage.readShort(classOffset, reply) == dnsQuery.qclass) {
                        long now = SystemClock.elapsedRealtime();
                        // host only decides the rebinding exemption; dnsQuery.name is still what
                        // gets logged.
                        String host = dnsQuery.name.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(host, "toLowerCase(...)");
                        host = g5.h_2.M(host, '.');
                        // Single-label names, local suffixes and local host names are exempt from the rebinding check
                        if (g5.h_2.p(host, '.')) {
                            boolean resolveAsLocal = false;
                            // A host that ends with a local suffix, equals a local host name or
                            // ends with a dot plus one skips the address check.
                            for (String suffix : (List<String>) DnsAddresses.LOCAL_SUFFIXES) {
                                if (g5.o_2.d(host, suffix)) {
                                    resolveAsLocal = true;
                                } else {
                                    continue;
                                }
                                if (resolveAsLocal) {
                                    break;
                                }
                            }
                            if (!resolveAsLocal) {
                                for (String localHost : (List<String>) DnsAddresses.LOCAL_HOSTNAMES) {
                                    if (host.equals(localHost) || g5.o_2.d(host, "." + localHost)) {
                                        resolveAsLocal = true;
                                    } else {
                                        continue;
                                    }
                                    if (resolveAsLocal) {
                                        break;
                                    }
                                }
                            }
                            if (!resolveAsLocal) {
                                // One private address among the answers is enough. The event is
                                // logged as [REBIND] and an error reply is built from the original
                                // request, so the upstream reply is neither cached nor tracked.
                                List<byte[]> answerIps = DnsAddresses.parseAnswerAddresses(reply);
                                if (!answerIps.isEmpty()) {
                                    boolean rebindingDetected = false;
                                    for (byte[] ip : answerIps) {
                                        if (DnsAddresses.isPrivateAddress(ip)) {
                                            rebindingDetected = true;
                                        } else {
                                            continue;
                                        }
                                        if (rebindingDetected) {
                                            break;
                                        }
                                    }
                                    if (rebindingDetected) {
                                        AtomicBoolean atomicBoolean = ShieldState.shieldRunning;
                                        ShieldState.logEvent("[REBIND] " + dnsQuery.name);
                                        dnsVpnFirewallService.writeReply(fileOutputStream, request, DnsMessage.buildErrorReply((byte[]) request.packet, dnsQuery));
                                        return Unit.INSTANCE;
                                    }
                                }
                            }
                        }
                        // Collect owner and CNAME/DNAME target names of the answer records
                        int length = reply.length;
                        Iterable dnsAnswers = L4.w_2.g;
                        if (length >= 12) {
                            int pos = 12;
                            // The question and answer counts are read big-endian from bytes 4-5
                            // and 6-7. Each question is skipped as its name plus 4 bytes before
                            // any records are walked.
                            int qdCount = (reply[5] & 255) | ((reply[4] & 255) << 8);
                            int anCount = (reply[7] & 255) | ((reply[6] & 255) << 8);
                            // At most 64 answer records are walked, which bounds the work for a
                            // reply that claims a large answer count.
                            int rrLimit = Math.min(anCount, 64);
                            int questionIndex = 0;
                            while (true) {
                                if (questionIndex >= qdCount) {
                                    LinkedHashSet answers = new LinkedHashSet();
                                    int parsed = 0;
                                    while (true) {
                                        if (parsed < rrLimit) {
                                            String readName = DnsMessage.readName(pos, reply);
                                            // A record is its owner name, then 2 bytes of type, 2
                                            // of class, 4 of TTL, 2 of rdlength and the data. The
                                            // next record starts at name end + 10 + rdlength; for
                                            // example, a name ending at 40 with rdlength 4 puts
                                            // the next record at 54.
                                            int name = DnsMessage.skipName(reply, pos, reply.length);
                                            if (name >= 0 && name + 10 <= reply.length) {
                                                int type = DnsMessage.readShort(name, reply);
                                                int nextRd = name + 10;
                                                pos = DnsMessage.readShort(nextRd - 2, reply) + nextRd;
                                                // A record that runs past the end stops the walk but
                                                // keeps the names already gathered. A failed
                                                // question skip leaves dnsAnswers at its initial
                                                // value.
                                                if (pos > reply.length) {
                                                    break;
                                                }
                                                if (readName != null && readName.length() != 0) {
                                                    answers.add(readName);
                                                }
                                                // For types 5 and 39 the name in the record data is
                                                // added too. The LinkedHashSet drops repeats and
                                                // keeps first-seen order, so the check below reports
                                                // the earliest matching name.
                                                if (type == 5 || type == 39) {
                                                    String target = DnsMessage.readName(nextRd, reply);
                                                    if (target != null) {
                                                        if (target.length() <= 0) {
                                                            target = null;
                                                        }
                                                        if (target != null) {
                                                            answers.add(target);
                                                        }
                                                    }
                                                }
                                                parsed++;
                                            } else {
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                    dnsAnswers = L4.m_2.F(answers);
                                    break;
                                } else {
                                    int qEnd = DnsMessage.skipName(reply, pos, reply.length);
                                    if (qEnd < 0) {
                                        break;
                                    }
                                    pos = qEnd + 4;
                                    if (pos > reply.length) {
                                        break;
                                    }
                                    questionIndex++;
                                }
                            }
                        }
                        // First chained name (other than the query itself) that is blocked or a homograph
                        Object blockedTarget;
                        Iterator it = dnsAnswers.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                blockedTarget = null;
                                break;
                            }
                            Object next = it.next();
                            String domain = (String) next;
                            // The queried name is skipped; only names reached through the answer
                            // chain go through the feed and homograph tests.
                            if (Intrinsics.areEqual(domain, dnsQuery.name)) {
                                continue;
                            }
                            ThreatFeedStore threatFeedStore = ThreatFeedStore.INSTANCE;
                            if (ThreatFeedStore.isBlocked(domain) || DnsAddresses.isHomograph(domain)) {
                                blockedTarget = next;
                                break;
                            }
                        }
                        String blockedName = (String) blockedTarget;
                        if (blockedName != null) {
                            AtomicBoolean atomicBoolean2 = ShieldState.shieldRunning;
                            ShieldState.logEvent("[CNAME] " + dnsQuery.name + " -> " + blockedName);
                            dnsVpnFirewallService.writeReply(fileOutputStream, request, DnsMessage.buildErrorReply((byte[]) request.packet, dnsQuery));
                            return Unit.INSTANCE;
                        }
                        // Each answered address is stamped with now. Above 50000 entries, those
                        // matched by a StaleEntryFilter with a cutoff of now minus 21600000 ms (6
                        // hours) are removed, and if the map is still over the limit it is
                        // emptied.
                        if (dnsVpnFirewallService.trackResolvedIps) {
                            for (byte[] address : (List<byte[]>) DnsAddresses.parseAnswerAddresses(reply)) {
                                dnsVpnFirewallService.resolvedIps.put(DnsVpnFirewallService.addressKey(address), Long.valueOf(now));
                            }
                            ConcurrentHashMap concurrentHashMap = dnsVpnFirewallService.resolvedIps;
                            if (concurrentHashMap.size() > 50000) {
                                concurrentHashMap.entrySet().removeIf(new EntryPredicate(new StaleEntryFilter(now - 21600000, 0), 0));
                                if (concurrentHashMap.size() > 50000) {
                                    concurrentHashMap.clear();
                                }
                            }
                        }
                        // The native session sees only replies that passed every check above.
                        NativeFirewallSession nativeFirewallSession = dnsVpnFirewallService.nativeSession;
                        if (nativeFirewallSession != null) {
                            nativeFirewallSession.ingestDnsReply(reply, now);
                        }
                        // Cache NOERROR and NXDOMAIN replies that are not truncated
                        int rcode = reply.length >= 4 ? reply[3] & 15 : -1;
                        if ((rcode == 0 || rcode == 3) && (reply.length < 3 || (reply[2] & 2) == 0)) {
                            int anc = reply.length >= 12 ? (reply[7] & 255) | ((reply[6] & 255) << 8) : 0;
                            int ttlSeconds = 0;
                            // A reply with no answer records takes its lifetime from z3.U_2.c(60,
                            // 10, 300) rather than from record TTLs.
                            if (reply.length >= 12 && anc == 0) {
                                ttlSeconds = z3.U_2.c(60, 10, 300);
                            } else if (reply.length >= 12) {
                                int qdc = (reply[5] & 255) | ((reply[4] & 255) << 8);
                                int pos2 = 12;
                                int questionIndex = 0;
                                ttlLoop:
                                while (true) {
                                    if (questionIndex >= qdc) {
                                        long minTtl = Long.MAX_VALUE;
                                        for (int ai = 0; ai < anc; ai++) {
                                            int nameEnd = DnsMessage.skipName(reply, pos2, reply.length);
                                            // If a question or record cannot be walked, ttlSeconds
                                            // stays 0, so the entry is stored with expiresAt equal
                                            // to now.
                                            if (nameEnd < 0 || nameEnd + 10 > reply.length) break ttlLoop;
                                            // The TTL is the 4 bytes after type and class, read
                                            // unsigned into a long so that values of 2^31 and
                                            // above stay positive. The smallest across the answers
                                            // goes to z3.U_2.d with 10 and 300; for example, TTLs
                                            // of 3600 and 120 give a minTtl of 120.
                                            long ttlRaw = ((reply[nameEnd + 4] & 0xFFL) << 24) |
                                                    ((reply[nameEnd + 5] & 0xFFL) << 16) |
                                                    ((reply[nameEnd + 6] & 0xFFL) << 8) |
                                                    (reply[nameEnd + 7] & 0xFFL);
                                            if (ttlRaw < minTtl) minTtl = ttlRaw;
                                            int rdLen = DnsMessage.readShort(nameEnd + 8, reply);
                                            pos2 = nameEnd + 10 + rdLen;
                                            if (pos2 > reply.length) break ttlLoop;
                                        }
                                        ttlSeconds = (int) z3.U_2.d(minTtl, 10, 300);
                                        break;
                                    } else {
                                        int qEnd2 = DnsMessage.skipName(reply, pos2, reply.length);
                                        if (qEnd2 < 0) break;
                                        pos2 = qEnd2 + 4;
                                        if (pos2 > reply.length) break;
                                        questionIndex++;
                                    }
                                }
                            }
                            // expiresAt is on the elapsedRealtime clock, the same one used for the
                            // resolved-IP stamps.
                            long ttlMs = ttlSeconds * 1000L;
                            long expiresAt = now + ttlMs;
                            // Writes to dnsCache happen while holding its own monitor.
                            synchronized (dnsVpnFirewallService.dnsCache) {
                                dnsVpnFirewallService.dnsCache.put(key, new CachedReply(reply, expiresAt));
                            }
                        }
                        // The reply sent back is rebuilt against the original request packet with
                        // serverIndex, whether or not it was cached.
                        dnsVpnFirewallService.writeReply(fileOutputStream, request,
                                DnsMessage.buildCompressedReply(reply, (byte[]) request.packet, dnsQuery, index));
                        return Unit.INSTANCE;
                    }
                }
            }
            // Reached when the reply was missing, too short, not a response or had a question
            // count other than 1, or when its question did not match. The failure is counted, a
            // stats flush is requested, and an error header reply built with 2 is written.
            ShieldState.failureCount.incrementAndGet();
            ShieldState.requestFlush();
            dnsVpnFirewallService.writeReply(fileOutputStream, request, DnsMessage.makeHeaderReply(
                    (byte[]) request.packet, dnsQuery, 2, false));
        }
        return Unit.INSTANCE;
    }
}
