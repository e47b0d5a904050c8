/*
 * Renders a settings section: a header, then six labeled switch rows separated by calls given
 * AppColors.divider(). Each row reads its checked value from one of the six state holders and
 * pairs it with a change handler cached with the composer. The handler is rebuilt only when the
 * inputs it captures change. Handlers receive the state holder itself, with the Context, the
 * ActivityHost or both, and which inputs each row depends on differs from row to row.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import app.firewall.SectionHeader;

import android.content.Context;

import apk.scan.DispatchFunction;
import app.ui.theme.AppColors;

public final class SettingsScreenContent implements X4.e_2 {
    public final Context $appContext;
    public final ActivityHost $viewModel;
    /**
     * One holder per switch row, in display order. Each is read with getValue and unboxed through
     * a Boolean cast, so a null value would throw.
     */
    public final s0.V_2 $toggleState1;
    public final s0.V_2 $toggleState2;
    public final s0.V_2 $toggleState3;
    public final s0.V_2 $toggleState4;
    public final s0.V_2 $toggleState5;
    public final s0.V_2 $toggleState6;

    public SettingsScreenContent(Context appContext, ActivityHost viewModel, s0.V_2 toggleState1, s0.V_2 toggleState2, s0.V_2 toggleState3, s0.V_2 toggleState4, s0.V_2 toggleState5, s0.V_2 toggleState6) {
        this.$appContext = appContext; this.$viewModel = viewModel;
        this.$toggleState1 = toggleState1; this.$toggleState2 = toggleState2; this.$toggleState3 = toggleState3;
        this.$toggleState4 = toggleState4; this.$toggleState5 = toggleState5; this.$toggleState6 = toggleState6;
    }

    @Override
    public final Object i(Object composerObj, Object changedObj) {
        s0.o_2 composer = (s0.o_2) composerObj;
        int intValue = ((Number) changedObj).intValue();
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 3) == 2 && composer.D()) composer.Q();
        else {
            SectionHeader.header(z3.n0.a(R.string.protection_settings_0336, composer), 0L, composer, 0, 2);
            String title = z3.n0.a(R.string.scam_ai_check_0337, composer);
            String subtitle = z3.n0.a(R.string.scam_ai_check_desc_0338, composer);
            s0.V_2 subtitle1 = this.$toggleState1;
            // This value only drives the displayed switch. The handler below gets subtitle1
            // itself.
            boolean checked = (Boolean) subtitle1.getValue();
            composer.V(-690281427);
            Context checked1 = this.$appContext;
            boolean initialized = composer.h(checked1);
            ActivityHost appContext = this.$viewModel;
            // The row 1 handler is rebuilt when h reports a change in either the Context or
            // viewModel, or when M returns the empty marker. Otherwise the stored
            // ToggleSettingHandler with selector 0 is reused.
            boolean preferenceKey = initialized | composer.h(appContext);
            Object childCount = composer.M();
            s0.P_2 setByType = s0.l_2.a;
            if (preferenceKey || childCount == setByType) {
                ToggleSettingHandler adapterScreenLambda = new ToggleSettingHandler((ActivityHolder) appContext, checked1, subtitle1, 0);
                composer.f0(adapterScreenLambda);
                childCount = adapterScreenLambda;
            }
            X4.c_2 title1 = (X4.c_2) childCount;
            composer.q(false);
            SectionHeader.switchRow(title, subtitle, checked, title1, composer, 0);
            composer.V(-690270671);
            composer.q(false);
            // Row 2 and the divider call before it sit between this V call and the q(false) after
            // its switchRow.
            composer.V(-690233040);
            p0.X0_2.e(null, 0.0F, AppColors.divider(), composer, 0, 3);
            String productSubtitle = z3.n0.a(R.string.auto_quarantine_030e, composer);
            String productName = z3.n0.a(R.string.auto_quarantine_desc_030f, composer);
            s0.V_2 productName1 = this.$toggleState2;
            boolean showProductName = (Boolean) productName1.getValue();
            composer.V(-690221579);
            boolean contentDescription = composer.h(checked1) | composer.h(appContext);
            Object price = composer.M();
            if (contentDescription || price == setByType) {
                // Selector 1, with the same two dependencies as row 1 but its own state holder.
                ToggleSettingHandler adapterScreenLambda1 = new ToggleSettingHandler((ActivityHolder) appContext, checked1, productName1, 1);
                composer.f0(adapterScreenLambda1);
                price = adapterScreenLambda1;
            }
            X4.c_2 showProductName1 = (X4.c_2) price;
            composer.q(false);
            SectionHeader.switchRow(productSubtitle, productName, showProductName, showProductName1, composer, 0);
            composer.q(false);
            p0.X0_2.e(null, 0.0F, AppColors.divider(), composer, 0, 3);
            String showPrice = z3.n0.a(R.string.anti_dpi_030a, composer);
            String showPrice1 = z3.n0.a(R.string.anti_dpi_desc_030b, composer);
            s0.V_2 card = this.$toggleState3;
            boolean cardText = (Boolean) card.getValue();
            composer.V(-690200863);
            Context cardText1 = this.$appContext;
            // Row 3 depends only on the Context, so a change of viewModel alone keeps the stored
            // ContextToggleHandler.
            boolean countryLabel = composer.h(cardText1);
            Object maskedBorder = composer.M();
            if (countryLabel || maskedBorder == setByType) {
                AntiDpiToggleHandler contextToggleHandler = new AntiDpiToggleHandler(cardText1, card, 1);
                composer.f0(contextToggleHandler);
                maskedBorder = contextToggleHandler;
            }
            X4.c_2 showPrice2 = (X4.c_2) maskedBorder;
            composer.q(false);
            SectionHeader.switchRow(showPrice, showPrice1, cardText, showPrice2, composer, 0);
            p0.X0_2.e(null, 0.0F, AppColors.divider(), composer, 0, 3);
            String productSubtitle1 = z3.n0.a(R.string.screen_privacy_0339, composer);
            String showProductName2 = z3.n0.a(R.string.screen_privacy_desc_033a, composer);
            s0.L0_2 showProductName3 = this.$toggleState4;
            boolean adjustResolution = (Boolean) showProductName3.getValue();
            composer.V(-690183943);
            ActivityHost countryLabel1 = this.$viewModel;
            // Row 4 is keyed only on viewModel and built as DispatchFunction with 4 over
            // toggleState4, with no Context passed.
            boolean readValue = composer.h(countryLabel1);
            Object originalAspectRatio = composer.M();
            if (readValue || originalAspectRatio == setByType) {
                DispatchFunction dispatchFunction = new DispatchFunction(countryLabel1, 4, showProductName3);
                composer.f0(dispatchFunction);
                originalAspectRatio = dispatchFunction;
            }
            X4.c_2 showPrice3 = (X4.c_2) originalAspectRatio;
            composer.q(false);
            SectionHeader.switchRow(productSubtitle1, showProductName2, adjustResolution, showPrice3, composer, 0);
            p0.X0_2.e(null, 0.0F, AppColors.divider(), composer, 0, 3);
            String productSubtitle2 = z3.n0.a(R.string.app_lock_0312, composer);
            String showProductName4 = z3.n0.a(R.string.app_lock_desc_0313, composer);
            s0.V_2 showProductName5 = this.$toggleState5;
            boolean aspectRatio = (Boolean) showProductName5.getValue();
            composer.V(-690169376);
            // Rows 5 and 6 are keyed on both the Context and viewModel and use
            // ToggleSettingHandler selectors 2 and 3.
            boolean withCountryLabel = composer.h(cardText1) | composer.h(countryLabel1);
            Object cardText2 = composer.M();
            if (withCountryLabel || cardText2 == setByType) {
                ToggleSettingHandler toggleSettingHandler1 = new ToggleSettingHandler(cardText1, (ActivityHolder) countryLabel1, showProductName5, 2);
                composer.f0(toggleSettingHandler1);
                cardText2 = toggleSettingHandler1;
            }
            X4.c_2 originalAspectRatio1 = (X4.c_2) cardText2;
            composer.q(false);
            SectionHeader.switchRow(productSubtitle2, showProductName4, aspectRatio, originalAspectRatio1, composer, 0);
            p0.X0_2.e(null, 0.0F, AppColors.divider(), composer, 0, 3);
            String showImage = z3.n0.a(R.string.auto_start_shield_0310, composer);
            String showProductName6 = z3.n0.a(R.string.auto_start_shield_desc_0311, composer);
            s0.V_2 showImage1 = this.$toggleState6;
            boolean showProductName7 = (Boolean) showImage1.getValue();
            composer.V(-690144680);
            boolean productName2 = composer.h(cardText1) | composer.h(countryLabel1);
            Object showPrice4 = composer.M();
            if (productName2 || showPrice4 == setByType) {
                ToggleSettingHandler toggleSettingHandler2 = new ToggleSettingHandler(cardText1, (ActivityHolder) countryLabel1, showImage1, 3);
                composer.f0(toggleSettingHandler2);
                showPrice4 = toggleSettingHandler2;
            }
            X4.c_2 showCountryLabel = (X4.c_2) showPrice4;
            composer.q(false);
            // The last row has no divider call after it.
            SectionHeader.switchRow(showImage, showProductName6, showProductName7, showCountryLabel, composer, 0);
        }

        return K4.n_2.a;
    }
}
