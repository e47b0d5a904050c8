/*
 * Builds the body of a security result card in one of two layouts, picked by the constructor that
 * ran: a file-scan layout for a FileScanOutcome, or a link-check layout for a CheckVerdict. h
 * receives the card scope, a composer and an int of change flags. It sets up a padded column, then
 * passes each line of text to p0.P1_2.b: a headline, hashes or host names, one bullet per finding.
 * The headline colour comes from the caller and is not worked out here. Each layout may end with
 * one button. Its click action is cached in the composer and rebuilt only when its inputs change:
 * an exclusion toggle for files, or an open-URL action for links rated LinkRiskLevel.SAFE.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import android.content.Context;

import app.firewall.ResourceLabels;
import apk.scan.LinkAnalysis;
import apk.scan.LinkFinding;
import app.scan.FileScanOutcome;
import app.scan.ThreatCategory;
import app.scan.Verdict;
import theme.Colors;

import java.util.Iterator;
import java.util.List;

import z3.I6;

/**
 * Implements X4.f_2, so h takes three plain Objects and casts them itself; anything other than a
 * c0.w_2, an s0.o_2 and a Number fails with ClassCastException.
 */
public final class SecurityCardContent implements X4.f_2 {

    /**
     * Set to 0 by the FileScanOutcome constructor and 1 by the CheckVerdict one; h treats every
     * value other than 0 as the link-check layout.
     */
    public final int variant;

    /**
     * Stored as Object and cast in h according to variant; both constructors set the two together,
     * and any new constructor must keep them matched or the cast in h throws.
     */
    public final Object model;

    public final Context context;

    /**
     * Used only for the headline line; h never derives a colour from the verdict, so the caller
     * must pass one that fits it.
     */
    public final long statusColor;

    /**
     * Given to the cached click actions; a different host instance makes those actions be rebuilt.
     */
    public final ActivityHost host;

    public SecurityCardContent(FileScanOutcome model, Context context, long statusColor, ActivityHost host) {
        this.variant = 0;
        this.model = model;
        this.context = context;
        this.statusColor = statusColor;
        this.host = host;
    }

    public SecurityCardContent(Context context, LinkAnalysis model, long statusColor, ActivityHost host) {
        this.variant = 1;
        this.context = context;
        this.model = model;
        this.statusColor = statusColor;
        this.host = host;
    }

    @Override
    public final Object h(Object o, Object o1, Object o2) {
        K4.n_2 unit = K4.n_2.a;
        s0.P_2 emptyValue = s0.l_2.a;
        ActivityHost host = this.host;
        Context context = this.context;
        Object model = this.model;
        E0.l_2 baseModifier = E0.l_2.a;
        switch (this.variant) {
            case 0: {
                c0.w_2 cardScope = (c0.w_2) o;
                s0.o_2 composer = (s0.o_2) o1;
                int changed = ((Number) o2).intValue();
                Y4.i.e(cardScope, "$this$Card");
                // The body is skipped only when bit 0x01 of changed is clear, bit 0x10 is set, and
                // composer.D() is true: changed = 16 gives 16 and may skip, while changed = 17
                // gives 17 and always lays out.
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // File cards use padding 14 and spacing argument 4; the link card below uses
                    // 16 and 6.
                    E0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(baseModifier, 14);
                    c0.b_2 arrangement = c0.k_2.a;
                    c0.v_2 measurePolicy = c0.t_2.a(new c0.h_2(4), E0.b_2.r, composer, 6);
                    int compositeKey = composer.P;
                    s0.f0_2 localMap = composer.m();
                    E0.o_2 materializedModifier = E0.a_2.c(paddedModifier, composer);
                    c1.j.c.getClass();
                    c1.n_2 nodeConstructor = c1.i.b;
                    // Column node setup: measure policy, local map, composite key and modifier are
                    // applied in this order, the same in both layouts.
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.i0();
                    }
                    s0.d_2.O(c1.i.e, measurePolicy, composer);
                    s0.d_2.O(c1.i.d, localMap, composer);
                    c1.h_2 setCompositeKey = c1.i.f;
                    // The composite key is written only on a fresh insert (composer.O set) or when
                    // the stored key differs from compositeKey.
                    if (composer.O || !Y4.i.a(composer.M(), compositeKey)) {
                        Z.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    s0.d_2.O(c1.i.c, materializedModifier, composer);
                    // The cast holds because variant 0 is only set together with a FileScanOutcome
                    // model.
                    FileScanOutcome fileScanOutcome = (FileScanOutcome) model;
                    String fileName = fileScanOutcome.fileName;
                    q1.k_2 bold = q1.k_2.l;
                    p0.P1_2.b(fileName, null, Colors.textPrimary(), 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                    Y4.i.e(context, "ctx");
                    Verdict verdict = fileScanOutcome.status;
                    Y4.i.e(verdict, "s");
                    // Maps verdict ordinals 0, 1 and 2 to three separate string resources; for
                    // example, ordinal 1 takes the middle resource.
                    int ordinal = verdict.ordinal();
                    int statusRes;
                    if (ordinal == 0) {
                        statusRes = R.string.safe_0111;
                    } else if (ordinal == 1) {
                        statusRes = R.string.suspicious_0112;
                    } else {
                        if (ordinal != 2) {
                            // Any ordinal above 2 throws here, so a new Verdict constant also
                            // needs a branch here.
                            throw new C2.c_2();
                        }
                        statusRes = R.string.could_not_be_checked_0113;
                    }
                    String string = context.getString(statusRes);
                    Y4.i.d(string, "getString(...)");
                    p0.P1_2.b(string, null, this.statusColor, I6.b(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    // Every composer.V call in this method is followed by exactly one
                    // composer.q(false) on every path, even when the block between them draws
                    // nothing; new branches must keep that pairing.
                    composer.V(-1948575990);
                    // One bullet per finding, labelled through ResourceLabels.labelForMode; an
                    // empty findings list adds no lines.
                    for (ThreatCategory threatCategory : (List<ThreatCategory>) fileScanOutcome.findings) {
                        String line = "• ".concat(ResourceLabels.labelForMode(context, threatCategory));
                        long textSize = I6.b(12);
                        // APK_FROM_OUTSIDE_STORE is the only category shown in the muted colour;
                        // every other category uses the alert colour.
                        long color = threatCategory == ThreatCategory.APK_FROM_OUTSIDE_STORE ? Colors.textMuted() : Colors.alert();
                        p0.P1_2.b(line, null, color, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    }
                    composer.q(false);
                    composer.V(-1948566571);
                    String sha256 = fileScanOutcome.sha256;
                    // Each hash line appears only when its value is non-null, so a file can show
                    // both lines, one line, or neither.
                    if (sha256 != null) {
                        p0.P1_2.b("SHA-256: ".concat(sha256), null, Colors.textMuted(), I6.b(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    }
                    composer.q(false);
                    composer.V(-1948562610);
                    String certSha256 = fileScanOutcome.certSha256;
                    if (certSha256 != null) {
                        p0.P1_2.b(z3.n0.b(R.string.certificate_sha_256_0116, new Object[]{certSha256}, composer), null, Colors.textMuted(), I6.b(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    }
                    composer.q(false);
                    composer.V(-1948553697);
                    // The toggle needs a sha256. With one, it also needs a SUSPICIOUS verdict or
                    // an already excluded file, so an excluded file can still be toggled when its
                    // verdict is something else.
                    if (sha256 != null) {
                        boolean excluded = fileScanOutcome.excluded;
                        if (verdict == Verdict.SUSPICIOUS || excluded) {
                            composer.V(-1948550199);
                            // excludedState is seeded from fileScanOutcome.excluded and recreated
                            // only when the outcome object changes. Between such changes it keeps
                            // the value set by clicks.
                            boolean outcomeChanged = composer.f(fileScanOutcome);
                            Object remembered = composer.M();
                            if (outcomeChanged || remembered == emptyValue) {
                                remembered = s0.d_2.H(excluded, s0.P_2.l);
                                composer.f0(remembered);
                            }
                            s0.V_2 excludedState = (s0.V_2) remembered;
                            composer.q(false);
                            composer.V(-1948547181);
                            // The warning line reads the local state, not the outcome field, so it
                            // follows the toggle rather than the value the outcome was built with.
                            if ((Boolean) excludedState.getValue()) {
                                p0.P1_2.b(z3.n0.a(R.string.this_file_is_excluded_0119, composer), null, Colors.alert(), I6.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                            }
                            composer.q(false);
                            composer.V(-1948540041);
                            // The bitwise | makes all four composer checks run on every pass; ||
                            // would stop calling them after the first true result.
                            boolean invalid = composer.h(context) | composer.h(fileScanOutcome) | composer.f(excludedState) | composer.h(host);
                            Object rememberedAction = composer.M();
                            if (invalid || rememberedAction == emptyValue) {
                                rememberedAction = new ActionHandler2(context, fileScanOutcome, host, excludedState);
                                composer.f0(rememberedAction);
                            }
                            X4.a_2 onClick = (X4.a_2) rememberedAction;
                            composer.q(false);
                            // The button label is given the same excludedState, so the label and
                            // the warning line above both read one value.
                            p0.X0_2.h(onClick, null, false, null, null, null, A0.h_2.b(-1032796649, new ButtonContent(4, excludedState), composer), composer, 805306368, 510);
                        }
                    }
                    composer.q(false);
                    // composer.q(true) closes what composer.Z() opened above; both layouts end
                    // with this pair.
                    composer.q(true);
                }
                return unit;
            }
            // Runs for variant 1 and uses the same skip test and column setup as the file layout.
            default: {
                c0.w_2 cardScope = (c0.w_2) o;
                s0.o_2 composer = (s0.o_2) o1;
                int changed = ((Number) o2).intValue();
                Y4.i.e(cardScope, "$this$Card");
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    E0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(baseModifier, 16);
                    c0.b_2 arrangement = c0.k_2.a;
                    c0.v_2 measurePolicy = c0.t_2.a(new c0.h_2(6), E0.b_2.r, composer, 6);
                    int compositeKey = composer.P;
                    s0.f0_2 localMap = composer.m();
                    E0.o_2 materializedModifier = E0.a_2.c(paddedModifier, composer);
                    c1.j.c.getClass();
                    c1.n_2 nodeConstructor = c1.i.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.i0();
                    }
                    s0.d_2.O(c1.i.e, measurePolicy, composer);
                    s0.d_2.O(c1.i.d, localMap, composer);
                    c1.h_2 setCompositeKey = c1.i.f;
                    if (composer.O || !Y4.i.a(composer.M(), compositeKey)) {
                        Z.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    s0.d_2.O(c1.i.c, materializedModifier, composer);
                    // Safe cast only because every variant other than 0 is built with a
                    // CheckVerdict.
                    LinkAnalysis checkVerdict = (LinkAnalysis) model;
                    apk.scan.Verdict riskLevel = checkVerdict.verdict;
                    Y4.i.e(context, "ctx");
                    // Ordinals 0, 1 and 2 each pick a resource that is formatted with the score;
                    // with score 42, the chosen string gets 42 as its only argument. The resource
                    // ids do not rise in ordinal order, so don't renumber them by pattern.
                    int ordinal = riskLevel.ordinal();
                    int score = checkVerdict.score;
                    String string;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // A fourth LinkRiskLevel constant would reach this throw until a
                                // branch is added.
                                throw new C2.c_2();
                            }
                            string = context.getString(R.string.high_risk_0393, Integer.valueOf(score));
                            Y4.i.d(string, "getString(...)");
                        } else {
                            string = context.getString(R.string.medium_risk_0395, Integer.valueOf(score));
                            Y4.i.d(string, "getString(...)");
                        }
                    } else {
                        string = context.getString(R.string.low_risk_0394, Integer.valueOf(score));
                        Y4.i.d(string, "getString(...)");
                    }
                    q1.k_2 bold = q1.k_2.l;
                    p0.P1_2.b(string, null, this.statusColor, I6.b(16), bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    composer.V(1082213219);
                    String asciiHost = checkVerdict.asciiHost;
                    // Host lines appear only when g5.h_2.x(asciiHost) is false; otherwise the
                    // unicode line is skipped as well, because it sits inside this block.
                    if (!g5.h_2.x(asciiHost)) {
                        p0.P1_2.b(z3.n0.b(R.string.address_019a, new Object[]{asciiHost}, composer), null, Colors.textPrimary(), I6.b(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        String unicodeHost = checkVerdict.unicodeHost;
                        // The unicode host is shown in the alert colour only when it differs from
                        // the ASCII form; with both set to example.com, only the first host line
                        // appears.
                        if (!g5.h_2.x(unicodeHost) && !unicodeHost.equals(asciiHost)) {
                            p0.P1_2.b(z3.n0.b(R.string.shown_as_019b, new Object[]{unicodeHost}, composer), null, Colors.alert(), I6.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        }
                    }
                    composer.q(false);
                    // The raw input line is shown for every verdict, after going through g5.h_2.J
                    // with 300.
                    p0.P1_2.b(z3.n0.b(R.string.checked_0196, new Object[]{g5.h_2.J(300, checkVerdict.raw)}, composer), null, Colors.textMuted(), I6.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    composer.V(1082233711);
                    // Unlike file findings, every link finding uses the alert colour and is worded
                    // by ResourceLabels.formatMessage.
                    Iterator iterator = checkVerdict.findings.iterator();
                    while (iterator.hasNext()) {
                        String line = "• ".concat(ResourceLabels.formatMessage(context, (LinkFinding) iterator.next()));
                        long textSize = I6.b(12);
                        p0.P1_2.b(line, null, Colors.alert(), textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    }
                    composer.q(false);
                    composer.V(1082239821);
                    // The open button needs both a LinkRiskLevel.SAFE verdict and a non-null
                    // openableUrl; any other verdict shows no button.
                    if (checkVerdict.verdict == apk.scan.Verdict.SAFE) {
                        String openableUrl = checkVerdict.openableUrl;
                        if (openableUrl != null) {
                            composer.V(1082242566);
                            // The cached OpenUrlAction is rebuilt when the host or the URL
                            // changes; otherwise the earlier instance is reused.
                            boolean invalid = composer.h(host) | composer.f(openableUrl);
                            Object rememberedAction = composer.M();
                            if (invalid || rememberedAction == emptyValue) {
                                rememberedAction = new OpenUrlAction(host, openableUrl, 0);
                                composer.f0(rememberedAction);
                            }
                            X4.a_2 onClick = (X4.a_2) rememberedAction;
                            composer.q(false);
                            p0.X0_2.f(onClick, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, LinkCheckLambdas.openButtonContent, composer, 805306416, 508);
                        }
                    }
                    composer.q(false);
                    composer.q(true);
                }
                return unit;
            }
        }
    }
}
