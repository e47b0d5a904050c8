/*
 * Finds hooking frameworks named in multi-line text, lists ports in the listening state, and
 * checks for one built-in fingerprint. detectHookingFrameworks lowercases the path part of each
 * line and tests it against the hookFrameworks table. parseListeningPorts reads a
 * whitespace-separated table and returns the set of hex-decoded ports. containsFingerprint runs
 * normalize on both sides, so case, colons and spaces are ignored. All methods are static and
 * share only the fixed table.
 */
package apk.scan;

import checks.Checks;
import collections.ListUtils;
import functions.Transformer;
import mapping.MappedSequence;
import pairs.ValuePair;
import sequences.ItemSequence;
import sequences.SequenceUtils;
import text.StringExtensions;
import text.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class HookDetector {
    /**
     * Several names map to the same framework, and every pair is tested, so one line can add more
     * than one framework; the HashSet keeps each framework once.
     */
    public static final List hookFrameworks;

    static {
        hookFrameworks = ListUtils.listOf(
                new ValuePair("frida", HookFramework.FRIDA),
                new ValuePair("gum-js-loop", HookFramework.FRIDA),
                new ValuePair("linjector", HookFramework.FRIDA),
                new ValuePair("xposedbridge", HookFramework.XPOSED),
                new ValuePair("libxposed", HookFramework.XPOSED),
                new ValuePair("lspd", HookFramework.XPOSED),
                new ValuePair("lsposed", HookFramework.XPOSED),
                new ValuePair("edxposed", HookFramework.XPOSED),
                new ValuePair("libsubstrate", HookFramework.SUBSTRATE),
                new ValuePair("cydiasubstrate", HookFramework.SUBSTRATE)
        );
    }

    // Matches the path of each line (from its first '/') and its file name against known framework names
    public static HashSet detectHookingFrameworks(String str) {
        HashSet hashSet = new HashSet();
        MappedSequence lineSequence = StringUtils.lines(str);
        // Iterates the mapped sequence's source and applies its transform by hand, so each str2 is
        // one input line; empty input gives an empty set.
        Iterator it2 = ((ItemSequence) lineSequence.source).iterator();
        while (it2.hasNext()) {
            Object line = it2.next();
            String str2 = (String) ((Transformer) lineSequence.transform).apply(line);
            int slashIndex = StringUtils.indexOfChar(str2, '/', 0, 6);
            // Lines with no '/' carry no path and are skipped.
            if (slashIndex >= 0) {
                String strSubstring = str2.substring(slashIndex);
                Checks.checkNotNullExpression(strSubstring, "substring(...)");
                String strLowerCase = strSubstring.toLowerCase(Locale.ROOT);
                Checks.checkNotNullExpression(strLowerCase, "toLowerCase(...)");
                // strLowerCase always starts with '/', so fileName is the text after its last '/'.
                // For example, "/data/local/tmp/frida-agent.so" gives "frida-agent.so".
                String fileName = StringUtils.substringAfterLast(strLowerCase, '/', strLowerCase);
                Iterator it3 = hookFrameworks.iterator();
                while (it3.hasNext()) {
                    ValuePair pair = (ValuePair) it3.next();
                    String str3 = (String) pair.first;
                    HookFramework hookFramework = (HookFramework) pair.second;
                    // The file name matches a key anywhere ("frida-agent.so" contains "frida").
                    // The full path matches only where a path segment begins with the key, as
                    // "/data/lspd/x" does through "/lspd".
                    if (StringUtils.contains(fileName, str3, false) || StringUtils.contains(strLowerCase, "/" + str3, false)) {
                        hashSet.add(hookFramework);
                    }
                }
            }
        }
        return hashSet;
    }

    // Skips the header line; keeps the hex port of the second column for rows whose fourth column is 0A
    public static HashSet parseListeningPorts(String str) {
        List fields;
        HashSet hashSet = new HashSet();
        // Dropping one line skips the header row.
        Iterator lineIterator = SequenceUtils.drop(StringUtils.lines(str), 1).iterator();
        while (true) {
            boolean listening = true;
            if (!lineIterator.hasNext()) {
                return hashSet;
            }
            String string = StringUtils.trim((String) lineIterator.next()).toString();
            Pattern patternCompile = Pattern.compile("\\s+");
            Checks.checkNotNullExpression(patternCompile, "compile(...)");
            Checks.checkNotNullParameter(string, "input");
            Matcher matcher = patternCompile.matcher(string);
            if (matcher.find()) {
                ArrayList arrayList = new ArrayList(10);
                int iEnd = 0;
                do {
                    arrayList.add(string.subSequence(iEnd, matcher.start()).toString());
                    iEnd = matcher.end();
                } while (matcher.find());
                arrayList.add(string.subSequence(iEnd, string.length()).toString());
                fields = arrayList;
            } else {
                fields = app.firewall.ListUtils.singletonListOf(string.toString());
            }
            // Example: the row "1: 0100007F:1F90 00000000:0000 0A" splits into four fields, and
            // field 3 is "0A", so the row is kept. Rows with fewer than four fields are ignored.
            if (fields.size() < 4 || !Checks.areEqual(fields.get(3), "0A")) {
                listening = false;
            }
            if (listening) {
                // The hex after the last ':' of field 1 is parsed: "1F90" gives 8080. Text that is
                // not hex gives null, and that row adds nothing.
                Integer port = StringExtensions.toIntOrNullWithRadix(16, StringUtils.substringAfterLast((String) fields.get(1), ':', ""));
                if (port != null) {
                    hashSet.add(Integer.valueOf(port.intValue()));
                }
            }
        }
    }

    // Returns whether any fingerprint in the list equals the expected one, or null when none is expected
    public static Boolean containsFingerprint(List list) {
        String strNormalize = normalize("3D:F9:99:D2:5E:0B:AD:FF:82:9C:DF:F7:CF:C9:06:FF:64:52:C7:34:00:45:B6:5F:6D:26:EE:07:E2:48:FD:93");
        if (strNormalize.length() == 0) {
            return null;
        }
        boolean matches = false;
        // An empty list gives false, not null.
        if (!list.isEmpty()) {
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                if (normalize((String) it2.next()).equals(strNormalize)) {
                    matches = true;
                    break;
                }
            }
        }
        return Boolean.valueOf(matches);
    }

    /**
     * Trims the text, lowercases it in Locale.ROOT, then removes every ':' and ' '. For example, "
     * AB:cd " becomes "abcd".
     */
    public static String normalize(String str) {
        Checks.checkNotNullParameter(str, "s");
        String strLowerCase = StringUtils.trim(str).toString().toLowerCase(Locale.ROOT);
        Checks.checkNotNullExpression(strLowerCase, "toLowerCase(...)");
        return StringExtensions.replace(StringExtensions.replace(strLowerCase, ":", ""), " ", "");
    }
}
