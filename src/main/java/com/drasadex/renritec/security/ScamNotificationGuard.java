/*
 * Watches notifications posted by a fixed set of messaging, social and mail apps, plus the default
 * SMS app, and raises a scam alert when their text looks dangerous. onNotificationPosted gathers
 * the visible text and queues a ScanRunnable on a single-thread executor, so the work leaves the
 * listener callback and runs one item at a time. analyzeNotification pulls up to ten links and
 * scores them with LinkAnalyzer. It can fall back to an APK text score, a prompt-injection scan
 * and AppServices.SCAM_CLASSIFIER. At 65 or more it records a LinkAlert in the shared ALERTS_STATE
 * and posts a notification, while RECENT_ALERTS suppresses quick repeats of the same alert.
 */
package com.drasadex.renritec.security;

import com.drasadex.renritec.R;

import A3.G3_2;

import L1.A_2;
import L1.z_2;

import L4.B_2;
import L4.m_2;
import L4.n_2;
import L4.w_2;

import R4.a_2;

import U.D_2;

import android.app.Notification;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Telephony;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.drasadex.renritec.core.RustBridge;

import d5.b_2;

import app.filter.SettingsStore;

import app.firewall.NotificationHelper;
import app.firewall.PayloadAnalyzer;
import app.firewall.ResourceLabels;

import g5.d_2;
import g5.f_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jobs.ScanRunnable;

import app.renritec.task.TaskRunnable;
import app.scan.LinkAlert;
import app.scan.PackageMonitor;
import app.scan.ScanFunction;

import k5.I_2;
import k5.u_2;
import k5.y;

import kotlin.jvm.internal.Intrinsics;

import apk.scan.FindingReason;
import apk.scan.InjectionScanner;
import apk.scan.LinkAnalysis;
import apk.scan.LinkFinding;
import apk.scan.LinkPatterns;
import apk.scan.ScamSignal;
import apk.scan.ScamVerdict;
import apk.scan.ScanResult2;

import shield.AlertsLock;

public final class ScamNotificationGuard extends NotificationListenerService {
    public static final AlertsLock ALERTS_LOCK = new AlertsLock();
    /**
     * Package names checked by onNotificationPosted; onListenerConnected stores a set built from
     * this one and the default SMS package in watchedPackages.
     */
    public static final Set DEFAULT_WATCHED_PACKAGES = B_2.g(new String[]{"com.whatsapp", "com.whatsapp.w4b", "org.telegram.messenger",
            "org.telegram.messenger.web", "org.thunderdog.challegram", "com.facebook.orca", "com.facebook.mlite",
            "com.facebook.katana", "com.instagram.android", "com.viber.voip", "com.imo.android.imoim",
            "com.imo.android.imoimlite", "org.thoughtcrime.securesms", "com.google.android.apps.messaging",
            "com.samsung.android.messaging", "com.android.mms", "com.android.messaging", "com.google.android.gm",
            "com.microsoft.office.outlook", "com.snapchat.android", "com.zhiliaoapp.musically"});
    /**
     * Holds the list of recent LinkAlerts; analyzeNotification replaces it only while holding
     * ALERTS_LOCK.
     */
    public static final I_2 ALERTS_STATE = y.b(w_2.g);
    public static final u_2 ALERTS = new u_2(ScamNotificationGuard.ALERTS_STATE);
    // Alert key hash -> time the alert was last shown
    public static final ConcurrentHashMap RECENT_ALERTS = new ConcurrentHashMap<>();
    /**
     * One thread runs the startup DispatchRunnable and every ScanRunnable in submission order, so
     * scans never overlap each other; onDestroy shuts it down.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Volatile, so a set replaced in onListenerConnected is seen by any thread reading it
     * afterwards; until the listener connects it holds only the defaults.
     */
    public volatile Set watchedPackages = ScamNotificationGuard.DEFAULT_WATCHED_PACKAGES;

    /**
     * Scores one notification's text and alerts when the best score reaches 65. Only the first
     * 4096 characters are searched for links, but the APK, prompt-injection and AI checks and the
     * dedupe key use the full text.
     */
    public final void analyzeNotification(String packageName, String text) {
        String appLabel = packageName;
        String scanText = text;
        if (text.length() > 4096) {
            scanText = text.substring(0, 4096);
            Intrinsics.checkNotNullExpressionValue(scanText, "substring(...)");
        }
        // The LinkedHashSet drops repeated links while keeping the order they were found, which is
        // also the order they are scored in.
        LinkedHashSet links = new LinkedHashSet<>();
        ArrayList urlRanges = new ArrayList<>();
        List candidates = null;
        // Full URLs first; their spans are kept so bare hosts inside them are skipped later
        D_2 urlMatches = new D_2(f_2.c(LinkPatterns.URL_PATTERN, scanText));
        while (urlMatches.hasNext()) {
            d_2 match = (d_2) urlMatches.next();
            String raw = match.a.group();
            Intrinsics.checkNotNullExpressionValue(raw, "group(...)");
            String link = LinkPatterns.trimUrl(raw);
            if (link == null) {
                continue;
            }
            links.add(link);
            urlRanges.add(match.b());
            // Ten links is the cap; reaching it in the URL pass skips the host pass entirely.
            if (links.size() >= 10) {
                candidates = m_2.F(links);
                break;
            }
        }
        if (candidates == null) {
            D_2 hostMatches = new D_2(f_2.c(LinkPatterns.DOMAIN_PATTERN, scanText));
            hosts:
            while (hostMatches.hasNext()) {
                d_2 match = (d_2) hostMatches.next();
                int size = urlRanges.size();
                for (int index = 0; index < size; index++) {
                    b_2 range = (d5.d_2) urlRanges.get(index);
                    int start = match.b().g;
                    // A host starting inside a URL already taken, such as the host part of a full
                    // link, is not counted again; both span bounds are inclusive.
                    if (range.g <= start && start <= range.h) {
                        continue hosts;
                    }
                }
                String raw = match.a.group();
                Intrinsics.checkNotNullExpressionValue(raw, "group(...)");
                String link = LinkPatterns.trimUrl(raw);
                if (link == null) {
                    continue;
                }
                String withoutPath = g5.h_2.I(link, '/', link);
                String withoutQuery = g5.h_2.I(withoutPath, '?', withoutPath);
                // Locale.ROOT keeps lowercasing independent of the device language, so the suffix
                // and label checks see the same text everywhere.
                String host = g5.h_2.I(withoutQuery, ':', withoutQuery).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(host, "toLowerCase(...)");
                String suffix = g5.h_2.H(host, '.', host);
                // Hosts whose computed suffix is listed in EXCLUDED_SUFFIXES are dropped.
                if (LinkPatterns.fileExtensions.contains(suffix)) {
                    continue;
                }
                int dots = 0;
                for (int index = 0; index < host.length(); index++) {
                    if (host.charAt(index) == '.') {
                        dots++;
                    }
                }
                // A bare word with no dot is never taken as a host.
                if (dots < 1) {
                    continue;
                }
                String bareHost = g5.h_2.B(host, "www.");
                // 253 characters per name and 63 per label are the DNS length limits. A host
                // breaking either, or one with an empty label such as from a double dot, is
                // skipped.
                if (bareHost.length() > 253) {
                    continue;
                }
                List labels = g5.h_2.D(bareHost, new char[]{'.'});
                for (String label : (List<String>) labels) {
                    if (label.length() == 0 || label.length() > 63 || g5.h_2.E(label) || g5.h_2.r(label)) {
                        continue hosts;
                    }
                }
                links.add(link);
                if (links.size() >= 10) {
                    break;
                }
            }
            candidates = m_2.F(links);
        }
        String domain = "";
        String reason = null;
        int score = 0;
        LinkFinding topFinding = null;
        // Keeps the single highest-scoring link, since a later link must score strictly more to
        // replace it. With scores 40, 70, 70 the second link supplies domain and finding. Scoring
        // stops once a link reaches 100.
        for (String link : (List<String>) candidates) {
            LinkAnalysis verdict = PayloadAnalyzer.analyze(link);
            int linkScore = verdict.score;
            if (linkScore > score) {
                domain = verdict.unicodeHost;
                // An empty verdict.unicodeHost falls back to verdict.asciiHost for the alert text.
                if (domain.length() == 0) {
                    domain = verdict.asciiHost;
                }
                // Finding with the highest weight
                Iterator iterator = verdict.findings.iterator();
                LinkFinding strongest = null;
                if (iterator.hasNext()) {
                    strongest = (LinkFinding) iterator.next();
                    int best = strongest.reason.weight;
                    while (iterator.hasNext()) {
                        LinkFinding next = (LinkFinding) iterator.next();
                        int weight = next.reason.weight;
                        // The strict comparison keeps the first finding when weights are equal; a
                        // verdict with no findings leaves topFinding null.
                        if (best < weight) {
                            strongest = next;
                            best = weight;
                        }
                    }
                }
                topFinding = strongest;
                score = linkScore;
            }
            if (score >= 100) {
                break;
            }
        }
        // The APK check runs only when no link was found at all. Score is still 0 then, so any
        // positive RustBridge score becomes the result.
        if (candidates.isEmpty() && g5.h_2.o(text, ".apk", true)) {
            int scoreText = RustBridge.INSTANCE.scoreText(text);
            if (scoreText > score) {
                topFinding = new LinkFinding(FindingReason.APK_DOWNLOAD, "");
                score = scoreText;
            }
        }
        if (PayloadAnalyzer.heuristicsEnabled) {
            ScanResult2 injection = InjectionScanner.scan(text);
            int injectionScore = injection.score;
            // An injection needs at least 60 and more than the link score. It clears domain, so
            // its alert later takes the second notification branch with an empty domain.
            if (injectionScore >= 60 && injectionScore > score) {
                domain = "";
                topFinding = new LinkFinding(FindingReason.PROMPT_INJECTION, g5.h_2.J(80, injection.hiddenText));
                score = injectionScore;
            }
        }
        Set categories = L4.y.g;
        // The classifier is consulted only when no earlier check reached the alert threshold, and
        // only while scam_ai_enabled is on (default true).
        if (score < 65) {
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("renritec_prefs", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            if (sharedPreferences.getBoolean("scam_ai_enabled", true)) {
                ScamVerdict aiVerdict = SettingsStore.scamInstance.classifyScamText(this, text);
                // A scam verdict replaces whatever lower score came before and clears domain and
                // finding, so only its categories describe the alert.
                if (aiVerdict != null && aiVerdict.isScam()) {
                    score = z3.U_2.c((int) (aiVerdict.probability * 100), 65, 99);
                    categories = aiVerdict.signals;
                    domain = "";
                    topFinding = null;
                }
            }
        }
        if (score >= 65) {
            // The dedupe key is packageName plus either the joined candidate links or, for a
            // category alert, a value derived from the full text, reduced to an int by hashCode.
            int hashCode = (packageName + "|" + (categories.isEmpty() ? m_2.t(candidates, ",", null, null, null, 62) : g5.h_2.J(200, text)))
                    .hashCode();
            long currentTimeMillis = System.currentTimeMillis();
            ConcurrentHashMap recentAlerts = ScamNotificationGuard.RECENT_ALERTS;
            Number lastShown = (Long) recentAlerts.get(hashCode);
            // The same alert is not repeated within ten seconds
            if (lastShown == null || currentTimeMillis - lastShown.longValue() >= 10000L) {
                // When more than 256 keys are stored, the map is emptied before this key is added;
                // memory stays bounded, but earlier repeats may alert again.
                if (recentAlerts.size() > 256) {
                    recentAlerts.clear();
                }
                recentAlerts.put(hashCode, currentTimeMillis);
                try {
                    // Falls back to the package name when the label cannot be read, e.g. if the
                    // package is no longer installed.
                    appLabel = getPackageManager().getApplicationLabel(getPackageManager().getApplicationInfo(packageName, 0))
                            .toString();
                } catch (Exception e) {
                }
                int alertScore = score;
                LinkAlert alert = new LinkAlert(appLabel, domain, alertScore, topFinding, categories);
                // The read and replace of ALERTS_STATE happen under ALERTS_LOCK, so analyses using
                // the same lock cannot overwrite each other's additions.
                synchronized (ALERTS_LOCK) {
                    I_2 state = ScamNotificationGuard.ALERTS_STATE;
                    List updated = m_2.B(m_2.w(G3_2.b(alert), (Iterable) state.getValue()), 30);
                    state.i(null, updated);
                }
                // An alert with no domain but with categories came from the classifier and lists
                // those categories. Every other alert, including a prompt injection with an empty
                // domain, shows domain, score and finding.
                if (alert.host.length() == 0 && !((Collection) alert.scamSignals).isEmpty()) {
                    a_2 entries = ScamSignal.ENTRIES;
                    ArrayList matched = new ArrayList<>();
                    // Matched categories are listed in ScamCategory.ENTRIES order, not in the
                    // order the classifier returned them.
                    L4.b_2 iterator = new L4.b_2(entries);
                    while (iterator.hasNext()) {
                        Object category = iterator.next();
                        if (categories.contains((ScamSignal) category)) {
                            matched.add(category);
                        }
                    }
                    Object[] args = {appLabel, m_2.t(matched, " \u00b7 ", null, null, new ScanFunction(this, 2), 30)};
                    // ensureChannels runs before building so that cs_link_alerts exists when
                    // AlertNotifier.show posts the notification under the key's hashCode.
                    NotificationHelper.createChannels(this);
                    String string = getString(R.string.possible_scam_0285, args);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Notification notification = new Notification.Builder(this, "cs_link_alerts")
                            .setContentTitle(getString(R.string.possible_scam_message_0286)).setContentText(string)
                            .setStyle(new Notification.BigTextStyle().bigText(string))
                            .setSmallIcon(android.R.drawable.ic_dialog_alert).setContentIntent(NotificationHelper.createMainPendingIntent(this, 4))
                            .setAutoCancel(true).build();
                    Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
                    NotificationHelper.postNotification(this, hashCode, notification);
                } else {
                    if (topFinding != null) {
                        reason = ResourceLabels.formatMessage(this, topFinding);
                    }
                    // When there is no finding, or FindingDescriber returns null, the detail text
                    // is empty.
                    String detail = reason == null ? "" : reason;
                    NotificationHelper.createChannels(this);
                    String string = getString(R.string.score_0281, appLabel, domain, Integer.valueOf(alertScore), detail);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Notification notification = new Notification.Builder(this, "cs_link_alerts")
                            .setContentTitle(getString(R.string.suspicious_message_0282)).setContentText(string)
                            .setStyle(new Notification.BigTextStyle().bigText(string))
                            .setSmallIcon(android.R.drawable.ic_dialog_alert).setContentIntent(NotificationHelper.createMainPendingIntent(this, 3))
                            .setAutoCancel(true).build();
                    Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
                    NotificationHelper.postNotification(this, hashCode, notification);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Unregisters first, then shutdownNow drops queued scans and interrupts a running one.
        PackageMonitor.INSTANCE.unregister(this, "notifications");
        executor.shutdownNow();
        super.onDestroy();
    }

    @Override
    public final void onListenerConnected() {
        super.onListenerConnected();
        String smsPackage = null;
        try {
            // getDefaultSmsPackage may fail or return null; either way only the defaults are
            // watched.
            smsPackage = Telephony.Sms.getDefaultSmsPackage(this);
        } catch (Exception e) {
        }
        watchedPackages = smsPackage != null ? B_2.e(DEFAULT_WATCHED_PACKAGES, smsPackage) : DEFAULT_WATCHED_PACKAGES;
        PackageMonitor.INSTANCE.register(this, "notifications");
        executor.execute(new TaskRunnable(13, this));
    }

    @Override
    public final void onListenerDisconnected() {
        PackageMonitor.INSTANCE.unregister(this, "notifications");
        super.onListenerDisconnected();
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification notification) {
        if (notification == null) {
            return;
        }
        String packageName = notification.getPackageName();
        // Ongoing notifications are skipped, as are apps outside watchedPackages.
        if (packageName == null || !watchedPackages.contains(packageName) || notification.isOngoing()) {
            return;
        }
        Notification posted = notification.getNotification();
        // Group summaries are skipped, so only individual notifications are read.
        if (posted == null || (posted.flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
            return;
        }
        ArrayList parts = new ArrayList<>();
        Bundle extras = posted.extras;
        if (extras != null) {
            // Title, text, big text and sub text are collected in that order; missing values, and
            // those for which h_2.x is true, are dropped.
            for (String key : (List<String>) n_2.f(new String[]{"android.title", "android.text",
                    "android.bigText", "android.subText"})) {
                CharSequence charSequence = extras.getCharSequence(key);
                if (charSequence != null) {
                    String value = charSequence.toString();
                    if (!g5.h_2.x(value)) {
                        parts.add(value);
                    }
                }
            }
            CharSequence[] textLines = extras.getCharSequenceArray("android.textLines");
            if (textLines != null) {
                for (CharSequence line : textLines) {
                    if (line != null) {
                        String value = line.toString();
                        if (!g5.h_2.x(value)) {
                            parts.add(value);
                        }
                    }
                }
            }
        }
        // Message texts from A_2.n(posted) are appended; any exception while reading them is
        // ignored, so the extras already gathered are still scanned.
        try {
            A_2 messagingStyle = A_2.n(posted);
            if (messagingStyle != null) {
                ArrayList messages = messagingStyle.e;
                if (messages != null) {
                    int size = messages.size();
                    for (int index = 0; index < size; index++) {
                        CharSequence messageText = ((z_2) messages.get(index)).a;
                        if (messageText != null) {
                            String value = messageText.toString();
                            if (!g5.h_2.x(value)) {
                                parts.add(value);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // The parts, after m_2.I and m_2.F, are joined with newlines and cut to 4096 characters,
        // the same limit analyzeNotification uses for its link search.
        String combined = m_2.t(m_2.F(m_2.I(parts)), "\n", null, null, null, 62);
        if (combined.length() > 4096) {
            combined = combined.substring(0, 4096);
            Intrinsics.checkNotNullExpressionValue(combined, "substring(...)");
        }
        if (!g5.h_2.x(combined)) {
            // The scan is queued rather than run here, which keeps the listener callback short.
            executor.execute(new ScanRunnable(this, packageName, combined, 2));
        }
    }
}
