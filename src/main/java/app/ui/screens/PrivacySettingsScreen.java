/*
 * Builds a collapsible privacy and DNS settings panel inside a composer-driven UI tree, and wires
 * every control to caller-owned state holders and action objects. The constructor only stores its
 * collaborators. Each `invoke(composer, flags)` call forwards to `render`, which runs again on
 * every recomposition. `render` always emits the header row. Only when `masterSwitchState` is true
 * does it emit the rest: the mode radio list, switch rows, the VPN and advanced section, search,
 * presets, connection fields and the action buttons. Event handlers are kept in composer slots, so
 * their identity stays stable between passes. A handler is rebuilt only when one of the inputs it
 * was keyed on changes.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import apk.scan.FirewallMode;

import android.content.Context;
import android.os.Build;

import checks.Equality;
import collections.Lists;
import compat.KeyHashes;
import core.Tuple2;
import core.UnitValue;
import coroutines.TaskScope;
import fonts.FontWeightValue;
import functions.Action0;
import functions.Action1;
import functions.Action2;
import graphics.VectorIcon;
import input.HiddenTextTransformation;

import java.util.Iterator;

import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.HorizontalArrangement;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowScopeSupport;
import layout.SpacedArrangement;
import material.Controls;
import material.IconImage;
import material.InputField;
import material.RadioChoice;
import material.TextLabel;
import app.filter.DnsServer;
import modifier.Alignments;
import modifier.EmptyModifier;
import modifier.Materializer;
import modifier.UiModifier;
import modifier.VerticalAlign;
import node.KeyHashSetter;
import node.NodeConstructor;
import node.NodeSetters;
import app.scan.ThreatFeedManager;
import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.MutableValue;
import runtime.NodeUpdates;
import runtime.ReadableValue;
import runtime.Slots;
import runtime.UiComposer;
import app.scan.BankModeMonitor;
import app.scan.CallbackAction;
import app.scan.FileScanLambda;
import app.firewall.LicenseChecker;
import strings.Texts;
import theme.Palette;
import uikit.CollapsedArrow;
import uikit.ExpandedArrow;
import uikit.Fonts;
import uikit.HeaderIcon;
import uikit.StringRes;
import uikit.TextUnits;
import widgets.SettingRows;
import widgets.StateReads;

/**
 * Acts as a two-argument function of (composer, flags) so it can be handed to the UI runtime as
 * content. Every field is read during `render`. None is ever reassigned, and all of them are
 * shared by reference with the handlers created here.
 */
public final class PrivacySettingsScreen implements Action2 {
    /**
     * Passed to nearly every handler and to `ContextChecks`/`AccessCheck`. A change of instance,
     * detected through `changedInstance`, rebuilds every handler keyed on it.
     */
    public final Context context;
    /**
     * Forwarded as the controller argument to the mode, switch, search, preset, wide, action and
     * submit handlers, and used as a change key for most of them.
     */
    public final ActivityHolder navigator;
    /**
     * Used only by the `LauncherAction` behind the VPN section button and by the
     * `VpnSwitchHandler`. Each of those is rebuilt when this instance changes.
     */
    public final c.e_2 activityLauncher;
    /**
     * Read only when building the `SubmitAction`. It is also one of that handler's three change
     * keys.
     */
    public final TaskScope connectionController;
    /**
     * Holds a `Boolean`. It chooses the header arrow icon and decides whether anything below the
     * header row is emitted. The header tap action created from it is remembered once, with no
     * change key.
     */
    public final MutableValue masterSwitchState;
    /**
     * Read through `StateReads.readMode` and compared with `==` against each `ProtectionMode`
     * entry to pick the checked radio. It is also passed to every `ModeSelectAction`.
     */
    public final MutableValue modeState;
    public final MutableValue unifiedFullState;
    public final MutableValue dnsShieldState;
    public final MutableValue adBlockState;
    public final MutableValue trackerBlockState;
    public final MutableValue vpnActiveState;
    public final MutableValue vpnPausedState;
    /**
     * Holds a `Boolean`. It switches the expand label between two strings and gates the block of
     * advanced switches. It is toggled by a remembered `IndexedStateAction` with index 17.
     */
    public final MutableValue expandedState;
    public final MutableValue dnsOverHttpsState;
    public final MutableValue dnsOverTlsState;
    public final MutableValue blockListState;
    public final MutableValue allowListState;
    public final MutableValue notificationState;
    public final MutableValue blockLocalState;
    public final MutableValue loggingState;
    public final MutableValue privateDnsState;
    public final MutableValue summaryState;
    public final MutableValue ipv6State;
    public final MutableValue cacheState;
    public final MutableValue customDnsState;
    /**
     * Must hold a non-null `String`. An empty string hides the error label under the custom DNS
     * button, and any other text is shown as it is.
     */
    public final MutableValue customDnsErrorState;
    /**
     * Must hold a `Number`. Its int value fills the formatted count text. The second search button
     * is emitted only while that value is above zero.
     */
    public final MutableValue blockedCountState;
    public final MutableValue searchQueryState;
    public final MutableValue selectedProfileState;
    /**
     * Must hold a `String`. It feeds the hostname field and the blank check that enables the
     * submit button, and it is passed to `SubmitAction` and to the bottom `DualStateAction`.
     */
    public final MutableValue hostnameState;
    public final MutableValue resolverState;
    /**
     * Copied into `FlagTrailingContent` for the resolver field's trailing slot. The value is read
     * on each pass.
     */
    public final boolean showAdvanced;
    public final MutableValue dnsServersState;
    public final MutableValue dnsUpstreamState;
    public final MutableValue logLevelState;
    /**
     * Together with `showSecondary`, this is captured by `FlagContent` (indexes 4 and 5) as the
     * labels of the two buttons in the actions row.
     */
    public final boolean showPrimary;
    public final boolean showSecondary;
    /**
     * Read through `StateReads.readValidation`. While that returns true the submit button is built
     * with `submitEnabled` false. It also drives the submit button's `StateContent`.
     */
    public final MutableValue validationState;

    /**
     * Only stores references; no value is checked or copied. Some handlers are remembered with no
     * change key, including the header, expand, search and text field setters. Those stay bound to
     * the state instances seen on the first composition, because later passes reuse the remembered
     * object.
     */
    public PrivacySettingsScreen(Context context, ActivityHolder navigator, c.e_2 activityLauncher,
            TaskScope connectionController, MutableValue masterSwitchState, MutableValue modeState,
            MutableValue unifiedFullState, MutableValue dnsShieldState, MutableValue adBlockState,
            MutableValue trackerBlockState, MutableValue vpnActiveState, MutableValue vpnPausedState,
            MutableValue expandedState, MutableValue dnsOverHttpsState, MutableValue dnsOverTlsState,
            MutableValue blockListState, MutableValue allowListState, MutableValue notificationState,
            MutableValue blockLocalState, MutableValue loggingState, MutableValue privateDnsState,
            MutableValue summaryState, MutableValue ipv6State, MutableValue cacheState, MutableValue customDnsState,
            MutableValue customDnsErrorState, MutableValue blockedCountState, MutableValue searchQueryState,
            MutableValue selectedProfileState, MutableValue hostnameState, MutableValue resolverState,
            boolean showAdvanced, MutableValue dnsServersState, MutableValue dnsUpstreamState,
            MutableValue logLevelState, boolean showPrimary, boolean showSecondary, MutableValue validationState) {
        this.context = context;
        this.navigator = navigator;
        this.activityLauncher = activityLauncher;
        this.connectionController = connectionController;
        this.masterSwitchState = masterSwitchState;
        this.modeState = modeState;
        this.unifiedFullState = unifiedFullState;
        this.dnsShieldState = dnsShieldState;
        this.adBlockState = adBlockState;
        this.trackerBlockState = trackerBlockState;
        this.vpnActiveState = vpnActiveState;
        this.vpnPausedState = vpnPausedState;
        this.expandedState = expandedState;
        this.dnsOverHttpsState = dnsOverHttpsState;
        this.dnsOverTlsState = dnsOverTlsState;
        this.blockListState = blockListState;
        this.allowListState = allowListState;
        this.notificationState = notificationState;
        this.blockLocalState = blockLocalState;
        this.loggingState = loggingState;
        this.privateDnsState = privateDnsState;
        this.summaryState = summaryState;
        this.ipv6State = ipv6State;
        this.cacheState = cacheState;
        this.customDnsState = customDnsState;
        this.customDnsErrorState = customDnsErrorState;
        this.blockedCountState = blockedCountState;
        this.searchQueryState = searchQueryState;
        this.selectedProfileState = selectedProfileState;
        this.hostnameState = hostnameState;
        this.resolverState = resolverState;
        this.showAdvanced = showAdvanced;
        this.dnsServersState = dnsServersState;
        this.dnsUpstreamState = dnsUpstreamState;
        this.logLevelState = logLevelState;
        this.showPrimary = showPrimary;
        this.showSecondary = showSecondary;
        this.validationState = validationState;
    }

    /**
     * Emits the whole panel in a fixed order of replace groups and nodes. Every
     * `startReplaceGroup` is matched by `endReplaceGroup` and every `startNode` by `endNode`, on
     * every branch. The composer matches its slots by position, so a new conditional control
     * should get its own replace group, as the existing ones do.
     */
    public final void render(int changedFlags, UiComposer composer) {
        // Five state holders are read into locals up front. They are used only deep inside the
        // advanced block and the connection fields.
        MutableValue upstream = dnsUpstreamState;
        MutableValue resolver = resolverState;
        MutableValue cache = cacheState;
        MutableValue ipv6 = ipv6State;
        MutableValue summary = summaryState;
        // The low two bits of `changedFlags` decide skipping. With flags 2 or 6, `& 3` gives 2,
        // and the whole body is skipped if the composer allows it. With flags 3 the result is 3,
        // so rendering always proceeds.
        if ((changedFlags & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // This empty modifier is the base for every width, fill and click modifier below. It is
        // also passed unchanged to nodes that need no decoration.
        EmptyModifier root = EmptyModifier.INSTANCE;
        UiModifier headerWidth = androidx.compose.foundation.layout.c_2.b(root);
        // The header toggle uses the remember pattern seen throughout. On the first pass the slot
        // returns `Slots.EMPTY`, so a new action is stored. Later passes get the same object back,
        // which keeps the click modifier's input identical.
        composer.startReplaceGroup(-690052996);
        Object remembered = composer.rememberedValue();
        EmptyMarker empty = Slots.EMPTY;
        MutableValue masterSwitch = masterSwitchState;
        if (remembered == empty) {
            // Index 16 selects the behaviour of the shared `IndexedStateAction` type for the
            // master switch holder. This instance is created once because the block checks no
            // change key.
            remembered = new StateUpdateAction(16, masterSwitch);
            composer.updateRememberedValue(remembered);
        }
        Action0 toggleMaster = (Action0) remembered;
        composer.endReplaceGroup();
        // Header row: tapping it toggles the expanded panel.
        UiModifier headerModifier = androidx.compose.foundation.a_2.d(headerWidth, false, null, toggleMaster, 7);
        HorizontalArrangement spread = Arrangements.spread;
        VerticalAlign centerVertical = Alignments.centerVertical;
        // The header spreads its children across the row and centres them vertically. Its children
        // are the title row, which takes the fill share, and the trailing arrow icon.
        RowPolicy headerPolicy = RowPolicies.row(spread, centerVertical, composer, 54);
        int headerHash = NodeUpdates.compositeKeyHash(composer);
        LocalMap headerLocals = composer.currentLocalMap();
        UiModifier headerMaterialized = Materializer.materialize(headerModifier, composer);
        NodeConstructor headerConstructor = NodeSetters.constructor();
        // Every node in this method follows the same sequence. Create it when inserting, otherwise
        // reuse it. Then push the measure policy, local map, key hash and materialized modifier,
        // then emit children, then `endNode`. Dropping or reordering a step would leave the node
        // stale or unbalance the node stack.
        composer.startNode();
        if (composer.isInserting()) {
            composer.createNode(headerConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdates.update(NodeSetters.setMeasurePolicy(), headerPolicy, composer);
        NodeUpdates.update(NodeSetters.setLocalMap(), headerLocals, composer);
        KeyHashSetter headerHashSetter = NodeSetters.setKeyHash();
        // The key hash is written only on the first insert or when the remembered hash differs
        // from the current one, which saves a node update on stable passes.
        if (composer.isInserting() || !Equality.same(composer.rememberedValue(), headerHash)) {
            KeyHashes.apply(headerHash, composer, headerHash, headerHashSetter);
        }
        NodeUpdates.update(NodeSetters.setModifier(), headerMaterialized, composer);
        RowScopeSupport rowScope = RowScopeSupport.INSTANCE;
        // Eight units of spacing are used by the title row, and `spacing` is reused for the search
        // buttons row and the actions row.
        float spacing = 8;
        SpacedArrangement spacedEight = Arrangements.spaced(spacing);
        // The fill modifier from `RowScopeSupport` lets the icon and text block take the space
        // left beside the arrow icon.
        UiModifier titleWeight = RowScopeSupport.fill(rowScope, root);
        RowPolicy titlePolicy = RowPolicies.row(spacedEight, centerVertical, composer, 54);
        int titleHash = NodeUpdates.compositeKeyHash(composer);
        LocalMap titleLocals = composer.currentLocalMap();
        UiModifier titleMaterialized = Materializer.materialize(titleWeight, composer);
        NodeConstructor titleConstructor = NodeSetters.constructor();
        composer.startNode();
        if (composer.isInserting()) {
            composer.createNode(titleConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdates.update(NodeSetters.setMeasurePolicy(), titlePolicy, composer);
        NodeUpdates.update(NodeSetters.setLocalMap(), titleLocals, composer);
        KeyHashSetter titleHashSetter = NodeSetters.setKeyHash();
        if (composer.isInserting() || !Equality.same(composer.rememberedValue(), titleHash)) {
            KeyHashes.apply(titleHash, composer, titleHash, titleHashSetter);
        }
        NodeUpdates.update(NodeSetters.setModifier(), titleMaterialized, composer);
        VectorIcon headerIcon = HeaderIcon.get();
        long accent = Palette.accent();
        ReadableValue masterValue = masterSwitch;
        IconImage.show(headerIcon, null, null, accent, composer, 48, 4);
        // The title column stacks the title above the subtitle, aligned top-start, inside the
        // title row.
        ColumnPolicy titleColumnPolicy = ColumnPolicies.column(Arrangements.topAligned, Alignments.startHorizontal,
                composer, 0);
        int columnHash = NodeUpdates.compositeKeyHash(composer);
        LocalMap columnLocals = composer.currentLocalMap();
        UiModifier columnMaterialized = Materializer.materialize(root, composer);
        NodeConstructor columnConstructor = NodeSetters.constructor();
        composer.startNode();
        if (composer.isInserting()) {
            composer.createNode(columnConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdates.update(NodeSetters.setMeasurePolicy(), titleColumnPolicy, composer);
        NodeUpdates.update(NodeSetters.setLocalMap(), columnLocals, composer);
        KeyHashSetter columnHashSetter = NodeSetters.setKeyHash();
        if (composer.isInserting() || !Equality.same(composer.rememberedValue(), columnHash)) {
            KeyHashes.apply(columnHash, composer, columnHash, columnHashSetter);
        }
        NodeUpdates.update(NodeSetters.setModifier(), columnMaterialized, composer);
        // Title and subtitle use fixed string resources at 15 and 12 sp. The title is strong
        // weight on primary text colour, the subtitle is secondary colour.
        String title = StringRes.string(R.string.shield_settings_0308, composer);
        FontWeightValue strong = FontWeightValue.strong;
        long titleSize = TextUnits.sp(15);
        TextLabel.show(title, null, Palette.primaryText(), titleSize, strong, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 199680, 0, 131026);
        String subtitle = StringRes.string(R.string.applies_to_all_apps_0307, composer);
        long subtitleSize = TextUnits.sp(12);
        TextLabel.show(subtitle, null, Palette.secondaryText(), subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 3072, 0, 131058);
        // The first `endNode` closes the title column and the second closes the title row. The
        // arrow below is therefore a direct child of the header row, which closes right after it.
        composer.endNode();
        composer.endNode();
        // The arrow reflects the master switch: the expanded icon when true, the collapsed one
        // when false.
        IconImage.show(((Boolean) masterValue.getValue()).booleanValue() ? ExpandedArrow.get() : CollapsedArrow.get(),
                null, null, Palette.iconTint(), composer, 48, 4);
        composer.endNode();
        // When the master switch is false nothing more is emitted and the method ends after the
        // header. Every later control lives inside this branch.
        if ((Boolean) masterValue.getValue()) {
            Controls.divider(null, 0.0F, Palette.dividerColor(), composer, 0, 3);
            String modeTitle = StringRes.string(R.string.protection_mode_032b, composer);
            long modeTitleSize = TextUnits.sp(14);
            TextLabel.show(modeTitle, null, Palette.primaryText(), modeTitleSize, strong, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 199680, 0, 131026);
            String modeSubtitle = StringRes.string(R.string.choose_how_traffic_is_032a, composer);
            long modeSubtitleSize = TextUnits.sp(12);
            TextLabel.show(modeSubtitle, null, Palette.secondaryText(), modeSubtitleSize, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 3072, 0, 131058);
            // The radio list gets its own replace group, so the per-entry groups inside the loop
            // are tracked as one unit.
            composer.startReplaceGroup(-690004091);
            // The table pairs each protection mode with its label resource id. There are exactly
            // two entries, emitted in this order.
            Tuple2[] modes = new Tuple2[2];
            FirewallMode unifiedFullMode = FirewallMode.UNIFIED_FULL;
            Integer unifiedFullLabel = R.string.full_firewall_013e;
            modes[0] = new Tuple2(unifiedFullMode, unifiedFullLabel);
            FirewallMode dnsShieldMode = FirewallMode.DNS_SHIELD;
            Integer dnsShieldLabel = R.string.dns_shield_013c;
            modes[1] = new Tuple2(dnsShieldMode, dnsShieldLabel);
            Iterator modeIterator = Lists.of(modes).iterator();
            ActivityHolder controller;
            Context context;
            // `controller` and `context` are assigned before the exit test. They are therefore
            // definitely assigned after the loop even if the list were empty, and the code after
            // the loop uses them for the switch, search, preset and action handlers.
            while (true) {
                boolean hasNext = modeIterator.hasNext();
                controller = this.navigator;
                context = this.context;
                if (!hasNext) {
                    break;
                }
                Tuple2 entry = (Tuple2) modeIterator.next();
                FirewallMode mode = (FirewallMode) entry.first;
                int labelRes = ((Number) entry.second).intValue();
                // Every entry opens a replace group with the same key. The composer tells the
                // entries apart by their position in the sequence, so the list order must stay
                // fixed.
                composer.startReplaceGroup(-881689005);
                // The non-short-circuit `|` makes all three `changed` checks run on every pass.
                // The sequence of composer reads then stays the same whatever the first check
                // returns. Any change in mode, context or controller rebuilds the action.
                boolean selectChanged = composer.changed(mode) | composer.changedInstance(context)
                        | composer.changedInstance(controller);
                Object selectRemembered = composer.rememberedValue();
                MutableValue selectedMode = modeState;
                if (selectChanged || selectRemembered == empty) {
                    // One `ModeSelectAction` per entry carries the mode, context, controller and
                    // `modeState`. The row click and the radio both delegate to it.
                    selectRemembered = new ActionHandler2(mode, context, controller, (s0.V_2) selectedMode);
                    composer.updateRememberedValue(selectRemembered);
                }
                Action0 selectMode = (Action0) selectRemembered;
                composer.endReplaceGroup();
                UiModifier optionWidth = androidx.compose.foundation.layout.c_2.b(root);
                composer.startReplaceGroup(-881655541);
                // The row click uses a `ForwardingAction` with index 0 around the select action.
                // It is rebuilt only when the select action itself is a new instance.
                boolean clickChanged = composer.changed(selectMode);
                Object clickRemembered = composer.rememberedValue();
                if (clickChanged || clickRemembered == empty) {
                    clickRemembered = new RunActionLambda((X4.a_2) selectMode, 0);
                    composer.updateRememberedValue(clickRemembered);
                }
                Action0 onOptionClick = (Action0) clickRemembered;
                composer.endReplaceGroup();
                UiModifier optionModifier = androidx.compose.foundation.a_2.d(optionWidth, false, null, onOptionClick,
                        7);
                RowPolicy optionPolicy = RowPolicies.row(Arrangements.leading, centerVertical, composer, 48);
                int optionHash = NodeUpdates.compositeKeyHash(composer);
                LocalMap optionLocals = composer.currentLocalMap();
                UiModifier optionMaterialized = Materializer.materialize(optionModifier, composer);
                NodeConstructor optionConstructor = NodeSetters.constructor();
                composer.startNode();
                if (composer.isInserting()) {
                    composer.createNode(optionConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.update(NodeSetters.setMeasurePolicy(), optionPolicy, composer);
                NodeUpdates.update(NodeSetters.setLocalMap(), optionLocals, composer);
                KeyHashSetter optionHashSetter = NodeSetters.setKeyHash();
                if (composer.isInserting() || !Equality.same(composer.rememberedValue(), optionHash)) {
                    KeyHashes.apply(optionHash, composer, optionHash, optionHashSetter);
                }
                NodeUpdates.update(NodeSetters.setModifier(), optionMaterialized, composer);
                // The radio is checked when the current mode is this entry's enum constant.
                // Exactly one of the two radios can be checked at a time.
                boolean isSelected = StateReads.readMode(selectedMode) == mode;
                composer.startReplaceGroup(-710988982);
                boolean radioChanged = composer.changed(selectMode);
                Object radioRemembered = composer.rememberedValue();
                if (radioChanged || radioRemembered == empty) {
                    // The radio's own handler forwards to the same select action with index 1, so
                    // tapping the radio or the row reaches one shared action.
                    radioRemembered = new RunActionLambda((X4.a_2) selectMode, 1);
                    composer.updateRememberedValue(radioRemembered);
                }
                Action0 onRadioClick = (Action0) radioRemembered;
                composer.endReplaceGroup();
                RadioChoice.show(isSelected, onRadioClick, null, false, null, composer, 0);
                String optionLabel = StringRes.string(labelRes, composer);
                long optionSize = TextUnits.sp(13);
                TextLabel.show(optionLabel, null, Palette.primaryText(), optionSize, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 3072, 0, 131058);
                composer.endNode();
            }
            composer.endReplaceGroup();
            Controls.divider(null, 0.0F, Palette.dividerColor(), composer, 0, 3);
            String unifiedTitle = StringRes.string(R.string.bypass_guard_0314, composer);
            String unifiedSubtitle = StringRes.string(R.string.block_encrypted_dns_that_0317, composer);
            // The unified switch reads its `Boolean` directly. Its handler is a
            // `SwitchChangeHandler` with index 4, built with controller first and context second;
            // the shield and tracker rows pass these two in the other order.
            MutableValue unifiedFull = this.unifiedFullState;
            boolean unifiedChecked = (Boolean) unifiedFull.getValue();
            composer.startReplaceGroup(-689946465);
            boolean unifiedChanged = composer.changedInstance(context) | composer.changedInstance(controller);
            Object unifiedRemembered = composer.rememberedValue();
            if (unifiedChanged || unifiedRemembered == empty) {
                unifiedRemembered = new ToggleSettingHandler(controller, context, (s0.V_2) unifiedFull, 4);
                composer.updateRememberedValue(unifiedRemembered);
            }
            Action1 onUnifiedChange = (Action1) unifiedRemembered;
            composer.endReplaceGroup();
            SettingRows.switchRow(unifiedTitle, unifiedSubtitle, unifiedChecked, onUnifiedChange, composer, 0);
            // This group wraps a conditional row, so showing or hiding the DNS shield switch does
            // not shift the slots of the ad block and tracker rows after it.
            composer.startReplaceGroup(-689931852);
            if ((Boolean) unifiedFull.getValue()) {
                Controls.divider(null, 0.0F, Palette.dividerColor(), composer, 0, 3);
                String shieldTitle = StringRes.string(R.string.strict_bypass_guard_0315, composer);
                String shieldSubtitle = StringRes.string(R.string.also_block_dns_over_0316, composer);
                MutableValue dnsShield = dnsShieldState;
                boolean shieldChecked = StateReads.readDnsShield(dnsShield);
                composer.startReplaceGroup(-689920151);
                boolean shieldChanged = composer.changedInstance(context) | composer.changedInstance(controller);
                Object shieldRemembered = composer.rememberedValue();
                if (shieldChanged || shieldRemembered == empty) {
                    // The DNS shield row appears only while the unified switch is on. Its
                    // `SwitchChangeHandler` uses index 5 and takes context before controller.
                    shieldRemembered = new ToggleSettingHandler(context, controller, (s0.V_2) dnsShield, 5);
                    composer.updateRememberedValue(shieldRemembered);
                }
                Action1 onShieldChange = (Action1) shieldRemembered;
                composer.endReplaceGroup();
                SettingRows.switchRow(shieldTitle, shieldSubtitle, shieldChecked, onShieldChange, composer, 0);
            }
            composer.endReplaceGroup();
            // The ad block and tracker rows each sit in an unconditional group, with
            // `SwitchChangeHandler` indexes 6 and 7. Each is rebuilt only when context or
            // controller change.
            composer.startReplaceGroup(-689891869);
            Controls.divider(null, 0.0F, Palette.dividerColor(), composer, 0, 3);
            String adBlockTitle = StringRes.string(R.string.local_network_bypass_032e, composer);
            String adBlockSubtitle = StringRes.string(R.string.let_apps_reach_devices_032f, composer);
            MutableValue adBlock = this.adBlockState;
            boolean adBlockChecked = StateReads.readAdBlock(adBlock);
            composer.startReplaceGroup(-689880137);
            boolean adBlockChanged = composer.changedInstance(context) | composer.changedInstance(controller);
            Object adBlockRemembered = composer.rememberedValue();
            if (adBlockChanged || adBlockRemembered == empty) {
                adBlockRemembered = new ToggleSettingHandler(controller, context, (s0.V_2) adBlock, 6);
                composer.updateRememberedValue(adBlockRemembered);
            }
            Action1 onAdBlockChange = (Action1) adBlockRemembered;
            composer.endReplaceGroup();
            SettingRows.switchRow(adBlockTitle, adBlockSubtitle, adBlockChecked, onAdBlockChange, composer, 0);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-689863954);
            Controls.divider(null, 0.0F, Palette.dividerColor(), composer, 0, 3);
            String trackerTitle = StringRes.string(R.string.hard_mode_032c, composer);
            String trackerSubtitle = StringRes.string(R.string.stricter_filtering_in_full_032d, composer);
            MutableValue trackerBlock = this.trackerBlockState;
            boolean trackerChecked = StateReads.readTrackerBlock(trackerBlock);
            composer.startReplaceGroup(-689852315);
            boolean trackerChanged = composer.changedInstance(context) | composer.changedInstance(controller);
            Object trackerRemembered = composer.rememberedValue();
            if (trackerChanged || trackerRemembered == empty) {
                trackerRemembered = new ToggleSettingHandler(context, controller, (s0.V_2) trackerBlock, 7);
                composer.updateRememberedValue(trackerRemembered);
            }
            Action1 onTrackerChange = (Action1) trackerRemembered;
            composer.endReplaceGroup();
            SettingRows.switchRow(trackerTitle, trackerSubtitle, trackerChecked, onTrackerChange, composer, 0);
            composer.endReplaceGroup();
            // This group is opened here and closed only after the search buttons row. It spans the
            // VPN heading, the launch button, the expand toggle, the advanced switches, the count
            // text, the search field and the search buttons.
            composer.startReplaceGroup(-689813600);
            Controls.divider(null, 0.0F, Palette.dividerColor(), composer, 0, 3);
            String vpnSectionTitle = StringRes.string(R.string.ultimate_protection_0387, composer);
            FontWeightValue sectionWeight = FontWeightValue.strong;
            long vpnSectionSize = TextUnits.sp(14);
            TextLabel.show(vpnSectionTitle, null, Palette.sectionTitle(), vpnSectionSize, sectionWeight, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            composer.startReplaceGroup(-689811135);
            // One `SettingUpdater` is shared as an `Action2` by every advanced switch. Because
            // those switches key on `changed(updateSetting)`, they are rebuilt only when this
            // updater is.
            boolean updaterChanged = composer.changedInstance(context) | composer.changedInstance(controller);
            Object updaterRemembered = composer.rememberedValue();
            if (updaterChanged || updaterRemembered == empty) {
                updaterRemembered = new ActionHandler(context, controller);
                composer.updateRememberedValue(updaterRemembered);
            }
            X4.Function2 updateSetting = (X4.Function2) updaterRemembered;
            composer.endReplaceGroup();
            // The status line picks one of two strings from `ContextChecks.isEnabled(context)`,
            // evaluated on each pass.
            String vpnStatus = StringRes.string(LicenseChecker.isUltimate(context) ? 2131821449 : 2131821448, composer);
            long vpnStatusSize = TextUnits.sp(13);
            TextLabel.show(vpnStatus, null, Palette.secondaryText(), vpnStatusSize, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 3072, 0, 131058);
            composer.startReplaceGroup(-689785750);
            ReadableValue vpnActive = this.vpnActiveState;
            boolean vpnActiveValue = (Boolean) vpnActive.getValue();
            ReadableValue vpnPaused = this.vpnPausedState;
            c.e_2 launcher = this.activityLauncher;
            // The launch button is shown only if all four hold: VPN active, not paused, SDK 31 or
            // newer, and `ContextChecks.isEnabled(context)`. For example, active with not paused
            // on SDK 30 shows no button. The check sits in its own group, so the button can appear
            // or vanish without shifting later slots.
            if (vpnActiveValue && !(Boolean) vpnPaused.getValue() && Build.VERSION.SDK_INT >= 31
                    && LicenseChecker.isUltimate(context)) {
                composer.startReplaceGroup(-689779964);
                boolean launcherChanged = composer.changedInstance(launcher);
                Object launchRemembered = composer.rememberedValue();
                if (launcherChanged || launchRemembered == empty) {
                    // `LauncherAction` with index 2 wraps the launcher. It is rebuilt only when
                    // the launcher instance changes.
                    launchRemembered = new CallbackAction(2, launcher);
                    composer.updateRememberedValue(launchRemembered);
                }
                Action0 launch = (Action0) launchRemembered;
                composer.endReplaceGroup();
                Controls.textButton(launch, null, false, null, null, null, null,
                        ComposableSingletons$SettingsScreenKt.vpnSectionButton, composer, 805306368, 510);
            }
            composer.endReplaceGroup();
            MutableValue expanded = this.expandedState;
            // The label text flips between two resources with `expandedState`. It is drawn with
            // the emphasis font in primary colour.
            String expandLabel = StringRes.string(((Boolean) expanded.getValue()).booleanValue() ? R.string.show_less_0367
                    : R.string.show_more_0368, composer);
            long expandSize = TextUnits.sp(13);
            FontWeightValue expandWeight = Fonts.emphasis();
            long expandColor = Palette.primaryText();
            composer.startReplaceGroup(-689763270);
            // The expand toggle is remembered with no change key, so the same `IndexedStateAction`
            // index 17 bound to the first `expandedState` is reused on every pass.
            Object expandRemembered = composer.rememberedValue();
            if (expandRemembered == empty) {
                expandRemembered = new StateUpdateAction(17, expanded);
                composer.updateRememberedValue(expandRemembered);
            }
            Action0 toggleExpanded = (Action0) expandRemembered;
            composer.endReplaceGroup();
            // The label itself is the clickable target. The click modifier wraps `root`, and the
            // outer call adds further layout with the values 0, 6 and 1.
            TextLabel.show(expandLabel,
                    androidx.compose.foundation.layout.a_2.i(
                            androidx.compose.foundation.a_2.d(root, false, null, toggleExpanded, 7), 0.0F, 6, 1),
                    expandColor, expandSize, expandWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680,
                    0, 131024);
            composer.startReplaceGroup(-689752223);
            // The advanced switches are emitted only while expanded. The group around them absorbs
            // the difference when they come and go.
            if ((Boolean) expanded.getValue()) {
                String dohTitle = StringRes.string(R.string.decoy_traps_037b, composer);
                String dohSubtitle = StringRes.string(R.string.plant_decoy_files_and_037c, composer);
                MutableValue dnsOverHttps = this.dnsOverHttpsState;
                boolean dohChecked = StateReads.readDnsOverHttps(dnsOverHttps);
                composer.startReplaceGroup(-689750232);
                // Each advanced switch is rebuilt when the shared updater or the context changes.
                // The notification row also keys on the controller.
                boolean dohChanged = composer.changed(updateSetting) | composer.changedInstance(context);
                Object dohRemembered = composer.rememberedValue();
                if (dohChanged || dohRemembered == empty) {
                    // `PreferenceSwitchHandler` indexes run 3 to 9 and then 0 to 2 down this
                    // block, one distinct index per row. A new row should take an index the type
                    // handles and that no other row uses.
                    dohRemembered = new SwitchChangeHandler(updateSetting, context, dnsOverHttps, 3);
                    composer.updateRememberedValue(dohRemembered);
                }
                Action1 onDohChange = (Action1) dohRemembered;
                composer.endReplaceGroup();
                SettingRows.switchRow(dohTitle, dohSubtitle, dohChecked, onDohChange, composer, 0);
                String dotTitle = StringRes.string(R.string.port_tarpit_038a, composer);
                String dotSubtitle = StringRes.string(R.string.open_trap_ports_that_038b, composer);
                MutableValue dnsOverTls = this.dnsOverTlsState;
                boolean dotChecked = StateReads.readDnsOverTls(dnsOverTls);
                composer.startReplaceGroup(-689736952);
                boolean dotChanged = composer.changed(updateSetting) | composer.changedInstance(context);
                Object dotRemembered = composer.rememberedValue();
                if (dotChanged || dotRemembered == empty) {
                    dotRemembered = new SwitchChangeHandler(updateSetting, context, dnsOverTls, 4);
                    composer.updateRememberedValue(dotRemembered);
                }
                Action1 onDotChange = (Action1) dotRemembered;
                composer.endReplaceGroup();
                SettingRows.switchRow(dotTitle, dotSubtitle, dotChecked, onDotChange, composer, 0);
                String blockListTitle = StringRes.string(R.string.ai_shield_0369, composer);
                String blockListSubtitle = StringRes.string(R.string.look_for_hidden_instructions_036a, composer);
                MutableValue blockList = this.blockListState;
                boolean blockListChecked = StateReads.readBlockList(blockList);
                composer.startReplaceGroup(-689723607);
                boolean blockListChanged = composer.changed(updateSetting) | composer.changedInstance(context);
                Object blockListRemembered = composer.rememberedValue();
                if (blockListChanged || blockListRemembered == empty) {
                    blockListRemembered = new SwitchChangeHandler(updateSetting, context, blockList, 5);
                    composer.updateRememberedValue(blockListRemembered);
                }
                Action1 onBlockListChange = (Action1) blockListRemembered;
                composer.endReplaceGroup();
                SettingRows.switchRow(blockListTitle, blockListSubtitle, blockListChecked, onBlockListChange, composer,
                        0);
                String allowListTitle = StringRes.string(R.string.automation_guard_0370, composer);
                String allowListSubtitle = StringRes.string(R.string.turn_off_newly_enabled_0371, composer);
                MutableValue allowList = this.allowListState;
                boolean allowListChecked = StateReads.readAllowList(allowList);
                composer.startReplaceGroup(-689710099);
                boolean allowListChanged = composer.changed(updateSetting) | composer.changedInstance(context);
                Object allowListRemembered = composer.rememberedValue();
                if (allowListChanged || allowListRemembered == empty) {
                    allowListRemembered = new SwitchChangeHandler(updateSetting, context, allowList, 6);
                    composer.updateRememberedValue(allowListRemembered);
                }
                Action1 onAllowListChange = (Action1) allowListRemembered;
                composer.endReplaceGroup();
                SettingRows.switchRow(allowListTitle, allowListSubtitle, allowListChecked, onAllowListChange, composer,
                        0);
                String notificationTitle = StringRes.string(R.string.bank_mode_0372, composer);
                MutableValue notification = this.notificationState;
                int notificationSubtitleRes;
                // The subtitle has two outcomes. If notifications are on and
                // `AccessCheck.isGranted(context)` is false, the first string is used. If they are
                // on and granted, or off, the second is used, and in the off case the access check
                // is not called.
                if ((Boolean) notification.getValue()) {
                    if (!BankModeMonitor.hasUsageAccess(context)) {
                        notificationSubtitleRes = R.string.needs_usage_access_to_0373;
                    } else {
                        notificationSubtitleRes = R.string.blocks_risky_apps_while_0374;
                    }
                } else {
                    notificationSubtitleRes = R.string.blocks_risky_apps_while_0374;
                }
                String notificationSubtitle = StringRes.string(notificationSubtitleRes, composer);
                boolean notificationChecked = (Boolean) notification.getValue();
                composer.startReplaceGroup(-689689560);
                boolean notificationChanged = composer.changed(updateSetting) | composer.changedInstance(context)
                        | composer.changedInstance(controller);
                Object notificationRemembered = composer.rememberedValue();
                if (notificationChanged || notificationRemembered == empty) {
                    // Unlike the other rows, the notification switch goes through
                    // `NotificationSwitchHandler`, which also receives the controller.
                    notificationRemembered = new FileScanLambda(updateSetting, context, controller,
                            (s0.V_2) notification);
                    composer.updateRememberedValue(notificationRemembered);
                }
                Action1 onNotificationChange = (Action1) notificationRemembered;
                composer.endReplaceGroup();
                SettingRows.switchRow(notificationTitle, notificationSubtitle, notificationChecked,
                        onNotificationChange, composer, 0);
                String blockLocalTitle = StringRes.string(R.string.wi_fi_guard_038c, composer);
                String blockLocalSubtitle = StringRes.string(R.string.warn_about_open_and_038d, composer);
                MutableValue blockLocal = this.blockLocalState;
                boolean blockLocalChecked = StateReads.readBlockLocal(blockLocal);
                composer.startReplaceGroup(-689658619);
                boolean blockLocalChanged = composer.changed(updateSetting) | composer.changedInstance(context);
                Object blockLocalRemembered = composer.rememberedValue();
                if (blockLocalChanged || blockLocalRemembered == empty) {
                    blockLocalRemembered = new SwitchChangeHandler(updateSetting, context, blockLocal, 7);
                    composer.updateRememberedValue(blockLocalRemembered);
                }
                Action1 onBlockLocalChange = (Action1) blockLocalRemembered;
                composer.endReplaceGroup();
                SettingRows.switchRow(blockLocalTitle, blockLocalSubtitle, blockLocalChecked, onBlockLocalChange,
                        composer, 0);
                String loggingTitle = StringRes.string(R.string.silent_jail_0381, composer);
                String loggingSubtitle = StringRes.string(R.string.cut_the_network_of_0382, composer);
                MutableValue logging = loggingState;
                boolean loggingChecked = StateReads.readLogging(logging);
                composer.startReplaceGroup(-689645626);
                boolean loggingChanged = composer.changed(updateSetting) | composer.changedInstance(context);
                Object loggingRemembered = composer.rememberedValue();
                if (loggingChanged || loggingRemembered == empty) {
                    loggingRemembered = new SwitchChangeHandler(updateSetting, context, logging, 8);
                    composer.updateRememberedValue(loggingRemembered);
                }
                Action1 onLoggingChange = (Action1) loggingRemembered;
                composer.endReplaceGroup();
                SettingRows.switchRow(loggingTitle, loggingSubtitle, loggingChecked, onLoggingChange, composer, 0);
                String privateDnsTitle = StringRes.string(R.string.threat_intelligence_037f, composer);
                // The private DNS subtitle is a formatted resource whose single argument is
                // `ServiceInfo.describe()`, evaluated on each pass.
                String privateDnsSubtitle = StringRes.formatted(R.string.threat_domains_loaded_0380, new Object[]{ThreatFeedManager.getDomainCount()},
                        composer);
                MutableValue privateDns = privateDnsState;
                boolean privateDnsChecked = StateReads.readPrivateDns(privateDns);
                composer.startReplaceGroup(-689630902);
                boolean privateDnsChanged = composer.changed(updateSetting) | composer.changedInstance(context);
                Object privateDnsRemembered = composer.rememberedValue();
                if (privateDnsChanged || privateDnsRemembered == empty) {
                    privateDnsRemembered = new SwitchChangeHandler(updateSetting, context, privateDns, 9);
                    composer.updateRememberedValue(privateDnsRemembered);
                }
                Action1 onPrivateDnsChange = (Action1) privateDnsRemembered;
                composer.endReplaceGroup();
                SettingRows.switchRow(privateDnsTitle, privateDnsSubtitle, privateDnsChecked, onPrivateDnsChange,
                        composer, 0);
                String summaryTitle = StringRes.string(R.string.cleartext_guard_0379, composer);
                String summarySubtitle = StringRes.string(R.string.in_full_firewall_mode_037a, composer);
                // Summary, IPv6 and cache reuse the locals taken at the start of `render` and take
                // `PreferenceSwitchHandler` indexes 0, 1 and 2.
                boolean summaryChecked = StateReads.readSummary(summary);
                composer.startReplaceGroup(-689617351);
                boolean summaryChanged = composer.changed(updateSetting) | composer.changedInstance(context);
                Object summaryRemembered = composer.rememberedValue();
                if (summaryChanged || summaryRemembered == empty) {
                    summaryRemembered = new SwitchChangeHandler(updateSetting, context, summary, 0);
                    composer.updateRememberedValue(summaryRemembered);
                }
                Action1 onSummaryChange = (Action1) summaryRemembered;
                composer.endReplaceGroup();
                SettingRows.switchRow(summaryTitle, summarySubtitle, summaryChecked, onSummaryChange, composer, 0);
                String ipv6Title = StringRes.string(R.string.hidden_ip_guard_037d, composer);
                String ipv6Subtitle = StringRes.string(R.string.in_full_firewall_mode_037e, composer);
                boolean ipv6Checked = StateReads.readIpv6(ipv6);
                composer.startReplaceGroup(-689602310);
                boolean ipv6Changed = composer.changed(updateSetting) | composer.changedInstance(context);
                Object ipv6Remembered = composer.rememberedValue();
                if (ipv6Changed || ipv6Remembered == empty) {
                    ipv6Remembered = new SwitchChangeHandler(updateSetting, context, ipv6, 1);
                    composer.updateRememberedValue(ipv6Remembered);
                }
                Action1 onIpv6Change = (Action1) ipv6Remembered;
                composer.endReplaceGroup();
                SettingRows.switchRow(ipv6Title, ipv6Subtitle, ipv6Checked, onIpv6Change, composer, 0);
                String cacheTitle = StringRes.string(R.string.router_guard_0383, composer);
                String cacheSubtitle = StringRes.string(R.string.watch_the_router_for_0386, composer);
                boolean cacheChecked = StateReads.readCache(cache);
                composer.startReplaceGroup(-689585082);
                boolean cacheChanged = composer.changed(updateSetting) | composer.changedInstance(context);
                Object cacheRemembered = composer.rememberedValue();
                if (cacheChanged || cacheRemembered == empty) {
                    cacheRemembered = new SwitchChangeHandler(updateSetting, context, cache, 2);
                    composer.updateRememberedValue(cacheRemembered);
                }
                Action1 onCacheChange = (Action1) cacheRemembered;
                composer.endReplaceGroup();
                SettingRows.switchRow(cacheTitle, cacheSubtitle, cacheChecked, onCacheChange, composer, 0);
                // The flag is the negation of `readCustomDns`, so it is true exactly when that
                // read returns false. It is passed as the custom DNS button's third argument.
                boolean customDnsEnabled = !StateReads.readCustomDns(customDnsState);
                composer.startReplaceGroup(-689577677);
                boolean customChanged = composer.changedInstance(context) | composer.changedInstance(controller);
                Object customRemembered = composer.rememberedValue();
                MutableValue customDnsError = customDnsErrorState;
                ReadableValue customDnsErrorValue;
                // Both branches assign `customDnsErrorValue` to the same holder. The handler is
                // rebuilt only when context or controller change, or on the first pass.
                if (!customChanged && customRemembered != empty) {
                    customDnsErrorValue = customDnsError;
                } else {
                    MutableValue customDns = customDnsState;
                    // `DualStateAction` with index 1 receives both the custom DNS holder and its
                    // error holder, so the action can reach the error text shown below.
                    customRemembered = new FirewallAction(context, controller, (s0.V_2) customDns, (s0.V_2) customDnsError, 1);
                    customDnsErrorValue = customDnsError;
                    composer.updateRememberedValue(customRemembered);
                }
                Action0 applyCustomDns = (Action0) customRemembered;
                composer.endReplaceGroup();
                Controls.textButton(applyCustomDns, null, customDnsEnabled, null, null, null, null,
                        ComposableSingletons$SettingsScreenKt.customDnsButton, composer, 805306368, 506);
                // The condition casts the value to `String` and calls `length`. A null value would
                // throw `NullPointerException`, so the holder must always carry a string, using
                // the empty string for no error.
                composer.startReplaceGroup(-689545605);
                // Show the custom DNS error text only when there is one.
                if (((String) customDnsErrorValue.getValue()).length() > 0) {
                    String errorText = (String) customDnsErrorValue.getValue();
                    long errorSize = TextUnits.sp(12);
                    TextLabel.show(errorText, null, Palette.secondaryText(), errorSize, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 3072, 0, 131058);
                }
                composer.endReplaceGroup();
                String vpnSwitchTitle = StringRes.string(R.string.bluetooth_guard_0375, composer);
                // The subtitle uses the first string only when active and not paused. Paused,
                // inactive, or both all give the second string, while the checkbox shows the raw
                // active value.
                String vpnSwitchSubtitle = StringRes.string(((Boolean) vpnActive.getValue()).booleanValue()
                        && !((Boolean) vpnPaused.getValue()).booleanValue() ? R.string.needs_bluetooth_permission_0377 : R.string.watches_for_bluetooth_attack_0378, composer);
                boolean vpnSwitchChecked = (Boolean) vpnActive.getValue();
                composer.startReplaceGroup(-689531741);
                // Keyed on updater, context and launcher. The handler reads the two VPN holders
                // straight from the fields, so it gets whatever instances the screen holds when it
                // is rebuilt.
                boolean vpnSwitchChanged = composer.changed(updateSetting) | composer.changedInstance(context)
                        | composer.changedInstance(launcher);
                Object vpnSwitchRemembered = composer.rememberedValue();
                if (vpnSwitchChanged || vpnSwitchRemembered == empty) {
                    MutableValue activeState = this.vpnActiveState;
                    MutableValue pausedState = this.vpnPausedState;
                    Context handlerContext = this.context;
                    c.e_2 handlerLauncher = this.activityLauncher;
                    PermissionToggleHandler handler = new PermissionToggleHandler(updateSetting, handlerContext, handlerLauncher,
                            activeState, pausedState);
                    composer.updateRememberedValue(handler);
                    vpnSwitchRemembered = handler;
                }
                Action1 onVpnSwitch = (Action1) vpnSwitchRemembered;
                composer.endReplaceGroup();
                SettingRows.switchRow(vpnSwitchTitle, vpnSwitchSubtitle, vpnSwitchChecked, onVpnSwitch, composer, 0);
            }
            composer.endReplaceGroup();
            // The count is formatted into a resource string. The cast to `Number` means the holder
            // must never be null or hold another type.
            String blockedCountText = StringRes.formatted(R.string.domains_allowed_036f,
                    new Object[]{((Number) blockedCountState.getValue()).intValue()}, composer);
            long blockedCountSize = TextUnits.sp(12);
            TextLabel.show(blockedCountText, null, Palette.secondaryText(), blockedCountSize, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 3072, 0, 131058);
            MutableValue searchQuery = searchQueryState;
            String searchText = StateReads.readSearchQuery(searchQuery);
            UiModifier searchWidth = androidx.compose.foundation.layout.c_2.b(root);
            composer.startReplaceGroup(-689501287);
            Object searchRemembered = composer.rememberedValue();
            if (searchRemembered == empty) {
                // The search field's setter, `IndexedStateSetter` index 5, is remembered without
                // keys and writes into the first `searchQueryState` it saw.
                searchRemembered = new StateUpdater(5, (s0.V_2) searchQuery);
                composer.updateRememberedValue(searchRemembered);
            }
            Action1 onSearchChange = (Action1) searchRemembered;
            composer.endReplaceGroup();
            InputField.show(searchText, onSearchChange, searchWidth, false, null, null,
                    ComposableSingletons$SettingsScreenKt.searchLabel, null, null, null, true, 0, 0, null, null, composer, 12583344,
                    12582912, 8257400);
            // The row places the search button and the optional count button side by side, eight
            // units apart and top-aligned.
            RowPolicy searchButtonsPolicy = RowPolicies.row(Arrangements.spaced(spacing), Alignments.topVertical,
                    composer, 6);
            int searchButtonsHash = NodeUpdates.compositeKeyHash(composer);
            LocalMap searchButtonsLocals = composer.currentLocalMap();
            UiModifier searchButtonsMaterialized = Materializer.materialize(root, composer);
            NodeConstructor searchButtonsConstructor = NodeSetters.constructor();
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(searchButtonsConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(NodeSetters.setMeasurePolicy(), searchButtonsPolicy, composer);
            NodeUpdates.update(NodeSetters.setLocalMap(), searchButtonsLocals, composer);
            KeyHashSetter searchButtonsHashSetter = NodeSetters.setKeyHash();
            if (composer.isInserting() || !Equality.same(composer.rememberedValue(), searchButtonsHash)) {
                KeyHashes.apply(searchButtonsHash, composer, searchButtonsHash, searchButtonsHashSetter);
            }
            NodeUpdates.update(NodeSetters.setModifier(), searchButtonsMaterialized, composer);
            composer.startReplaceGroup(-881175166);
            boolean searchActionChanged = composer.changedInstance(context) | composer.changedInstance(controller);
            Object searchActionRemembered = composer.rememberedValue();
            MutableValue blockedCount = blockedCountState;
            if (searchActionChanged || searchActionRemembered == empty) {
                // `DualStateAction` with index 2 receives the search query and the blocked count
                // holders. It is rebuilt only when context or controller change.
                searchActionRemembered = new FirewallAction(context, controller, (s0.V_2) searchQuery, (s0.V_2) blockedCount, 2);
                composer.updateRememberedValue(searchActionRemembered);
            }
            Action0 runSearch = (Action0) searchActionRemembered;
            composer.endReplaceGroup();
            Controls.textButton(runSearch, null, false, null, null, null, null,
                    ComposableSingletons$SettingsScreenKt.searchPrimaryButton, composer, 805306368, 510);
            composer.startReplaceGroup(-881159150);
            // The count button is emitted only when the count is above zero; zero or a negative
            // value hides it. Its own group keeps the slots stable as it comes and goes.
            if (((Number) blockedCount.getValue()).intValue() > 0) {
                composer.startReplaceGroup(-881157807);
                boolean countChanged = composer.changedInstance(controller) | composer.changedInstance(context);
                Object countRemembered = composer.rememberedValue();
                if (countChanged || countRemembered == empty) {
                    countRemembered = new ActivationActions(controller, context, blockedCount);
                    composer.updateRememberedValue(countRemembered);
                }
                Action0 countAction = (Action0) countRemembered;
                composer.endReplaceGroup();
                Controls.textButton(countAction, null, false, null, null, null, null,
                        ComposableSingletons$SettingsScreenKt.searchSecondaryButton, composer, 805306368, 510);
            }
            composer.endReplaceGroup();
            // `endNode` closes the search buttons row. The `endReplaceGroup` right after it closes
            // the group opened before the VPN heading.
            composer.endNode();
            composer.endReplaceGroup();
            Controls.divider(null, 0.0F, Palette.dividerColor(), composer, 0, 3);
            String presetsTitle = StringRes.string(R.string.dns_over_https_provider_031a, composer);
            long presetsTitleSize = TextUnits.sp(14);
            TextLabel.show(presetsTitle, null, Palette.primaryText(), presetsTitleSize, sectionWeight, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            composer.startReplaceGroup(-689450940);
            // Presets are iterated in the order `Preset.entries()` returns. As with the mode list,
            // every entry reuses the same group keys, so the order must stay stable between
            // passes.
            Iterator presetIterator = DnsServer.getEntries().iterator();
            while (presetIterator.hasNext()) {
                DnsServer preset = (DnsServer) presetIterator.next();
                UiModifier presetWidth = androidx.compose.foundation.layout.c_2.b(root);
                composer.startReplaceGroup(-881134887);
                boolean presetChanged = composer.changed(preset) | composer.changedInstance(context);
                Object presetRemembered = composer.rememberedValue();
                MutableValue selectedProfile = selectedProfileState;
                if (presetChanged || presetRemembered == empty) {
                    // The row click and the radio each get their own `PresetSelectAction`, with
                    // indexes 0 and 1. Both are keyed on preset and context and both write to
                    // `selectedProfileState`.
                    presetRemembered = new DohProviderSaver(preset, context, (s0.V_2) selectedProfile, 0);
                    composer.updateRememberedValue(presetRemembered);
                }
                Action0 selectPreset = (Action0) presetRemembered;
                composer.endReplaceGroup();
                UiModifier presetModifier = androidx.compose.foundation.a_2.d(presetWidth, false, null, selectPreset,
                        7);
                RowPolicy presetPolicy = RowPolicies.row(Arrangements.leading, centerVertical, composer, 48);
                int presetHash = NodeUpdates.compositeKeyHash(composer);
                LocalMap presetLocals = composer.currentLocalMap();
                UiModifier presetMaterialized = Materializer.materialize(presetModifier, composer);
                NodeConstructor presetConstructor = NodeSetters.constructor();
                composer.startNode();
                if (composer.isInserting()) {
                    composer.createNode(presetConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.update(NodeSetters.setMeasurePolicy(), presetPolicy, composer);
                NodeUpdates.update(NodeSetters.setLocalMap(), presetLocals, composer);
                KeyHashSetter presetHashSetter = NodeSetters.setKeyHash();
                if (composer.isInserting() || !Equality.same(composer.rememberedValue(), presetHash)) {
                    KeyHashes.apply(presetHash, composer, presetHash, presetHashSetter);
                }
                NodeUpdates.update(NodeSetters.setModifier(), presetMaterialized, composer);
                // A preset's radio is checked when the stored profile is the same object as the
                // preset.
                boolean presetSelected = StateReads.readSelectedProfile(selectedProfile) == preset;
                composer.startReplaceGroup(-710460744);
                boolean presetRadioChanged = composer.changed(preset) | composer.changedInstance(context);
                Object presetRadioRemembered = composer.rememberedValue();
                if (presetRadioChanged || presetRadioRemembered == empty) {
                    presetRadioRemembered = new DohProviderSaver(preset, context, (s0.V_2) selectedProfile, 1);
                    composer.updateRememberedValue(presetRadioRemembered);
                }
                Action0 onPresetRadio = (Action0) presetRadioRemembered;
                composer.endReplaceGroup();
                RadioChoice.show(presetSelected, onPresetRadio, null, false, null, composer, 0);
                String presetLabel = preset.label();
                long presetSize = TextUnits.sp(13);
                TextLabel.show(presetLabel, null, Palette.primaryText(), presetSize, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 3072, 0, 131058);
                composer.endNode();
            }
            // The flag starts false and becomes true only in the check further down, before the
            // submit button reads it.
            boolean submitEnabled = false;
            composer.endReplaceGroup();
            Controls.divider(null, 0.0F, Palette.dividerColor(), composer, 0, 3);
            composer.startReplaceGroup(-689418503);
            boolean wideChanged = composer.changedInstance(controller);
            Object wideRemembered = composer.rememberedValue();
            if (wideChanged || wideRemembered == empty) {
                // The wide button runs `ControllerAction` index 9. It alone gets the full-width
                // modifier and is followed by a small note.
                wideRemembered = new MainActivityAction(controller, 9);
                composer.updateRememberedValue(wideRemembered);
            }
            Action0 wideAction = (Action0) wideRemembered;
            composer.endReplaceGroup();
            Controls.textButton(wideAction, androidx.compose.foundation.layout.c_2.b(root), false, null, null, null,
                    null, ComposableSingletons$SettingsScreenKt.wideButton, composer, 805306416, 508);
            String wideNote = StringRes.string(R.string.turn_on_always_on_0309, composer);
            long wideNoteSize = TextUnits.sp(11);
            TextLabel.show(wideNote, null, Palette.secondaryText(), wideNoteSize, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 3072, 0, 131058);
            Controls.divider(null, 0.0F, Palette.dividerColor(), composer, 0, 3);
            String connectionTitle = StringRes.string(R.string.fleet_management_031e, composer);
            FontWeightValue connectionWeight = FontWeightValue.strong;
            long connectionTitleSize = TextUnits.sp(14);
            TextLabel.show(connectionTitle, null, Palette.primaryText(), connectionTitleSize, connectionWeight, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            MutableValue hostname = hostnameState;
            // The hostname text is cast straight from the holder, so the holder must hold a
            // non-null `String`; the blank check before submit relies on the same.
            String hostnameText = (String) hostname.getValue();
            UiModifier hostnameWidth = androidx.compose.foundation.layout.c_2.b(root);
            composer.startReplaceGroup(-689401043);
            Object hostnameRemembered = composer.rememberedValue();
            if (hostnameRemembered == empty) {
                hostnameRemembered = new StateUpdater(6, (s0.V_2) hostname);
                composer.updateRememberedValue(hostnameRemembered);
            }
            Action1 onHostnameChange = (Action1) hostnameRemembered;
            composer.endReplaceGroup();
            InputField.show(hostnameText, onHostnameChange, hostnameWidth, false, null,
                    ComposableSingletons$SettingsScreenKt.hostnameLabel, null, null, null, null, true, 0, 0, null, null, composer,
                    1573296, 12582912, 8257464);
            String resolverText = StateReads.readResolver(resolver);
            // A new `HiddenTextTransformation` is created on every pass to mask the resolver
            // field. The log level field does the same.
            HiddenTextTransformation resolverMask = new HiddenTextTransformation();
            UiModifier resolverWidth = androidx.compose.foundation.layout.c_2.b(root);
            composer.startReplaceGroup(-689392881);
            Object resolverRemembered = composer.rememberedValue();
            if (resolverRemembered == empty) {
                resolverRemembered = new StateUpdater(7, (s0.V_2) resolver);
                composer.updateRememberedValue(resolverRemembered);
            }
            Action1 onResolverChange = (Action1) resolverRemembered;
            composer.endReplaceGroup();
            boolean advanced = showAdvanced;
            // The trailing content is wrapped by `ComposableLambdas.remember` under a fixed key
            // and captures `showAdvanced` as it is on this pass.
            InputField.show(resolverText, onResolverChange, resolverWidth, false, null,
                    ComposableLambdas.remember(-1462453940, new EmailHintText(advanced), composer), null,
                    resolverMask, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8241080);
            MutableValue dnsServers = dnsServersState;
            String dnsServersText = StateReads.readDnsServers(dnsServers);
            UiModifier dnsServersWidth = androidx.compose.foundation.layout.c_2.b(root);
            composer.startReplaceGroup(-689380659);
            Object dnsServersRemembered = composer.rememberedValue();
            if (dnsServersRemembered == empty) {
                dnsServersRemembered = new StateUpdater(8, (s0.V_2) dnsServers);
                composer.updateRememberedValue(dnsServersRemembered);
            }
            Action1 onDnsServersChange = (Action1) dnsServersRemembered;
            composer.endReplaceGroup();
            InputField.show(dnsServersText, onDnsServersChange, dnsServersWidth, false, null,
                    ComposableSingletons$SettingsScreenKt.dnsServersLabel, null, null, null, null, true, 0, 0, null, null, composer,
                    1573296, 12582912, 8257464);
            String upstreamText = StateReads.readDnsUpstream(upstream);
            UiModifier upstreamWidth = androidx.compose.foundation.layout.c_2.b(root);
            composer.startReplaceGroup(-689373234);
            Object upstreamRemembered = composer.rememberedValue();
            if (upstreamRemembered == empty) {
                upstreamRemembered = new StateUpdater(9, (s0.V_2) upstream);
                composer.updateRememberedValue(upstreamRemembered);
            }
            Action1 onUpstreamChange = (Action1) upstreamRemembered;
            composer.endReplaceGroup();
            // The upstream field passes false, 3 and 1 where the other fields pass true, 0 and 0,
            // and it uses its own set of flag integers.
            InputField.show(upstreamText, onUpstreamChange, upstreamWidth, false, null,
                    ComposableSingletons$SettingsScreenKt.dnsUpstreamLabel, null, null, null, null, false, 3, 1, null, null, composer,
                    1573296, 905969664, 7602104);
            String upstreamNote = StringRes.string(R.string.certificate_pins_sha_256_0322, composer);
            long upstreamNoteSize = TextUnits.sp(11);
            TextLabel.show(upstreamNote, null, Palette.secondaryText(), upstreamNoteSize, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 3072, 0, 131058);
            // The warning sits in a replace group but is always emitted, in the warning colour at
            // 11 sp.
            composer.startReplaceGroup(-689363341);
            String upstreamWarning = StringRes.string(R.string.enrol_only_with_a_0324, composer);
            long upstreamWarningSize = TextUnits.sp(11);
            TextLabel.show(upstreamWarning, null, Palette.warning(), upstreamWarningSize, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 3072, 0, 131058);
            composer.endReplaceGroup();
            String logLevelNote = StringRes.string(R.string.the_password_of_the_0320, composer);
            long logLevelNoteSize = TextUnits.sp(12);
            TextLabel.show(logLevelNote, null, Palette.secondaryText(), logLevelNoteSize, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 3072, 0, 131058);
            MutableValue logLevel = logLevelState;
            String logLevelText = StateReads.readLogLevel(logLevel);
            HiddenTextTransformation logLevelMask = new HiddenTextTransformation();
            UiModifier logLevelWidth = androidx.compose.foundation.layout.c_2.b(root);
            composer.startReplaceGroup(-689350832);
            Object logLevelRemembered = composer.rememberedValue();
            if (logLevelRemembered == empty) {
                logLevelRemembered = new StateUpdater(10, (s0.V_2) logLevel);
                composer.updateRememberedValue(logLevelRemembered);
            }
            Action1 onLogLevelChange = (Action1) logLevelRemembered;
            composer.endReplaceGroup();
            InputField.show(logLevelText, onLogLevelChange, logLevelWidth, false, null,
                    ComposableSingletons$SettingsScreenKt.logLevelLabel, null, logLevelMask, null, null, true, 0, 0, null, null, composer,
                    1573296, 12582912, 8241080);
            // The actions row holds two buttons with equal fill modifiers, eight units apart.
            RowPolicy actionsPolicy = RowPolicies.row(Arrangements.spaced(spacing), Alignments.topVertical, composer,
                    6);
            int actionsHash = NodeUpdates.compositeKeyHash(composer);
            LocalMap actionsLocals = composer.currentLocalMap();
            UiModifier actionsMaterialized = Materializer.materialize(root, composer);
            NodeConstructor actionsConstructor = NodeSetters.constructor();
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(actionsConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(NodeSetters.setMeasurePolicy(), actionsPolicy, composer);
            NodeUpdates.update(NodeSetters.setLocalMap(), actionsLocals, composer);
            KeyHashSetter actionsHashSetter = NodeSetters.setKeyHash();
            if (composer.isInserting() || !Equality.same(composer.rememberedValue(), actionsHash)) {
                KeyHashes.apply(actionsHash, composer, actionsHash, actionsHashSetter);
            }
            NodeUpdates.update(NodeSetters.setModifier(), actionsMaterialized, composer);
            composer.startReplaceGroup(-881024985);
            boolean primaryChanged = composer.changedInstance(controller);
            Object primaryRemembered = composer.rememberedValue();
            if (primaryChanged || primaryRemembered == empty) {
                // The primary action is `ControllerStateAction` index 2 over the log level holder,
                // keyed only on the controller.
                primaryRemembered = new PermissionAction(controller, (s0.V_2) logLevel, 2);
                composer.updateRememberedValue(primaryRemembered);
            }
            Action0 primaryAction = (Action0) primaryRemembered;
            composer.endReplaceGroup();
            UiModifier primaryWeight = RowScopeSupport.fill(rowScope, root);
            boolean primaryFlag = showPrimary;
            Controls.textButton(primaryAction, primaryWeight, false, null, null, null, null,
                    ComposableLambdas.remember(-2136878767, new ButtonContentRenderer(4, primaryFlag), composer), composer,
                    805306368, 508);
            composer.startReplaceGroup(-881014733);
            boolean secondaryChanged = composer.changedInstance(controller);
            Object secondaryRemembered = composer.rememberedValue();
            if (secondaryChanged || secondaryRemembered == empty) {
                // The secondary action is `ControllerAction` index 10, keyed only on the
                // controller. Its label content captures `showSecondary` through `FlagContent`
                // index 5.
                secondaryRemembered = new MainActivityAction(controller, 10);
                composer.updateRememberedValue(secondaryRemembered);
            }
            Action0 secondaryAction = (Action0) secondaryRemembered;
            composer.endReplaceGroup();
            UiModifier secondaryWeight = RowScopeSupport.fill(rowScope, root);
            boolean secondaryFlag = showSecondary;
            Controls.textButton(secondaryAction, secondaryWeight, false, null, null, null, null,
                    ComposableLambdas.remember(1917286728, new ButtonContentRenderer(5, secondaryFlag), composer), composer,
                    805306368, 508);
            composer.endNode();
            // The check has two parts. With validation not running and hostname `"example"`, the
            // flag becomes true. A hostname of `"   "` is blank and leaves it false, whatever the
            // validation state.
            MutableValue validation = validationState;
            // Submitting needs a hostname and no validation in progress.
            if (!StateReads.readValidation(validation) && !Texts.isBlank((String) hostname.getValue())) {
                submitEnabled = true;
            }
            UiModifier submitWidth = androidx.compose.foundation.layout.c_2.b(root);
            composer.startReplaceGroup(-689311738);
            // The submit handler is rebuilt when context, controller or the task scope changes. It
            // captures the hostname, DNS servers, upstream, resolver and validation holders, so it
            // can read their current values when it runs.
            boolean submitChanged = composer.changedInstance(context) | composer.changedInstance(controller)
                    | composer.changedInstance(this.connectionController);
            Object submitRemembered = composer.rememberedValue();
            if (submitChanged || submitRemembered == empty) {
                TaskScope scope = this.connectionController;
                MutableValue resolverRef = resolverState;
                Context submitContext = this.context;
                MutableValue hostnameRef = hostnameState;
                MutableValue dnsServersRef = dnsServersState;
                MutableValue upstreamRef = dnsUpstreamState;
                FleetSetupTask submit = new FleetSetupTask(submitContext, controller, (m5.e_2) scope, hostnameRef, dnsServersRef,
                        upstreamRef, resolverRef, validation);
                composer.updateRememberedValue(submit);
                submitRemembered = submit;
            }
            Action0 onSubmit = (Action0) submitRemembered;
            composer.endReplaceGroup();
            // The submit button takes the full-width modifier and the computed enabled flag. Its
            // content is a `StateContent` with index 6 over the validation holder, wrapped under a
            // fixed key.
            Controls.button(onSubmit, submitWidth, submitEnabled, null, null, null, null, null,
                    ComposableLambdas.remember(640641259, new ButtonContent(6, (s0.V_2) validation), composer), composer,
                    805306416, 504);
            composer.startReplaceGroup(-689255978);
            boolean bottomChanged = composer.changedInstance(controller) | composer.changedInstance(context);
            Object bottomRemembered = composer.rememberedValue();
            if (bottomChanged || bottomRemembered == empty) {
                // The bottom outlined button uses the four-argument `DualStateAction` over the
                // hostname and DNS servers holders, keyed on controller and context.
                bottomRemembered = new FirewallAction(controller, context, (s0.V_2) hostname, (s0.V_2) dnsServers);
                composer.updateRememberedValue(bottomRemembered);
            }
            Action0 bottomAction = (Action0) bottomRemembered;
            composer.endReplaceGroup();
            Controls.outlinedButton(bottomAction, null, false, null, null, null, ComposableSingletons$SettingsScreenKt.bottomButton,
                    composer, 805306368, 510);
            // Both paths end `render` here. The false branch of the master switch returns
            // implicitly after the header row.
            return;
        }
    }

    /**
     * This is the runtime entry point. The second argument must be a `Number`, or the cast throws
     * `ClassCastException`. The result is always `UnitValue.INSTANCE`, because content produces no
     * value.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        UiComposer composer = (UiComposer) composerArg;
        render(((Number) flagsArg).intValue(), composer);
        return UnitValue.INSTANCE;
    }
}
