/*
 * Carries the finished analysis of one link: the raw text, its scheme, ASCII and Unicode host
 * forms, a URL to open, an integer score, a Verdict and a findings list. copyWith revises the
 * scoring by keeping the five text fields of an existing analysis and swapping in a new score,
 * verdict and list. equals and hashCode cover all eight fields, so two analyses match only if
 * their findings lists are equal too.
 */
package apk.scan;

import app.renritec.task.MiscUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import shared.FieldRegistry;

public final class LinkAnalysis {

    public final String raw;
    public final String scheme;
    public final String asciiHost;
    public final String unicodeHost;
    public final String openableUrl;
    public final int score;
    public final Verdict verdict;
    public final List findings;

    /**
     * Only raw and asciiHost are checked here. scheme, unicodeHost and openableUrl may be null,
     * and verdict and findings are not checked even though hashCode dereferences both.
     */
    public LinkAnalysis(String raw, String scheme, String asciiHost, String unicodeHost, String openableUrl, int score, Verdict verdict, List findings) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        Intrinsics.checkNotNullParameter(asciiHost, "asciiHost");
        this.raw = raw;
        this.scheme = scheme;
        this.asciiHost = asciiHost;
        this.unicodeHost = unicodeHost;
        this.openableUrl = openableUrl;
        this.score = score;
        this.verdict = verdict;
        this.findings = findings;
    }

    /**
     * The list argument becomes the new findings unchanged and is not null-checked, while a null
     * verdict throws before construction. raw and asciiHost already passed the constructor's
     * checks when the source instance was built.
     */
    public static LinkAnalysis copyWith(LinkAnalysis linkAnalysis, int score, Verdict verdict, List list) {
        String raw = linkAnalysis.raw;
        String scheme = linkAnalysis.scheme;
        String asciiHost = linkAnalysis.asciiHost;
        String unicodeHost = linkAnalysis.unicodeHost;
        String openableUrl = linkAnalysis.openableUrl;

        Intrinsics.checkNotNullParameter(raw, "raw");
        Intrinsics.checkNotNullParameter(asciiHost, "asciiHost");
        Intrinsics.checkNotNullParameter(verdict, "verdict");
        
        return new LinkAnalysis(raw, scheme, asciiHost, unicodeHost, openableUrl, score, verdict, list);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LinkAnalysis)) return false;
        
        LinkAnalysis otherAnalysis = (LinkAnalysis) other;
        if (!Intrinsics.areEqual(this.raw, otherAnalysis.raw)) return false;
        if (!Intrinsics.areEqual(this.scheme, otherAnalysis.scheme)) return false;
        if (!Intrinsics.areEqual(this.asciiHost, otherAnalysis.asciiHost)) return false;
        if (!Intrinsics.areEqual(this.unicodeHost, otherAnalysis.unicodeHost)) return false;
        if (!Intrinsics.areEqual(this.openableUrl, otherAnalysis.openableUrl)) return false;
        if (this.score != otherAnalysis.score) return false;
        // Identity comparison is enough for verdict because each enum constant is a single
        // instance.
        if (this.verdict != otherAnalysis.verdict) return false;
        return Intrinsics.areEqual(this.findings, otherAnalysis.findings);
    }

    @Override
    public int hashCode() {
        int hash = this.raw.hashCode();
        int hash1 = FieldRegistry.hashWithString(FieldRegistry.hashWithString(FieldRegistry.hashWithString(hash * 31, 31, this.scheme), 31, this.asciiHost), 31, this.unicodeHost);
        
        String openableUrl = this.openableUrl;
        // openableUrl is hashed inline with null mapped to 0, so a missing openable URL does not
        // throw here.
        int hash2 = openableUrl == null ? 0 : openableUrl.hashCode();
        
        return this.findings.hashCode() + ((this.verdict.hashCode() + MiscUtils.hashWithInt(this.score, (hash1 + hash2) * 31, 31)) * 31);
    }

    @Override
    public String toString() {
        return "LinkAnalysis(raw=" + this.raw + ", scheme=" + this.scheme + ", asciiHost=" + this.asciiHost + ", unicodeHost=" + this.unicodeHost + ", openableUrl=" + this.openableUrl + ", score=" + this.score + ", verdict=" + this.verdict + ", findings=" + this.findings + ")";
    }
}
