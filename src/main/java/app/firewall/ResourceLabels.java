/*
 * Turns scan results into display text by mapping enum constants to Android string resource ids
 * and resolving them through the supplied Context. Each method switches on the ordinal of one
 * enum: RiskFlag, ThreatCategory, the reason of a LinkFinding, or the issue of a PostureFinding.
 * The result therefore depends on the declaration order of those enums, not their names. The two
 * format methods also pass the finding's detail string into some resources as a format argument.
 * Any ordinal without a case throws UnexpectedStateException, and no state is kept between calls.
 */
package app.firewall;

import com.drasadex.renritec.R;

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
     * ctx.getString resolves. The ids do not follow ordinal order: ordinal 0 gives R.string.accessibility_service_is_on_001f
     * while ordinal 1 gives R.string.can_read_your_notifications_0033. No arithmetic on the ordinal can replace this table.
     */
    public static String labelForKind(Context ctx, RiskFlag flag) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(flag, "r");
        // Keyed on position, not on the constant itself. Inserting a RiskFlag constant before an
        // existing one silently shifts every later flag onto another string, with no error.
        int id = switch (flag.ordinal()) {
            case 0 -> R.string.accessibility_service_is_on_001f;
            case 1 -> R.string.can_read_your_notifications_0033;
            case 2 -> R.string.is_a_device_administrator_0029;
            case 3 -> R.string.can_read_sms_0036;
            case 4 -> R.string.can_receive_sms_0037;
            case 5 -> R.string.can_read_the_call_0023;
            case 6 -> R.string.tracks_location_in_the_0021;
            case 7 -> R.string.can_use_the_microphone_0031;
            case 8 -> R.string.can_use_the_camera_0024;
            case 9 -> R.string.can_draw_over_other_0039;
            case 10 -> R.string.can_install_other_apps_0038;
            case 11 -> R.string.has_an_accessibility_service_0025;
            case 12 -> R.string.has_a_notification_listener_0027;
            case 13 -> R.string.asks_to_be_device_0026;
            case 14 -> R.string.has_a_vpn_service_0028;
            case 15 -> R.string.installed_from_outside_an_003a;
            case 16 -> R.string.hides_its_launcher_icon_002d;
            case 17 -> R.string.can_steal_one_time_0034;
            case 18 -> R.string.known_malware_002f;
            case 19 -> R.string.signed_with_a_known_002e;
            case 20 -> R.string.known_stalkerware_0030;
            case 21 -> R.string.banking_trojan_behaviour_0022;
            case 22 -> R.string.likely_malware_on_device_0020;
            case 23 -> R.string.packed_or_encrypted_code_0035;
            case 24 -> R.string.sends_one_time_codes_002c;
            case 25 -> R.string.sends_data_to_a_002a;
            case 26 -> R.string.spyware_code_combination_002b;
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
     * too: ordinal 12 resolves R.string.likely_malware_on_device_00ff, the lowest id in the table, although it is not the
     * first case.
     */
    public static String labelForMode(Context ctx, ThreatCategory mode) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(mode, "f");
        int id = switch (mode.ordinal()) {
            case 0 -> R.string.known_malware_010b;
            case 1 -> R.string.known_bad_signing_certificate_010a;
            case 2 -> R.string.file_too_large_to_0114;
            case 3 -> R.string.file_could_not_be_0115;
            case 4 -> R.string.not_a_valid_apk_0105;
            case 5 -> R.string.tampered_apk_0108;
            case 6 -> R.string.encrypted_code_in_apk_0102;
            case 7 -> R.string.apk_packed_with_a_0107;
            case 8 -> R.string.hidden_code_in_apk_0103;
            case 9 -> R.string.apk_without_a_manifest_0104;
            case 10 -> R.string.packed_executable_010c;
            case 11 -> R.string.apk_from_outside_an_0106;
            case 12 -> R.string.likely_malware_on_device_00ff;
            case 13 -> R.string.steals_one_time_codes_0109;
            case 14 -> R.string.sends_data_to_a_0101;
            case 15 -> R.string.spyware_code_combination_0100;
            case 16 -> R.string.pdf_runs_javascript_010e;
            case 17 -> R.string.pdf_launches_other_programs_010f;
            case 18 -> R.string.pdf_contains_an_embedded_010d;
            case 19 -> R.string.unknown_threat_0110;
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
                // example, reason ordinal 0 with detail d yields resource R.string.on_a_threat_block_017d formatted
                // with d.
                String string = ctx.getString(R.string.on_a_threat_block_017d, detail);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                yield string;
            }
            case 1 -> {
                // No format argument here, so this reason produces the same text for every
                // finding.
                String string2 = ctx.getString(R.string.dials_a_phone_code_0191);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                yield string2;
            }
            case 2 -> {
                String string3 = ctx.getString(R.string.uses_a_dangerous_link_0181, detail);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                yield string3;
            }
            case 3 -> {
                String string4 = ctx.getString(R.string.imitates_with_look_alike_017e, detail);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                yield string4;
            }
            case 4 -> {
                String string5 = ctx.getString(R.string.pretends_to_be_017f, detail);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                yield string5;
            }
            case 5 -> {
                String string6 = ctx.getString(R.string.misspelled_brand_name_0180, detail);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                yield string6;
            }
            case 6 -> {
                String string7 = ctx.getString(R.string.mixes_letters_from_different_0184);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                yield string7;
            }
            case 7 -> {
                String string8 = ctx.getString(R.string.hides_the_real_address_0190);
                Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                yield string8;
            }
            case 8 -> {
                String string9 = ctx.getString(R.string.opens_a_payment_0186);
                Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                yield string9;
            }
            case 9 -> {
                String string10 = ctx.getString(R.string.disguised_address_0187);
                Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                yield string10;
            }
            case 10 -> {
                String string11 = ctx.getString(R.string.downloads_an_app_017b);
                Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                yield string11;
            }
            case 11 -> {
                String string12 = ctx.getString(R.string.sends_an_sms_018d);
                Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
                yield string12;
            }
            case 12 -> {
                String string13 = ctx.getString(R.string.open_wi_fi_network_0193, detail);
                Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
                yield string13;
            }
            case 13 -> {
                String string14 = ctx.getString(R.string.weak_wep_wi_fi_0194, detail);
                Intrinsics.checkNotNullExpressionValue(string14, "getString(...)");
                yield string14;
            }
            case 14 -> {
                String string15 = ctx.getString(R.string.uses_a_tunnel_service_018e, detail);
                Intrinsics.checkNotNullExpressionValue(string15, "getString(...)");
                yield string15;
            }
            case 15 -> {
                String string16 = ctx.getString(R.string.suspicious_words_0183, detail);
                Intrinsics.checkNotNullExpressionValue(string16, "getString(...)");
                yield string16;
            }
            case 16 -> {
                String string17 = ctx.getString(R.string.contains_hidden_direction_characters_017c);
                Intrinsics.checkNotNullExpressionValue(string17, "getString(...)");
                yield string17;
            }
            case 17 -> {
                String string18 = ctx.getString(R.string.the_address_cannot_be_018f);
                Intrinsics.checkNotNullExpressionValue(string18, "getString(...)");
                yield string18;
            }
            case 18 -> {
                String string19 = ctx.getString(R.string.uses_a_bare_ip_018b);
                Intrinsics.checkNotNullExpressionValue(string19, "getString(...)");
                yield string19;
            }
            case 19 -> {
                String string20 = ctx.getString(R.string.unusually_many_subdomains_0182);
                Intrinsics.checkNotNullExpressionValue(string20, "getString(...)");
                yield string20;
            }
            case 20 -> {
                String string21 = ctx.getString(R.string.contains_a_one_time_0185);
                Intrinsics.checkNotNullExpressionValue(string21, "getString(...)");
                yield string21;
            }
            case 21 -> {
                String string22 = ctx.getString(R.string.international_address_018a, detail);
                Intrinsics.checkNotNullExpressionValue(string22, "getString(...)");
                yield string22;
            }
            case 22 -> {
                String string23 = ctx.getString(R.string.not_encrypted_http_0188);
                Intrinsics.checkNotNullExpressionValue(string23, "getString(...)");
                yield string23;
            }
            case 23 -> {
                String string24 = ctx.getString(R.string.shortened_link_018c, detail);
                Intrinsics.checkNotNullExpressionValue(string24, "getString(...)");
                yield string24;
            }
            case 24 -> {
                String string25 = ctx.getString(R.string.adds_a_wi_fi_0192, detail);
                Intrinsics.checkNotNullExpressionValue(string25, "getString(...)");
                yield string25;
            }
            case 25 -> {
                String string26 = ctx.getString(R.string.hidden_instructions_for_ai_0189, detail);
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
                String string = ctx.getString(R.string.root_indicators_found_on_02c9);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                yield string;
            }
            case 1 -> {
                String string2 = ctx.getString(R.string.no_screen_lock_is_02c3);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                yield string2;
            }
            case 2 -> {
                String string3 = ctx.getString(R.string.this_app_was_modified_02be);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                yield string3;
            }
            case 3 -> {
                String string4 = ctx.getString(R.string.a_user_installed_certificate_02cb, detail);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                yield string4;
            }
            case 4 -> {
                String string5 = ctx.getString(R.string.a_hooking_framework_was_02c2, detail);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                yield string5;
            }
            case 5 -> {
                String string6 = ctx.getString(R.string.the_network_gateway_changed_02c1, detail);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                yield string6;
            }
            case 6 -> {
                String string7 = ctx.getString(R.string.private_dns_is_set_02c7, detail);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                yield string7;
            }
            case 7 -> {
                String string8 = ctx.getString(R.string.you_are_on_an_02cc);
                Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                yield string8;
            }
            case 8 -> {
                String string9 = ctx.getString(R.string.you_are_on_a_02cd);
                Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                yield string9;
            }
            case 9 -> {
                String string10 = ctx.getString(R.string.a_proxy_is_active_02c8, detail);
                Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                yield string10;
            }
            case 10 -> {
                String string11 = ctx.getString(R.string.the_security_patch_is_02c6, detail);
                Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                yield string11;
            }
            case 11 -> {
                String string12 = ctx.getString(R.string.always_on_vpn_is_02bd);
                Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
                yield string12;
            }
            case 12 -> {
                String string13 = ctx.getString(R.string.usb_debugging_adb_is_02bb);
                Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
                yield string13;
            }
            case 13 -> {
                String string14 = ctx.getString(R.string.developer_options_are_on_02bf);
                Intrinsics.checkNotNullExpressionValue(string14, "getString(...)");
                yield string14;
            }
            case 14 -> {
                String string15 = ctx.getString(R.string.message_scam_protection_is_02c4);
                Intrinsics.checkNotNullExpressionValue(string15, "getString(...)");
                yield string15;
            }
            case 15 -> {
                String string16 = ctx.getString(R.string.notifications_for_renritec_are_02c5);
                Intrinsics.checkNotNullExpressionValue(string16, "getString(...)");
                yield string16;
            }
            case 16 -> {
                String string17 = ctx.getString(R.string.all_files_access_is_02c0);
                Intrinsics.checkNotNullExpressionValue(string17, "getString(...)");
                yield string17;
            }
            // Reached only when the issue enum has more than 17 constants.
            default -> throw new UnexpectedStateException();
        };
    }
}
