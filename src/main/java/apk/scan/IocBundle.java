/*
 * What IocYamlParser reads from a stalkerware indicator feed: the IocIndex maps, seen here as the
 * package and certificate indicators, plus the indicator domains.
 */
package apk.scan;

import java.util.Map;
import java.util.Set;

public final class IocBundle extends IocIndex {
    public final Map<String, String> packages;
    public final Map<String, String> certificates;

    public IocBundle(Map<String, String> packages, Map<String, String> certificates, Set<String> domains, int familyCount) {
        super(packages, certificates, domains, familyCount);
        this.packages = packages;
        this.certificates = certificates;
    }
}
