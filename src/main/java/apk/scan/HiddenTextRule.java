/*
 * Hidden-text rules, each with a fixed integer weight: INVISIBLE_TAG_TEXT is heaviest at 70 and
 * ZERO_WIDTH_CLUSTER lightest at 25.
 */
package apk.scan;

public enum HiddenTextRule {
    INVISIBLE_TAG_TEXT(70),
    BIDI_OVERRIDE(35),
    ZERO_WIDTH_CLUSTER(25),
    OVERRIDE_PHRASE(50),
    ROLE_HIJACK(45),
    EXFIL_INSTRUCTION(55);

    public final int weight;

    HiddenTextRule(int weight) {
        this.weight = weight;
    }
}
