/*
 * Supplies the bodies for a set of UI content slots from one class. Each shared instance carries a
 * case number, and invoke switches on it to render one fixed piece of content into the given
 * composer. Most cases draw a single TextLabel with a looked-up string inside a button row scope.
 * Cases 0, 5, 10 and 16 instead take a list item scope and render a divider, a spacer, a header
 * with a remembered toggle state, or the SecurityGate screen. Every case follows the same order:
 * cast the three arguments, null-check the receiver scope, then either draw or skip to the end of
 * the group. The instances hold no mutable state; the only per-call state is the composer's
 * remembered slot used by case 10.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import app.firewall.SectionDivider;
import app.firewall.SectionHeader;
import app.firewall.SecurityScreenKt;

import checks.NullChecks;
import composables.ComposableLambdas;
import composition.ObservableState;
import composition.Policies;
import composition.RememberSlots;
import composition.StateFactory;
import composition.UiComposer;
import fonts.TextWeight;
import lambdas.ThreeArgFunction;
import layouts.RowContentScope;
import layouts.Spacing;
import lazylist.ListItemScope;
import modifiers.BaseModifier;
import resources.StringLookup;
import results.VoidResult;
import theme.Palette;
import widgets.TextLabel;

/**
 * A three-argument function whose behaviour is chosen entirely by caseIndex. invoke expects obj to
 * be the receiver scope, obj2 a UiComposer and obj3 a Number of flags, and a wrong type in any of
 * them fails with a ClassCastException at the cast.
 */
public final class ButtonSampleContent implements ThreeArgFunction {
    /**
     * The constants below are the shared instances, one per case number from 0 to 26. Their names
     * are labels only; what each one draws is whatever the matching case in invoke does, e.g.
     * ITEM_HEADER (0) renders SectionDivider.
     */
    public static final ButtonSampleContent ITEM_HEADER = new ButtonSampleContent(0);
    public static final ButtonSampleContent BUTTON_ONE = new ButtonSampleContent(1);
    public static final ButtonSampleContent OUTLINED_BUTTON_TWO = new ButtonSampleContent(2);
    public static final ButtonSampleContent BUTTON_THREE = new ButtonSampleContent(3);
    public static final ButtonSampleContent TEXT_BUTTON_FOUR = new ButtonSampleContent(4);
    public static final ButtonSampleContent ITEM_SPACER = new ButtonSampleContent(5);
    public static final ButtonSampleContent OUTLINED_BUTTON_SIX = new ButtonSampleContent(6);
    public static final ButtonSampleContent OUTLINED_BUTTON_SEVEN = new ButtonSampleContent(7);
    public static final ButtonSampleContent OUTLINED_BUTTON_EIGHT = new ButtonSampleContent(8);
    public static final ButtonSampleContent TEXT_BUTTON_NINE = new ButtonSampleContent(9);
    public static final ButtonSampleContent ITEM_ACTION_TEN = new ButtonSampleContent(10);
    public static final ButtonSampleContent OUTLINED_BUTTON_ELEVEN = new ButtonSampleContent(11);
    public static final ButtonSampleContent OUTLINED_BUTTON_TWELVE = new ButtonSampleContent(12);
    public static final ButtonSampleContent OUTLINED_BUTTON_THIRTEEN = new ButtonSampleContent(13);
    public static final ButtonSampleContent BUTTON_FOURTEEN = new ButtonSampleContent(14);
    public static final ButtonSampleContent TEXT_BUTTON_FIFTEEN = new ButtonSampleContent(15);
    public static final ButtonSampleContent ITEM_CARD_SIXTEEN = new ButtonSampleContent(16);
    public static final ButtonSampleContent OUTLINED_BUTTON_SEVENTEEN = new ButtonSampleContent(17);
    public static final ButtonSampleContent OUTLINED_BUTTON_EIGHTEEN = new ButtonSampleContent(18);
    public static final ButtonSampleContent TEXT_BUTTON_NINETEEN = new ButtonSampleContent(19);
    public static final ButtonSampleContent BUTTON_TWENTY = new ButtonSampleContent(20);
    public static final ButtonSampleContent BUTTON_TWENTY_ONE = new ButtonSampleContent(21);
    public static final ButtonSampleContent TEXT_BUTTON_TWENTY_TWO = new ButtonSampleContent(22);
    public static final ButtonSampleContent BUTTON_TWENTY_THREE = new ButtonSampleContent(23);
    public static final ButtonSampleContent TEXT_BUTTON_TWENTY_FOUR = new ButtonSampleContent(24);
    public static final ButtonSampleContent OUTLINED_BUTTON_TWENTY_FIVE = new ButtonSampleContent(25);
    public static final ButtonSampleContent TEXT_BUTTON_DEFAULT = new ButtonSampleContent(26);
    /**
     * Selects the switch branch in invoke. Values 0 to 25 have their own case, and every other
     * value, including 26 and any negative number, falls to the default branch.
     */
    public final int caseIndex;

    /**
     * Public, so callers may create instances beyond the constants; any index outside 0..25
     * behaves the same as TEXT_BUTTON_DEFAULT.
     */
    public ButtonSampleContent(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each branch declares its own locals and repeats the full cast, check and skip sequence,
        // so adding a case means copying that whole pattern rather than reusing shared code.
        switch (this.caseIndex) {
            case 0:
                // Cases 0, 5, 10 and 16 cast obj to ListItemScope, so these constants must only be
                // handed to a slot that supplies an item scope; any other receiver type fails
                // here.
                ListItemScope item = (ListItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                // obj3 is unboxed through Number rather than Integer, so any numeric box is
                // accepted; a null here throws NullPointerException before anything is drawn.
                int flags = ((Number) obj3).intValue();
                // Fails before drawing if the item scope is null; the scope is not used
                // afterwards, and this check only enforces the receiver contract.
                NullChecks.checkNotNullParameter(item, "$this$item");
                // Drawing runs unless both conditions hold: the flags have the 16 bit set with the
                // 1 bit clear, and the composer reports it is skipping. Example: flags 16 gives 16
                // & 17 = 16, so the branch skips only when isSkipping() is true; flags 17 gives 17
                // and flags 0 gives 0, and both draw regardless of the composer.
                if ((flags & 17) != 16 || !composer.isSkipping()) {
                    SectionDivider.render(0, composer);
                    break;
                } else {
                    // In the skip path nothing is drawn; the composer is only advanced with
                    // skipToGroupEnd, and the method still falls through to the shared return.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                // This and every case other than 0, 5, 10 and 16 casts obj to RowContentScope, so
                // these constants belong in button row slots; passing one to a list item slot
                // fails at this cast.
                RowContentScope Button = (RowContentScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int flags2 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(Button, "$this$Button");
                if ((flags2 & 17) != 16 || !composer2.isSkipping()) {
                    // The only label that passes TextWeight.STRONG. Its two integer arguments
                    // after the composer (196608 instead of 0, and 131038 instead of 131070) also
                    // differ from the plain-label calls in the other cases.
                    TextLabel.show(StringLookup.get(R.string.see_what_is_checked_02ec, composer2), null, 0L, 0L, TextWeight.STRONG, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 196608, 0, 131038);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                RowContentScope OutlinedButton = (RowContentScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int flags3 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if ((flags3 & 17) != 16 || !composer3.isSkipping()) {
                    // Plain label: only the looked-up string and the composer are supplied, and
                    // every other argument is null, zero or false.
                    TextLabel.show(StringLookup.get(R.string.check_router_02ea, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                RowContentScope Button2 = (RowContentScope) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int flags4 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(Button2, "$this$Button");
                if ((flags4 & 17) != 16 || !composer4.isSkipping()) {
                    // Same plain-label shape as case 2, differing only in the string resource.
                    TextLabel.show(StringLookup.get(R.string.start_check_02e6, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                RowContentScope TextButton = (RowContentScope) obj;
                UiComposer composer5 = (UiComposer) obj2;
                int flags5 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((flags5 & 17) != 16 || !composer5.isSkipping()) {
                    // This resource ID is also used by cases 22 and 24, so those three text
                    // buttons show the same string.
                    TextLabel.show(StringLookup.get(R.string.cancel_02e4, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                // Case 5 is a list item like case 0, but it draws layout space rather than any
                // visible content.
                ListItemScope item2 = (ListItemScope) obj;
                UiComposer composer6 = (UiComposer) obj2;
                int flags6 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(item2, "$this$item");
                if ((flags6 & 17) != 16 || !composer6.isSkipping()) {
                    // Draws only a spacer. Its modifier is built by passing BaseModifier.INSTANCE
                    // and 10 to c_2.c, and no text or state is involved.
                    Spacing.spacer(androidx.compose.foundation.layout.c_2.c(BaseModifier.INSTANCE, 10), composer6);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                // Cases 6, 7 and 8 are consecutive outlined-button labels that use the plain-label
                // call and differ only in string resource.
                RowContentScope OutlinedButton2 = (RowContentScope) obj;
                UiComposer composer7 = (UiComposer) obj2;
                int flags7 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(OutlinedButton2, "$this$OutlinedButton");
                if ((flags7 & 17) != 16 || !composer7.isSkipping()) {
                    TextLabel.show(StringLookup.get(R.string.import_certificate_036c, composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                RowContentScope OutlinedButton3 = (RowContentScope) obj;
                UiComposer composer8 = (UiComposer) obj2;
                int flags8 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(OutlinedButton3, "$this$OutlinedButton");
                if ((flags8 & 17) != 16 || !composer8.isSkipping()) {
                    TextLabel.show(StringLookup.get(R.string.remove_certificate_036e, composer8), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                RowContentScope OutlinedButton4 = (RowContentScope) obj;
                UiComposer composer9 = (UiComposer) obj2;
                int flags9 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(OutlinedButton4, "$this$OutlinedButton");
                if ((flags9 & 17) != 16 || !composer9.isSkipping()) {
                    TextLabel.show(StringLookup.get(R.string.scan_001c, composer9), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 9:
                RowContentScope TextButton2 = (RowContentScope) obj;
                UiComposer composer10 = (UiComposer) obj2;
                int flags10 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(TextButton2, "$this$TextButton");
                if ((flags10 & 17) != 16 || !composer10.isSkipping()) {
                    // Passes Palette.highlight() as the third argument, which the plain labels
                    // leave at 0L, and uses 131066 as the last integer; case 15 and the default
                    // branch share this shape.
                    TextLabel.show(StringLookup.get(R.string.new_031f, composer10), null, Palette.highlight(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131066);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                ListItemScope item3 = (ListItemScope) obj;
                UiComposer composer11 = (UiComposer) obj2;
                int flags11 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(item3, "$this$item");
                if ((flags11 & 17) != 16 || !composer11.isSkipping()) {
                    // Wraps the lookup of the remembered slot in its own group with a fixed key.
                    // Start and end stay paired on this path, and the group is closed before
                    // SectionHeader renders.
                    composer11.startReplaceableGroup(412630463);
                    Object rememberedValue = composer11.rememberedValue();
                    // On the first pass the slot holds RememberSlots.EMPTY, so a new state
                    // starting at Boolean.FALSE is created and stored. On later passes the same
                    // object comes back, keeping whatever value it was set to.
                    if (rememberedValue == RememberSlots.EMPTY) {
                        rememberedValue = StateFactory.stateOf(Boolean.FALSE, Policies.DEFAULT);
                        composer11.updateRememberedValue(rememberedValue);
                    }
                    // This branch never reads the state's value; it only hands the object to
                    // ToggleContent.
                    ObservableState toggleState = (ObservableState) rememberedValue;
                    composer11.endReplaceableGroup(false);
                    // Wraps ToggleContent(0, toggleState) as composable content under a fixed key
                    // and passes it to SectionHeader.render together with 0L, 48 and 1.
                    SectionHeader.render(0L, ComposableLambdas.create(-1836029441, new ToggleContent(0, toggleState), composer11), composer11, 48, 1);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 11:
                RowContentScope OutlinedButton5 = (RowContentScope) obj;
                UiComposer composer12 = (UiComposer) obj2;
                int flags12 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(OutlinedButton5, "$this$OutlinedButton");
                if ((flags12 & 17) != 16 || !composer12.isSkipping()) {
                    TextLabel.show(StringLookup.get(R.string.learn_why_0398, composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 12:
                RowContentScope OutlinedButton6 = (RowContentScope) obj;
                UiComposer composer13 = (UiComposer) obj2;
                int flags13 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(OutlinedButton6, "$this$OutlinedButton");
                if ((flags13 & 17) != 16 || !composer13.isSkipping()) {
                    TextLabel.show(StringLookup.get(R.string.save_038f, composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 13:
                RowContentScope OutlinedButton7 = (RowContentScope) obj;
                UiComposer composer14 = (UiComposer) obj2;
                int flags14 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(OutlinedButton7, "$this$OutlinedButton");
                if ((flags14 & 17) != 16 || !composer14.isSkipping()) {
                    TextLabel.show(StringLookup.get(R.string.restore_purchase_03a8, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 14:
                // Another row label with the plain shape; only the string resource distinguishes
                // it from cases 3, 20, 21 and 23.
                RowContentScope Button3 = (RowContentScope) obj;
                UiComposer composer15 = (UiComposer) obj2;
                int flags15 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(Button3, "$this$Button");
                if ((flags15 & 17) != 16 || !composer15.isSkipping()) {
                    TextLabel.show(StringLookup.get(R.string.activate_029e, composer15), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131070);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 15:
                RowContentScope TextButton3 = (RowContentScope) obj;
                UiComposer composer16 = (UiComposer) obj2;
                int flags16 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(TextButton3, "$this$TextButton");
                if ((flags16 & 17) != 16 || !composer16.isSkipping()) {
                    // Uses the highlighted shape of case 9, with Palette.highlight() as the colour
                    // argument and 131066 as the last integer.
                    TextLabel.show(StringLookup.get(R.string.remove_key_02b0, composer16), null, Palette.highlight(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 131066);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 16:
                // List item case whose content comes entirely from SecurityScreenKt rather than
                // from a label.
                ListItemScope item4 = (ListItemScope) obj;
                UiComposer composer17 = (UiComposer) obj2;
                int flags17 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(item4, "$this$item");
                if ((flags17 & 17) != 16 || !composer17.isSkipping()) {
                    // Renders SecurityGate with 0 as its first argument; nothing from the item
                    // scope or the flags is passed on.
                    SecurityScreenKt.SecurityGate(0, composer17);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 17:
                RowContentScope OutlinedButton8 = (RowContentScope) obj;
                UiComposer composer18 = (UiComposer) obj2;
                int flags18 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(OutlinedButton8, "$this$OutlinedButton");
                if ((flags18 & 17) != 16 || !composer18.isSkipping()) {
                    TextLabel.show(StringLookup.get(R.string.wipe_data_0376, composer18), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 131070);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 18:
                RowContentScope OutlinedButton9 = (RowContentScope) obj;
                UiComposer composer19 = (UiComposer) obj2;
                int flags19 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(OutlinedButton9, "$this$OutlinedButton");
                if ((flags19 & 17) != 16 || !composer19.isSkipping()) {
                    TextLabel.show(StringLookup.get(R.string.reset_0384, composer19), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 131070);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 19:
                RowContentScope TextButton4 = (RowContentScope) obj;
                UiComposer composer20 = (UiComposer) obj2;
                int flags20 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(TextButton4, "$this$TextButton");
                if ((flags20 & 17) != 16 || !composer20.isSkipping()) {
                    TextLabel.show(StringLookup.get(R.string.close_0399, composer20), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 131070);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            case 20:
                RowContentScope Button4 = (RowContentScope) obj;
                UiComposer composer21 = (UiComposer) obj2;
                int flags21 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(Button4, "$this$Button");
                if ((flags21 & 17) != 16 || !composer21.isSkipping()) {
                    TextLabel.show(StringLookup.get(R.string.next_039c, composer21), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 131070);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            case 21:
                RowContentScope Button5 = (RowContentScope) obj;
                UiComposer composer22 = (UiComposer) obj2;
                int flags22 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(Button5, "$this$Button");
                if ((flags22 & 17) != 16 || !composer22.isSkipping()) {
                    TextLabel.show(StringLookup.get(R.string.continue_03b0, composer22), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 131070);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            case 22:
                RowContentScope TextButton5 = (RowContentScope) obj;
                UiComposer composer23 = (UiComposer) obj2;
                int flags23 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(TextButton5, "$this$TextButton");
                if ((flags23 & 17) != 16 || !composer23.isSkipping()) {
                    // Same string resource as cases 4 and 24.
                    TextLabel.show(StringLookup.get(R.string.cancel_02e4, composer23), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 131070);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 23:
                RowContentScope Button6 = (RowContentScope) obj;
                UiComposer composer24 = (UiComposer) obj2;
                int flags24 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(Button6, "$this$Button");
                if ((flags24 & 17) != 16 || !composer24.isSkipping()) {
                    TextLabel.show(StringLookup.get(R.string.import_03be, composer24), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 131070);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 24:
                RowContentScope TextButton6 = (RowContentScope) obj;
                UiComposer composer25 = (UiComposer) obj2;
                int flags25 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(TextButton6, "$this$TextButton");
                if ((flags25 & 17) != 16 || !composer25.isSkipping()) {
                    // Same string resource as cases 4 and 22, and drawn with the identical
                    // plain-label call.
                    TextLabel.show(StringLookup.get(R.string.cancel_02e4, composer25), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 131070);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            case 25:
                RowContentScope OutlinedButton10 = (RowContentScope) obj;
                UiComposer composer26 = (UiComposer) obj2;
                int flags26 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(OutlinedButton10, "$this$OutlinedButton");
                if ((flags26 & 17) != 16 || !composer26.isSkipping()) {
                    TextLabel.show(StringLookup.get(R.string.copy_key_03ad, composer26), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 131070);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            // Catches every caseIndex other than 0 to 25, not just 26, so an unexpected index
            // renders this highlighted text button instead of failing.
            default:
                RowContentScope TextButton7 = (RowContentScope) obj;
                UiComposer composer27 = (UiComposer) obj2;
                int flags27 = ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter(TextButton7, "$this$TextButton");
                if ((flags27 & 17) != 16 || !composer27.isSkipping()) {
                    TextLabel.show(StringLookup.get(R.string.remove_profile_03aa, composer27), null, Palette.highlight(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 131066);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
        }
        // Every path, drawn or skipped, returns the same VoidResult.INSTANCE, so callers get no
        // signal about which one happened.
        return VoidResult.INSTANCE;
    }
}
