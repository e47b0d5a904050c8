/*
 * Stalkerware indicators held for the app-risk scan: package name -> family (pMap) and signing
 * certificate hash, lowercase hex -> family (cMap), the indicator domains and the number of
 * families they came from. ThreatFeedStore persists the two maps and the count.
 */
package apk.scan;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class IocIndex {
    public static final IocIndex EMPTY = new IocIndex(Collections.emptyMap(), Collections.emptyMap(), Collections.emptySet(), 0);

    public final Map<String, String> pMap;
    public final Map<String, String> cMap;
    public final Set<String> domains;
    public final int familyCount;

    public IocIndex(Map<String, String> pMap, Map<String, String> cMap, Set<String> domains, int familyCount) {
        Y4.i.e(pMap, "pMap");
        Y4.i.e(cMap, "cMap");
        Y4.i.e(domains, "domains");
        this.pMap = pMap;
        this.cMap = cMap;
        this.domains = domains;
        this.familyCount = familyCount;
    }
}
