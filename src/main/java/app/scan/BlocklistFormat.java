/*
 * Names the three blocklist formats a BlocklistSource can declare: DOMAIN_LIST, ECHAP_YAML and
 * AD_BLOCK.
 */
package app.scan;

public enum BlocklistFormat {
    DOMAIN_LIST,
    ECHAP_YAML,
    AD_BLOCK;
}
