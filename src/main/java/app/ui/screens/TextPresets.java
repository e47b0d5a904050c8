/*
 * Holds twenty-seven shared instances, one for each mode from 0 to 26. Each instance's i method
 * hands one fixed text to p0.P1_2.b as the first argument and returns K4.n_2.a. Every mode except
 * 13 and 26 gets its text from z3.n0.a, using the integer that the matching constant is named
 * after. Mode 13 passes a literal host string and mode 26 a literal multi-line configuration
 * sample. Apart from the text, modes differ only in which I6 or q1 values fill the fourth, fifth
 * and sixth slots and in the three integers after composer that go with those choices.
 */
package app.ui.screens;

import com.drasadex.renritec.R;

import z3.I6;

public final class TextPresets implements X4.e_2 {
    public final int mode;

    /**
     * The constructor accepts any int, and a mode that no case names, including negatives and
     * values above 26, takes the default branch and passes the configuration sample.
     */
    public TextPresets(int mode) {
        this.mode = mode;
    }

    /**
     * The suffix of each TEXT_ constant is the exact integer its mode passes to z3.n0.a, so
     * renaming or reordering must keep the suffix, the mode in the static block and the case body
     * aligned.
     */
    public static final TextPresets TEXT_2131821265;
    public static final TextPresets TEXT_2131820717;
    public static final TextPresets TEXT_2131820618;
    public static final TextPresets TEXT_2131820612;
    public static final TextPresets TEXT_2131820859;
    public static final TextPresets TEXT_2131820857;
    public static final TextPresets TEXT_2131820858;
    public static final TextPresets TEXT_2131821066;
    public static final TextPresets TEXT_2131820641;
    public static final TextPresets TEXT_2131820640;
    public static final TextPresets TEXT_2131820646;
    public static final TextPresets TEXT_2131820951;
    public static final TextPresets TEXT_2131821289;
    /**
     * Mode 13 is the only mode whose text is a fixed host literal rather than a z3.n0.a call.
     */
    public static final TextPresets EXAMPLE_DOMAIN_TEXT;
    public static final TextPresets TEXT_2131821353;
    public static final TextPresets TEXT_2131821347;
    public static final TextPresets TEXT_2131821345;
    public static final TextPresets TEXT_2131821362;
    public static final TextPresets TEXT_2131821477;
    public static final TextPresets TEXT_2131821224;
    public static final TextPresets TEXT_2131821469;
    public static final TextPresets TEXT_2131821471;
    public static final TextPresets TEXT_2131821470;
    public static final TextPresets TEXT_2131821472;
    public static final TextPresets TEXT_2131821490;
    public static final TextPresets TEXT_2131821505;
    /**
     * Mode 26 passes its text as a literal, with ellipses standing after the key fields, never
     * through z3.n0.a.
     */
    public static final TextPresets WIREGUARD_CONFIG_TEXT;

    @Override
	public final Object i(Object composerArg, Object changed) {
        s0.o_2 composer = (s0.o_2) composerArg;
        switch (mode) {
            case 0:
                // Every case applies the same guard: the text is passed unless (changed & 3)
                // equals 2 and composer.D() is true, in which case composer.Q() runs. For changed
                // 6, 6 & 3 = 2, so composer.D() decides; for changed 0 or 1 the guard passes at
                // once.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    // Modes 0, 1, 7 and 10 pass I6.b(13) in the fourth slot; here a filled fourth
                    // slot always comes with a first trailing integer of 3072 and a last of
                    // 131062, which is 131070 minus 8.
                    p0.P1_2.b(z3.n0.a(R.string.cancel_02d1, composer), null, 0L,
                            I6.b(13), null, null,
                            0L, null, 0L, 0, false, 0, 0,
                            null, composer, 3072, 0, 131062);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 1:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    p0.P1_2.b(z3.n0.a(R.string.scan_a_file_00ad, composer), null, 0L,
                            I6.b(13), null, null,
                            0L, null, 0L, 0, false, 0, 0,
                            null, composer, 3072, 0, 131062);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 2:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    // Modes 2, 3, 8, 9, 11 and 14 to 19 pass only the text, with 0L in the fourth
                    // slot, both leading trailing integers 0, and 131070 last, the value the other
                    // shapes lower.
                    p0.P1_2.b(z3.n0.a(R.string.open_settings_004a, composer), null, 0L,
                            0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 3:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    p0.P1_2.b(z3.n0.a(R.string.grant_access_0044, composer), null, 0L,
                            0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 4:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    // Modes 4, 5 and 6 share the mode 0 call shape but pass I6.b(11).
                    p0.P1_2.b(z3.n0.a(R.string.share_013b, composer), null, 0L,
                            I6.b(11), null, null,
                            0L, null, 0L, 0, false, 0, 0,
                            null, composer, 3072, 0, 131062);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 5:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    p0.P1_2.b(z3.n0.a(R.string.export_report_0139, composer), null, 0L,
                            I6.b(11), null, null,
                            0L, null, 0L, 0, false, 0, 0,
                            null, composer, 3072, 0, 131062);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 6:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    p0.P1_2.b(z3.n0.a(R.string.clear_results_013a, composer), null, 0L,
                            I6.b(11), null, null,
                            0L, null, 0L, 0, false, 0, 0,
                            null, composer, 3072, 0, 131062);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 7:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    // Mode 7 differs from mode 0 only in the integer passed to z3.n0.a.
                    p0.P1_2.b(z3.n0.a(R.string.paste_the_message_here_020a, composer), null, 0L,
                            I6.b(13), null, null,
                            0L, null, 0L, 0, false, 0, 0,
                            null, composer, 3072, 0, 131062);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 8:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    p0.P1_2.b(z3.n0.a(R.string.check_this_email_address_0061, composer), null, 0L,
                            0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 9:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    p0.P1_2.b(z3.n0.a(R.string.check_email_0060, composer), null, 0L,
                            0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 10:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    p0.P1_2.b(z3.n0.a(R.string.enter_an_email_address_0066, composer), null, 0L,
                            I6.b(13), null, null,
                            0L, null, 0L, 0, false, 0, 0,
                            null, composer, 3072, 0, 131062);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 11:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    p0.P1_2.b(z3.n0.a(R.string.check_link_0197, composer), null, 0L,
                            0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 12:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    // Modes 12, 24 and 25 keep 0L in the fourth slot but pass q1.k_2.l in the
                    // fifth, with 196608 as the first trailing integer and 131038, which is 131070
                    // minus 32, as the last.
                    p0.P1_2.b(z3.n0.a(R.string.router_check_02e9, composer), null, 0L,
                            0L, q1.k_2.l, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 196608, 0,
                            131038);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 13:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    // Mode 13 uses I6.b(12) and a first trailing integer of 3078, which is 3072
                    // plus 6; its last stays 131062, as in the other modes that fill the fourth
                    // slot.
                    p0.P1_2.b("example.com", null, 0L, I6.b(12),
                            null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 3078, 0, 131062);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 14:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    p0.P1_2.b(z3.n0.a(R.string.password_0329, composer), null, 0L,
                            0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 15:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    p0.P1_2.b(z3.n0.a(R.string.remove_0323, composer), null, 0L,
                            0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 16:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    p0.P1_2.b(z3.n0.a(R.string.refresh_0321, composer), null, 0L,
                            0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 17:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    p0.P1_2.b(z3.n0.a(R.string.add_0332, composer), null, 0L,
                            0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 18:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    // Ids do not rise with mode: mode 18 uses R.string.referral_code_optional_03a5 and mode 19 the smaller
                    // R.string.licence_key_02a8, so locating a mode by id means scanning the cases.
                    p0.P1_2.b(z3.n0.a(R.string.referral_code_optional_03a5, composer), null, 0L,
                            0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 19:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    p0.P1_2.b(z3.n0.a(R.string.licence_key_02a8, composer), null, 0L,
                            0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 20:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    // Mode 20 alone fills both the fourth and fifth slots, and its integers
                    // combine the single cases: 199680 is 3072 plus 196608, and 131030 is 131070
                    // minus 8 minus 32.
                    p0.P1_2.b(z3.n0.a(R.string.skip_039d, composer), null, 0L,
                            I6.b(16), q1.k_2.l, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 199680, 0,
                            131030);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 21:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    // Modes 21, 22 and 23 pass I6.a with the double 11.5 where the other modes
                    // that fill the fourth slot pass I6.b with a whole number; their integers
                    // match the I6.b modes.
                    p0.P1_2.b(z3.n0.a(R.string.copy_039f, composer), null, 0L,
                            I6.a(11.5d), null, null,
                            0L, null, 0L, 0, false, 0, 0,
                            null, composer, 3072, 0, 131062);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 22:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    p0.P1_2.b(z3.n0.a(R.string.share_report_039e, composer), null, 0L,
                            I6.a(11.5d), null, null,
                            0L, null, 0L, 0, false, 0, 0,
                            null, composer, 3072, 0, 131062);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 23:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    p0.P1_2.b(z3.n0.a(R.string.open_in_browser_03a0, composer), null, 0L,
                            I6.a(11.5d), null, null,
                            0L, null, 0L, 0, false, 0, 0,
                            null, composer, 3072, 0, 131062);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 24:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    // Mode 24 repeats mode 12's call shape with its own id, as mode 25 does below.
                    p0.P1_2.b(z3.n0.a(R.string.tunnel_mode_03b2, composer), null, 0L,
                            0L, q1.k_2.l, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 196608, 0,
                            131038);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 25:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    p0.P1_2.b(z3.n0.a(R.string.wireguard_profile_03c1, composer), null, 0L,
                            0L, q1.k_2.l, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 196608, 0,
                            131038);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            default:
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    // The default also fills the sixth slot with q1.q_2.c; its last argument
                    // 130998 is 131070 minus 8 and 64, and its first trailing integer 3078 matches
                    // mode 13, the other literal.
                    p0.P1_2.b("[Interface]\nPrivateKey = …\nAddress = 10.8.0.2/32\n\n[Peer]\nPublicKey = …\nEndpoint = IP:443",
                            null, 0L, I6.b(11), null, q1.q_2.c,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0,
                            130998);
                    break;
                } else {
                    composer.Q();
                    break;
                }
        }
        // K4.n_2.a is returned for every mode, on both the passing and the skipping path.
        return K4.n_2.a;
    }

    static {
        // Worked pairing: TEXT_2131821265 is built with mode 0, and case 0 passes R.string.cancel_02d1 to
        // z3.n0.a.
        TEXT_2131821265 = new TextPresets(0); // 0x00
        TEXT_2131820717 = new TextPresets(1); // 0x01
        TEXT_2131820618 = new TextPresets(2); // 0x02
        TEXT_2131820612 = new TextPresets(3); // 0x03
        TEXT_2131820859 = new TextPresets(4); // 0x04
        TEXT_2131820857 = new TextPresets(5); // 0x05
        TEXT_2131820858 = new TextPresets(6); // 0x06
        TEXT_2131821066 = new TextPresets(7); // 0x07
        TEXT_2131820641 = new TextPresets(8); // 0x08
        TEXT_2131820640 =new TextPresets(9); // 0x09
        TEXT_2131820646 =new TextPresets(10); // 0x0a
        TEXT_2131820951 = new TextPresets(11); // 0x0b
        TEXT_2131821289 = new TextPresets(12); // 0x0c
        // Mode 13 has no id yet keeps its place between 12 and 14, so the modes run from 0 to 26
        // without gaps.
        EXAMPLE_DOMAIN_TEXT = new TextPresets(13); // 0x0d
        TEXT_2131821353 = new TextPresets(14); // 0x0e
        TEXT_2131821347 = new TextPresets(15); // 0x0f
        TEXT_2131821345 = new TextPresets(16); // 0x10
        TEXT_2131821362 = new TextPresets(17); // 0x11
        TEXT_2131821477 = new TextPresets(18); // 0x12
        TEXT_2131821224 = new TextPresets(19); // 0x13
        TEXT_2131821469 = new TextPresets(20); // 0x14
        TEXT_2131821471 = new TextPresets(21); // 0x15
        TEXT_2131821470 = new TextPresets(22); // 0x16
        TEXT_2131821472 =new TextPresets(23); // 0x17
        TEXT_2131821490 =new TextPresets(24); // 0x18
        TEXT_2131821505 =new TextPresets(25); // 0x19
        // No case separates mode 26 from higher modes; the default branch handles them all alike.
        WIREGUARD_CONFIG_TEXT = new TextPresets(26); // 0x1a
    }
}
