/*
 * Fixed list of six lowercase tool-name keywords, shared as a constant.
 */
package apk.scan;

import collections.ListUtils;

import java.util.List;

public abstract class AttackToolNames {
    public static final List names = ListUtils.listOf("flipper", "ubertooth", "bluejack", "btlejack", "hackrf", "pwn");
}
