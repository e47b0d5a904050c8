/*
 * The screens' shared building blocks, as composables: headings (title, Title, header, show and
 * render with a text; the size argument falls back to the heading's own when its default bit is
 * set), a label with its value (show with two strings), a status line (statusRow), cards around a
 * content lambda (card, sectionCard, render with a colour; tintedCard draws a tinted border), lists
 * of lines under a title (listSection, titledList, render with lines), a result banner, a heading
 * with trailing content (actionHeader) and setting rows with a switch (switchRow, toggleRow).
 * Stacked layouts: each block emits its texts one under the other into the caller's column or
 * list item.
 */
package app.firewall;

import androidx.compose.material3.SwitchKt;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.theme.AppColors;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class SectionHeader {
    private static final java.lang.invoke.MethodHandle BORDER = layer.Mh.find("androidx.compose.foundation.BorderStrokeKt", "BorderStroke-cXLIe8U", float.class, long.class);

    /** One text: size 0 and weight null keep Text's defaults; color 0 keeps the theme's. */
    static void text(String text, Object modifier, long color, long size, q1.k_2 weight, s0.o_2 composer) {
        int dflt = 131070;
        if (modifier != null) {
            dflt &= ~2;
        }
        if (color != 0L) {
            dflt &= ~4;
        }
        if (size != 0L) {
            dflt &= ~8;
        }
        if (weight != null) {
            dflt &= ~32;
        }
        p0.P1_2.b(text, modifier, color, size, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, dflt);
    }

    static E0.o_2 padded(float top, float bottom) {
        return androidx.compose.foundation.layout.a_2.j(E0.l_2.a, 0, top, 0, bottom, 5);
    }

    /** A heading; size defaults to 18 sp. */
    static void heading(int key, String text, long size, boolean sizeDefault, s0.o_2 composer) {
        composer.V(key);
        text(text, padded(12, 6), AppColors.textPrimary(), sizeDefault || size == 0L ? TextUnitKt.getSp(18) : size, q1.k_2.k, composer);
        composer.q(false);
    }

    public static final void title(String text, long size, s0.o_2 composer, int changed, int dflt) {
        heading(-1632914107, text, size, (dflt & 2) != 0, composer);
    }

    public static final void Title(String text, long size, s0.o_2 composer, int changed, int dflt) {
        heading(-1632911036, text, size, (dflt & 2) != 0, composer);
    }

    public static final void header(String text, long size, s0.o_2 composer, int changed, int dflt) {
        heading(-1632907965, text, size, (dflt & 2) != 0, composer);
    }

    public static final void show(String text, long size, s0.o_2 composer, int changed, int dflt) {
        heading(-1632904894, text, size, (dflt & 2) != 0, composer);
    }

    public static final void render(String text, long size, s0.o_2 composer, int changed, int dflt) {
        heading(-1632901823, text, size, (dflt & 2) != 0, composer);
    }

    /** A label and its value, the value in the accent colour. */
    public static final void show(String label, String value, s0.o_2 composer, int changed) {
        composer.V(-1451063710);
        text(label, padded(8, 0), AppColors.textSecondary(), TextUnitKt.getSp(12), null, composer);
        text(value, padded(2, 8), AppColors.textPrimary(), TextUnitKt.getSp(15), q1.k_2.j, composer);
        composer.q(false);
    }

    /** A status line: the text in the running colour when on, muted when off. */
    public static final void statusRow(String text, boolean on, s0.o_2 composer, int changed) {
        composer.V(-1338476029);
        text((on ? "● " : "○ ") + text, padded(4, 4), on ? AppColors.success() : AppColors.mutedText(), TextUnitKt.getSp(14), null, composer);
        composer.q(false);
    }

    /** A card around content (a column); color defaults to the card colour (default bit 1). */
    static void cardOf(int key, long color, boolean colorDefault, Object border, Object content, s0.o_2 composer) {
        composer.V(key);
        E0.o_2 modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 0, 6, 0, 6, 5);
        long container = colorDefault || color == 0L ? AppColors.cardBackground() : color;
        // A content without a scope (composer, changed) runs inside the card's column content.
        Object body = content instanceof A0.c_2 && ((A0.c_2) content).arity == 2 ? new CardBody(((A0.c_2) content).real) : content;
        p0.X0_2.c(modifier, null, p0.X0_2.i(container, composer), null, border, body, composer, 0, border == null ? 26 : 10);
        composer.q(false);
    }

    /** The card's column content around a content that takes no scope. */
    static final class CardBody extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function3<Object, Object, Object, kotlin.Unit> {
        final androidx.compose.runtime.internal.ComposableLambda content;

        CardBody(androidx.compose.runtime.internal.ComposableLambda content) {
            super(3);
            this.content = content;
        }

        @Override
        public kotlin.Unit invoke(Object scope, Object composer, Object changed) {
            content.invoke((androidx.compose.runtime.Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof CardBody && ((CardBody) other).content.equals(content);
        }

        @Override
        public int hashCode() {
            return content.hashCode();
        }
    }

    public static final void card(long color, Object content, s0.o_2 composer, int changed, int dflt) {
        cardOf(-1005412338, color, (dflt & 1) != 0, null, content, composer);
    }

    public static final void sectionCard(long color, Object content, s0.o_2 composer, int changed, int dflt) {
        cardOf(-1005409267, color, (dflt & 1) != 0, null, content, composer);
    }

    public static final void render(long color, Object content, s0.o_2 composer, int changed, int dflt) {
        cardOf(-1005406196, color, (dflt & 1) != 0, null, content, composer);
    }

    /** A card with a border in tint (for example calm or alert). */
    public static final void tintedCard(long tint, Object content, s0.o_2 composer, int changed, int dflt) {
        cardOf(-1005403125, 0L, true, layer.Mh.call(BORDER, 2f, tint), content, composer);
    }

    /** A title and one line per item. */
    public static final void listSection(String title, List items, long size, s0.o_2 composer, int changed) {
        composer.V(-1790612447);
        heading(-1790609376, title, size, false, composer);
        for (Object item : items) {
            text("• " + item, padded(2, 2), AppColors.textSecondary(), TextUnitKt.getSp(13), null, composer);
        }
        composer.q(false);
    }

    /** A title in headerColor and one line per item. */
    public static final void titledList(String title, List items, long headerColor, s0.o_2 composer, int changed) {
        composer.V(-1790606305);
        text(title, padded(12, 6), headerColor, TextUnitKt.getSp(16), q1.k_2.k, composer);
        for (Object item : items) {
            text("• " + item, padded(2, 2), AppColors.textSecondary(), TextUnitKt.getSp(13), null, composer);
        }
        composer.q(false);
    }

    /** A title and its lines; the lines take the colour the row style gives. */
    public static final void render(String title, List lines, Object rowStyle, s0.o_2 composer, int changed) {
        composer.V(-1790603234);
        heading(-1790600163, title, 0L, true, composer);
        long color = rowStyle instanceof Long ? (Long) rowStyle : AppColors.textSecondary();
        for (Object line : lines) {
            text(String.valueOf(line), padded(2, 2), color, TextUnitKt.getSp(13), null, composer);
        }
        composer.q(false);
    }

    /** A one-line result: warning colour when there are issues, success colour when not. */
    public static final void resultBanner(String text, boolean hasIssues, s0.o_2 composer, int changed) {
        composer.V(-1522151911);
        text(text, padded(8, 8), hasIssues ? AppColors.warning() : AppColors.success(), TextUnitKt.getSp(14), q1.k_2.j, composer);
        composer.q(false);
    }

    /** Heading-sized content (a column slot): size is handed on as the changed bits' companion. */
    public static final void actionHeader(long size, A0.c_2 content, s0.o_2 composer, int changed, int extra) {
        composer.V(-1522148840);
        content.i(composer, 0);
        composer.q(false);
    }

    /** A setting: title, subtitle and a switch; toggling calls onChange with the new value. */
    public static final void switchRow(String title, String subtitle, boolean checked, X4.c_2 onChange, s0.o_2 composer, int changed) {
        settingRow(-402951231, title, subtitle, checked, onChange, composer);
    }

    public static final void toggleRow(String title, String subtitle, boolean checked, X4.c_2 onChange, s0.o_2 composer, int changed) {
        settingRow(-402948160, title, subtitle, checked, onChange, composer);
    }

    static void settingRow(int key, String title, String subtitle, boolean checked, X4.c_2 onChange, s0.o_2 composer) {
        composer.V(key);
        text(title, padded(10, 0), AppColors.textPrimary(), TextUnitKt.getSp(15), q1.k_2.j, composer);
        if (subtitle != null && !subtitle.isEmpty()) {
            text(subtitle, padded(2, 0), AppColors.textSecondary(), TextUnitKt.getSp(12), null, composer);
        }
        // modifier, thumbContent, enabled, colors and interactionSource keep their defaults.
        SwitchKt.Switch(checked, (Function1) onChange, null, null, true, null, null, composer.real, 0, 124);
        composer.check();
        composer.q(false);
    }
}
