/*
 * Turns a raw domain string into a lower-case ASCII form, or returns null when it cannot be
 * accepted. It strips a leading "*." and rejects empty names, names over 253 characters and names
 * containing "..". Non-ASCII names are converted with IDN. It then requires reservedFilter.d to be
 * false, at least two labels each accepted by labelFilter, and a last label that is not all
 * digits.
 */
package apk.scan;

import java.net.IDN;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class DomainNormalizer {
    public static final g5.f_2 labelFilter = new g5.f_2("");
    public static final g5.f_2 reservedFilter = new g5.f_2("");

    public static String normalize(String raw) {
        Y4.i.e(raw, "raw");
        // Locale.ROOT keeps lowercasing stable under locales such as Turkish, where "I" would
        // otherwise not become "i".
        String lowerCase = g5.h_2.K(raw).toString().toLowerCase(Locale.ROOT);
        Y4.i.d(lowerCase, "toLowerCase(...)");
        String domain = g5.h_2.M(lowerCase, '.');
        if (g5.o_2.k(domain, "*.", false)) {
            domain = domain.substring(2);
            Y4.i.d(domain, "substring(...)");
        }
        // 253 characters is the longest textual domain name DNS allows.
        if (domain.length() != 0 && domain.length() <= 253 && !g5.h_2.o(domain, "..", false)) {
            int i = 0;
            while (i < domain.length()) {
                // The scan stops at the first non-ASCII character; the whole name is then
                // converted once and the loop ends through break.
                if (domain.charAt(i) <= 127) {
                    i++;
                } else {
                    try {
                        // The flag 1 is IDN.ALLOW_UNASSIGNED; any conversion failure rejects the
                        // name.
                        String ascii = IDN.toASCII(domain, 1);
                        Y4.i.d(ascii, "toASCII(...)");
                        domain = ascii.toLowerCase(Locale.ROOT);
                        Y4.i.d(domain, "toLowerCase(...)");
                        break;
                    } catch (Exception e) {
                        return null;
                    }
                }
            }
            if (!reservedFilter.d(domain)) {
                List labels = g5.h_2.D(domain, new char[0]);
                if (labels.size() < 2) {
                    return null;
                }
                Iterator it = labels.iterator();
                while (it.hasNext()) {
                    if (!labelFilter.d((String) it.next())) {
                        return null;
                    }
                }
                // an all-digit last label is rejected
                String tld = (String) L4.m_2.u(labels);
                for (int j = 0; j < tld.length(); j++) {
                    if (!Character.isDigit(tld.charAt(j))) {
                        return domain;
                    }
                }
                return null;
            }
        }
        return null;
    }
}
