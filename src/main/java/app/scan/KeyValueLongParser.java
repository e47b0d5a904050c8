/*
 * Scans line-based key: value text in order to pull out one non-negative long for a given key.
 */
package app.scan;

import common.LazyValue;
import app.filter.SharedObjectFactory;
import functions.Transform;
import iteration.MappedSequence;
import sequences.RangeSequence;
import support.LazyFactory;
import text.StringExtensions;
import text.StringUtils;

import java.util.Iterator;

public abstract class KeyValueLongParser {

    public static final LazyValue cachedLookup = LazyFactory.lazyOf(new SharedObjectFactory(9));

    // Reads the first "key: value" line for the key; a missing or invalid value yields 0
    public static long findLongValue(String text, String key) {
        MappedSequence lines = StringUtils.lineSequence(text);
        for (Iterator iterator = ((RangeSequence) lines.source).iterator(); iterator.hasNext();) {
            Object next = iterator.next();
            String line = StringUtils.trim((String) ((Transform) lines.transformer).invoke(next)).toString();
            // A separator at index 0 means an empty key and -1 means no colon; both kinds of line
            // are skipped.
            int separator = StringUtils.indexOf(line, ':', 0, 6);
            if (separator <= 0) {
                continue;
            }
            String lineKey = line.substring(0, separator);
            if (!StringExtensions.equals(StringUtils.trim(lineKey).toString(), key)) {
                continue;
            }
            String lineValue = line.substring(separator + 1);
            Long longOrNull = StringExtensions.toLongOrNull(StringUtils.trim(lineValue).toString());
            if (longOrNull != null) {
                long longValue = longOrNull;
                if (longValue >= 0L) {
                    return longValue;
                }
            }
            // The first line whose key matches ends the search even when its value is missing,
            // non-numeric or negative. For key size, the text size: -5 followed by size: 7 yields
            // 0, while size : 42 yields 42.
            break;
        }
        return 0L;
    }
}
