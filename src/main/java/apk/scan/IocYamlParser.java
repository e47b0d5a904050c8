/*
 * Reads the stalkerware indicator YAML: a list of families ("- name: X"), each with the lists
 * packages, certificates, websites and a c2 block with domains (and ips, which are not used).
 * Only this shape is read, line by line, not YAML in general. Packages and certificates map to
 * their family's name; certificate hashes are lowercased; websites and c2 domains become the
 * bundle's domains.
 */
package apk.scan;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class IocYamlParser {

    public static IocBundle parse(String yaml) {
        Y4.i.e(yaml, "yaml");
        Map<String, String> packages = new LinkedHashMap<>();
        Map<String, String> certificates = new LinkedHashMap<>();
        Set<String> domains = new LinkedHashSet<>();
        Set<String> families = new LinkedHashSet<>();
        String family = null;
        String section = null;
        int sectionIndent = -1;
        for (String rawLine : yaml.split("\r?\n")) {
            int hash = rawLine.indexOf(" #");
            String line = hash >= 0 ? rawLine.substring(0, hash) : rawLine;
            if (line.trim().isEmpty() || line.trim().startsWith("#")) continue;
            int indent = 0;
            while (indent < line.length() && line.charAt(indent) == ' ') indent++;
            String body = line.trim();
            if (indent == 0 && body.startsWith("- ")) {
                // A new family entry; its first key is on the same line.
                section = null;
                sectionIndent = -1;
                body = body.substring(2).trim();
                indent = 2;
                if (body.startsWith("name:")) {
                    family = unquote(body.substring(5));
                    if (!family.isEmpty()) families.add(family);
                }
                continue;
            }
            if (body.startsWith("- ")) {
                if (section == null || indent < sectionIndent) continue;
                String value = unquote(body.substring(2));
                if (value.isEmpty()) continue;
                String owner = family == null ? "" : family;
                switch (section) {
                    case "packages":
                        packages.put(value, owner);
                        break;
                    case "certificates":
                        certificates.put(value.toLowerCase(Locale.ROOT), owner);
                        break;
                    case "websites":
                    case "domains":
                        domains.add(value.toLowerCase(Locale.ROOT));
                        break;
                    default:
                        break;
                }
                continue;
            }
            int colon = body.indexOf(':');
            if (colon <= 0) continue;
            String key = body.substring(0, colon).trim();
            String rest = body.substring(colon + 1).trim();
            if (indent <= 2 && key.equals("name")) {
                family = unquote(rest);
                if (!family.isEmpty()) families.add(family);
                section = null;
                continue;
            }
            // "key:" opens a list on the following lines; "key: []" or "key: value" does not.
            section = rest.isEmpty() ? key : null;
            sectionIndent = indent;
        }
        return new IocBundle(packages, certificates, domains, families.size());
    }

    private static String unquote(String s) {
        String t = s.trim();
        if (t.length() >= 2 && ((t.startsWith("\"") && t.endsWith("\"")) || (t.startsWith("'") && t.endsWith("'")))) {
            t = t.substring(1, t.length() - 1);
        }
        return t.trim();
    }
}
