package com.drasadex.renritec;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Reads the texts a Compose UI shows and taps its buttons, through its semantics tree (no compose
 * ui-test artifacts needed). Used by the start (Launch) and by the tests that drive MainActivity.
 */
public final class ComposeTexts {
    private ComposeTexts() {}

    public static List<String> of(Activity activity) {
        ViewRootForTest root = findComposeRoot(activity.getWindow().getDecorView());
        List<String> texts = new ArrayList<>();
        if (root != null) collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
    }

    /**
     * Clicks the node whose merged texts contain text and that has a click action (a button, a
     * navigation item ...), as a user's tap would. Returns false when no such node is on screen.
     */
    public static boolean click(Activity activity, String text) {
        ViewRootForTest root = findComposeRoot(activity.getWindow().getDecorView());
        if (root == null) return false;
        SemanticsNode node = findClickable(root.getSemanticsOwner().getRootSemanticsNode(), text);
        if (node == null) return false;
        AccessibilityAction<Function0<Boolean>> action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        Function0<Boolean> onClick = action.getAction();
        return onClick != null && Boolean.TRUE.equals(onClick.invoke());
    }

    /**
     * Taps the first switch (a node with a toggle state and a click action) that follows the node
     * showing text in semantics order, as a user's tap on that setting's switch would. Returns
     * false when no such switch is on screen.
     */
    public static boolean toggleAfter(Activity activity, String text) {
        SemanticsNode node = firstAfter(activity, text, n -> SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getToggleableState()) != null);
        AccessibilityAction<Function0<Boolean>> action = node == null ? null : SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        Function0<Boolean> onClick = action == null ? null : action.getAction();
        return onClick != null && Boolean.TRUE.equals(onClick.invoke());
    }

    /**
     * Types value into the first text field that follows the node showing anchor in semantics
     * order, as a user's typing would. Returns false when no such field is on screen.
     */
    public static boolean typeAfter(Activity activity, String anchor, String value) {
        SemanticsNode node = firstAfter(activity, anchor, n -> SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getSetText()) != null);
        if (node == null) return false;
        Function1<AnnotatedString, Boolean> setText = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText()).getAction();
        return setText != null && Boolean.TRUE.equals(setText.invoke(new AnnotatedString(value, List.of(), List.of())));
    }

    /**
     * Clicks the first node with a click action whose texts contain label and that follows the node
     * showing anchor in semantics order (a card's button, under the card's title).
     */
    public static boolean clickAfter(Activity activity, String anchor, String label) {
        SemanticsNode node = firstAfter(activity, anchor, n -> SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null
                && String.valueOf(SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText())).contains(label));
        if (node == null) return false;
        Function0<Boolean> onClick = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction();
        return onClick != null && Boolean.TRUE.equals(onClick.invoke());
    }

    private static SemanticsNode firstAfter(Activity activity, String anchor, Predicate<SemanticsNode> test) {
        ViewRootForTest root = findComposeRoot(activity.getWindow().getDecorView());
        if (root == null) return null;
        List<SemanticsNode> order = new ArrayList<>();
        flatten(root.getSemanticsOwner().getRootSemanticsNode(), order);
        boolean seen = false;
        for (SemanticsNode node : order) {
            if (seen && test.test(node)) return node;
            List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (t != null) for (AnnotatedString s : t) seen |= s.getText().contains(anchor);
        }
        return null;
    }

    /**
     * Types value into the text field labelled label (a node with a set-text action that shows
     * label), as a user's typing would. Returns false when no such field is on screen.
     */
    public static boolean type(Activity activity, String label, String value) {
        ViewRootForTest root = findComposeRoot(activity.getWindow().getDecorView());
        if (root == null) return false;
        List<SemanticsNode> order = new ArrayList<>();
        flatten(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), order);
        for (SemanticsNode node : order) {
            AccessibilityAction<Function1<AnnotatedString, Boolean>> action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
            if (action == null || action.getAction() == null) continue;
            List<String> shown = new ArrayList<>();
            collect(node, shown);
            if (shown.contains(label)) return Boolean.TRUE.equals(action.getAction().invoke(new AnnotatedString(value, List.of(), List.of())));
        }
        return false;
    }

    private static void flatten(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode c : node.getChildren()) flatten(c, out);
    }

    private static SemanticsNode findClickable(SemanticsNode node, String text) {
        if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null) {
            List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (t != null) for (AnnotatedString s : t) if (s.getText().contains(text)) return node;
        }
        for (SemanticsNode c : node.getChildren()) {
            SemanticsNode found = findClickable(c, text);
            if (found != null) return found;
        }
        return null;
    }

    private static ViewRootForTest findComposeRoot(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ViewRootForTest r = findComposeRoot(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static void collect(SemanticsNode node, List<String> out) {
        List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (t != null) for (AnnotatedString s : t) out.add(s.getText());
        // A text field's content.
        AnnotatedString edit = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
        if (edit != null) out.add(edit.getText());
        for (SemanticsNode c : node.getChildren()) collect(c, out);
    }
}
