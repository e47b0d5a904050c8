/*
 * Turns scan results into display text by mapping enum constants to Android string resource ids
 * and resolving them through the supplied Context. Each method switches on the ordinal of one
 * enum: RiskFlag, ThreatCategory, the reason of a LinkFinding, or the issue of a PostureFinding.
 * The result therefore depends on the declaration order of those enums, not their names. The two
 * format methods also pass the finding's detail string into some resources as a format argument.
 * Any ordinal without a case throws UnexpectedStateException, and no state is kept between calls.
 */
package app.firewall;

import android.content.Context;

import app.scan.PostureFinding;
import app.scan.RiskFlag;
import app.scan.ThreatCategory;
import apk.scan.LinkFinding;
import C2.UnexpectedStateException;
import Y4.Intrinsics;

/**
 * Declared abstract and holding only static methods, so callers use it without creating an
 * instance.
 */
public abstract class ResourceLabels {

    /**
     * Returns the text for a RiskFlag. Both arguments go through Intrinsics.checkNotNullParameter
     * first. The flag's ordinal, which must be 0 to 26, then picks a resource id that
     * ctx.getString resolves. The ids do not follow ordinal order: ordinal 0 gives 2131820575
     * while ordinal 1 gives 2131820595. No arithmetic on the ordinal can replace this table.
     */
    public static String labelForKind(Context ctx, RiskFlag flag) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(flag, "r");
        // Keyed on position, not on the constant itself. Inserting a RiskFlag constant before an
        // existing one silently shifts every later flag onto another string, with no error.
        int id = switch (flag.ordinal()) {
            case 0 -> 2131820575;
            case 1 -> 2131820595;
            case 2 -> 2131820585;
            case 3 -> 2131820598;
            case 4 -> 2131820599;
            case 5 -> 2131820579;
            case 6 -> 2131820577;
            case 7 -> 2131820593;
            case 8 -> 2131820580;
            case 9 -> 2131820601;
            case 10 -> 2131820600;
            case 11 -> 2131820581;
            case 12 -> 2131820583;
            case 13 -> 2131820582;
            case 14 -> 2131820584;
            case 15 -> 2131820602;
            case 16 -> 2131820589;
            case 17 -> 2131820596;
            case 18 -> 2131820591;
            case 19 -> 2131820590;
            case 20 -> 2131820592;
            case 21 -> 2131820578;
            case 22 -> 2131820576;
            case 23 -> 2131820597;
            case 24 -> 2131820588;
            case 25 -> 2131820586;
            case 26 -> 2131820587;
            // Reached only when the ordinal is 27 or more, which requires RiskFlag to have more
            // constants than this table covers.
            default -> throw new UnexpectedStateException();
        };
        // getString resolves the id against the Context's current resources, so the same flag can
        // yield different text under a different locale. The result is checked non-null before it
        // is returned.
        String text = ctx.getString(id);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        return text;
    }

    /**
     * Same scheme as labelForKind, applied to ThreatCategory. Ordinals 0 to 19 each map to one
     * resource id, and ordinal 20 or higher throws UnexpectedStateException. Order matters here
     * too: ordinal 12 resolves 2131820799, the lowest id in the table, although it is not the
     * first case.
     */
    public static String labelForMode(Context ctx, ThreatCategory mode) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(mode, "f");
        int id = switch (mode.ordinal()) {
            case 0 -> 2131820811;
            case 1 -> 2131820810;
            case 2 -> 2131820820;
            case 3 -> 2131820821;
            case 4 -> 2131820805;
            case 5 -> 2131820808;
            case 6 -> 2131820802;
            case 7 -> 2131820807;
            case 8 -> 2131820803;
            case 9 -> 2131820804;
            case 10 -> 2131820812;
            case 11 -> 2131820806;
            case 12 -> 2131820799;
            case 13 -> 2131820809;
            case 14 -> 2131820801;
            case 15 -> 2131820800;
            case 16 -> 2131820814;
            case 17 -> 2131820815;
            case 18 -> 2131820813;
            case 19 -> 2131820816;
            default -> throw new UnexpectedStateException();
        };
        String text = ctx.getString(id);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        return text;
    }

    /**
     * Builds the text for a LinkFinding from its reason ordinal, 0 to 25. Thirteen reasons
     * (ordinals 0, 2 to 5, 12 to 15, 21 and 23 to 25) pass finding.detail to getString as the only
     * format argument. The other thirteen resolve a fixed string and ignore detail. To change
     * whether a reason uses detail, switch that case between the two getString overloads.
     */
    public static String formatMessage(Context ctx, LinkFinding finding) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(finding, "f");
        int ordinal = finding.reason.ordinal();
        // Read once before the switch, so every case sees the same value whether or not it uses
        // it.
        String detail = finding.detail;
        return switch (ordinal) {
            case 0 -> {
                // getString(id, detail) formats the resource with detail as its argument. For
                // example, reason ordinal 0 with detail d yields resource 2131820925 formatted
                // with d.
                String string = ctx.getString(2131820925, detail);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                yield string;
            }
            case 1 -> {
                // No format argument here, so this reason produces the same text for every
                // finding.
                String string2 = ctx.getString(2131820945);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                yield string2;
            }
            case 2 -> {
                String string3 = ctx.getString(2131820929, detail);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                yield string3;
            }
            case 3 -> {
                String string4 = ctx.getString(2131820926, detail);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                yield string4;
            }
            case 4 -> {
                String string5 = ctx.getString(2131820927, detail);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                yield string5;
            }
            case 5 -> {
                String string6 = ctx.getString(2131820928, detail);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                yield string6;
            }
            case 6 -> {
                String string7 = ctx.getString(2131820932);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                yield string7;
            }
            case 7 -> {
                String string8 = ctx.getString(2131820944);
                Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                yield string8;
            }
            case 8 -> {
                String string9 = ctx.getString(2131820934);
                Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                yield string9;
            }
            case 9 -> {
                String string10 = ctx.getString(2131820935);
                Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                yield string10;
            }
            case 10 -> {
                String string11 = ctx.getString(2131820923);
                Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                yield string11;
            }
            case 11 -> {
                String string12 = ctx.getString(2131820941);
                Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
                yield string12;
            }
            case 12 -> {
                String string13 = ctx.getString(2131820947, detail);
                Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
                yield string13;
            }
            case 13 -> {
                String string14 = ctx.getString(2131820948, detail);
                Intrinsics.checkNotNullExpressionValue(string14, "getString(...)");
                yield string14;
            }
            case 14 -> {
                String string15 = ctx.getString(2131820942, detail);
                Intrinsics.checkNotNullExpressionValue(string15, "getString(...)");
                yield string15;
            }
            case 15 -> {
                String string16 = ctx.getString(2131820931, detail);
                Intrinsics.checkNotNullExpressionValue(string16, "getString(...)");
                yield string16;
            }
            case 16 -> {
                String string17 = ctx.getString(2131820924);
                Intrinsics.checkNotNullExpressionValue(string17, "getString(...)");
                yield string17;
            }
            case 17 -> {
                String string18 = ctx.getString(2131820943);
                Intrinsics.checkNotNullExpressionValue(string18, "getString(...)");
                yield string18;
            }
            case 18 -> {
                String string19 = ctx.getString(2131820939);
                Intrinsics.checkNotNullExpressionValue(string19, "getString(...)");
                yield string19;
            }
            case 19 -> {
                String string20 = ctx.getString(2131820930);
                Intrinsics.checkNotNullExpressionValue(string20, "getString(...)");
                yield string20;
            }
            case 20 -> {
                String string21 = ctx.getString(2131820933);
                Intrinsics.checkNotNullExpressionValue(string21, "getString(...)");
                yield string21;
            }
            case 21 -> {
                String string22 = ctx.getString(2131820938, detail);
                Intrinsics.checkNotNullExpressionValue(string22, "getString(...)");
                yield string22;
            }
            case 22 -> {
                String string23 = ctx.getString(2131820936);
                Intrinsics.checkNotNullExpressionValue(string23, "getString(...)");
                yield string23;
            }
            case 23 -> {
                String string24 = ctx.getString(2131820940, detail);
                Intrinsics.checkNotNullExpressionValue(string24, "getString(...)");
                yield string24;
            }
            case 24 -> {
                String string25 = ctx.getString(2131820946, detail);
                Intrinsics.checkNotNullExpressionValue(string25, "getString(...)");
                yield string25;
            }
            case 25 -> {
                String string26 = ctx.getString(2131820937, detail);
                Intrinsics.checkNotNullExpressionValue(string26, "getString(...)");
                yield string26;
            }
            // Reached only when the reason's enum has 26 or more constants.
            default -> throw new UnexpectedStateException();
        };
    }

    /**
     * Same approach for PostureFinding, keyed on finding.issue with ordinals 0 to 16. Only
     * ordinals 3 to 6, 9 and 10 insert finding.detail into the text, and the rest use fixed
     * strings. Ordinal 17 or above throws UnexpectedStateException.
     */
    public static String formatNotice(Context ctx, PostureFinding finding) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(finding, "f");
        int ordinal = finding.issue.ordinal();
        String detail = finding.detail;
        // Ordinals 0 to 2, 7, 8 and 11 to 16 call the one-argument getString, so detail has no
        // effect on their text.
        return switch (ordinal) {
            case 0 -> {
                String string = ctx.getString(2131821257);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                yield string;
            }
            case 1 -> {
                String string2 = ctx.getString(2131821251);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                yield string2;
            }
            case 2 -> {
                String string3 = ctx.getString(2131821246);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                yield string3;
            }
            case 3 -> {
                String string4 = ctx.getString(2131821259, detail);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                yield string4;
            }
            case 4 -> {
                String string5 = ctx.getString(2131821250, detail);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                yield string5;
            }
            case 5 -> {
                String string6 = ctx.getString(2131821249, detail);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                yield string6;
            }
            case 6 -> {
                String string7 = ctx.getString(2131821255, detail);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                yield string7;
            }
            case 7 -> {
                String string8 = ctx.getString(2131821260);
                Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                yield string8;
            }
            case 8 -> {
                String string9 = ctx.getString(2131821261);
                Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                yield string9;
            }
            case 9 -> {
                String string10 = ctx.getString(2131821256, detail);
                Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                yield string10;
            }
            case 10 -> {
                String string11 = ctx.getString(2131821254, detail);
                Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                yield string11;
            }
            case 11 -> {
                String string12 = ctx.getString(2131821245);
                Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
                yield string12;
            }
            case 12 -> {
                String string13 = ctx.getString(2131821243);
                Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
                yield string13;
            }
            case 13 -> {
                String string14 = ctx.getString(2131821247);
                Intrinsics.checkNotNullExpressionValue(string14, "getString(...)");
                yield string14;
            }
            case 14 -> {
                String string15 = ctx.getString(2131821252);
                Intrinsics.checkNotNullExpressionValue(string15, "getString(...)");
                yield string15;
            }
            case 15 -> {
                String string16 = ctx.getString(2131821253);
                Intrinsics.checkNotNullExpressionValue(string16, "getString(...)");
                yield string16;
            }
            case 16 -> {
                String string17 = ctx.getString(2131821248);
                Intrinsics.checkNotNullExpressionValue(string17, "getString(...)");
                yield string17;
            }
            // Reached only when the issue enum has more than 17 constants.
            default -> throw new UnexpectedStateException();
        };
    }
}
