/*
 * Decides whether an installed app looks financial from its package name and label. A lowercased
 * package that exactly matches trustedPackages is accepted at once. Otherwise the label and
 * package are joined into one lowercase text: any benign keyword rejects it, and the first finance
 * keyword that matches accepts it. The short keywords "pay" and "fib" go through containsWord, so
 * they only count at word edges.
 */
package apk.scan;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class WalletAppChecker {
    public static final List benignKeywords = L4.n_2.f(new String[]{"display", "replay", "playstore", "google play", "android.vending", "launcher", "keyboard", "gallery", "spotify", "paint", "wallpaper", "payload", "bankrupt", "powerbank", "power bank", "databank", "foodbank", "food bank"});
    public static final List financeKeywords = L4.n_2.f(new String[]{"bank", "banking", "wallet", "zaincash", "zain cash", "fib", "first iraqi", "qi card", "qicard", "qi services", "asiahawala", "asia hawala", "hawala", "rafidain", "rasheed", "fastpay", "nasspay", "superqi", "switch pay", "western union", "moneygram", "binance", "crypto", "pay", "\u0645\u0635\u0631\u0641", "\u0628\u0646\u0643", "\u0645\u062d\u0641\u0638\u0629", "\u0645\u062d\u0641\u0638\u0647", "\u0632\u064a\u0646 \u0643\u0627\u0634", "\u062d\u0648\u0627\u0644\u0629", "\u062d\u0648\u0627\u0644\u0647", "\u0627\u0644\u0631\u0627\u0641\u062f\u064a\u0646", "\u0627\u0644\u0631\u0634\u064a\u062f", "\u0643\u064a \u0643\u0627\u0631\u062f", "\u0622\u0633\u064a\u0627 \u062d\u0648\u0627\u0644\u0629"});
    public static final Set trustedPackages = L4.B_2.g(new String[]{"com.paypal.android.p2pmobile", "com.binance.dev", "com.wallet.crypto.trustapp", "io.metamask", "com.bybit.app", "com.coinbase.android", "com.transferwise.android", "com.revolut.revolut", "piuk.blockchain.android", "com.payoneer.android", "com.kraken.trade", "com.okinc.okex.gp", "co.mona.android", "com.exodus", "com.wallet.crypto.trustapp.beta"});

    // Finds word in text with no letter right before it and, if requested, none right after it.
    public static final boolean containsWord(String text, String word, boolean checkAfter) {
        int index = g5.h_2.v(text, word, 0, false, 6);
        while (index >= 0) {
            char after = ' ';
            // The start and end of the text count as a space, so a hit at either edge passes the
            // boundary test.
            char before = index == 0 ? ' ' : text.charAt(index - 1);
            if (word.length() + index < text.length()) {
                after = text.charAt(word.length() + index);
            }
            if (!Character.isLetter(before) && (!checkAfter || !Character.isLetter(after))) {
                return true;
            }
            // After a hit fails the boundary test, the search resumes one character later.
            // Example: for "fiber fib" with "fib" and checkAfter true, index 0 fails because 'e'
            // follows, and index 6 passes.
            index = g5.h_2.v(text, word, index + 1, false, 4);
        }
        return false;
    }

    public static final boolean isBankApp(String packageName, String label) {
        // Locale.ROOT keeps lowercasing independent of the device locale, so the trusted entries,
        // all lowercase, compare reliably.
        String lowerPackage = packageName.toLowerCase(Locale.ROOT);
        if (trustedPackages.contains(lowerPackage)) {
            return true;
        }
        String lowerLabel = label.toLowerCase(Locale.ROOT);
        String text = lowerLabel.concat(" ").concat(lowerPackage);
        Iterable<String> benign = benignKeywords;
        // A benign keyword rules the app out before finance keywords are checked.
        if (!benignKeywords.isEmpty()) {
            for (String keyword : benign) {
                // Example: the label "Power Bank" yields a text containing "power bank", which
                // rejects the app before "bank" in the finance list could accept it.
                if (g5.h_2.o(text, keyword, false)) {
                    return false;
                }
            }
        }
        Iterable<String> finance = financeKeywords;
        if (financeKeywords.isEmpty()) {
            return false;
        }
        for (String keyword : finance) {
            // "pay" needs no letter before it but any may follow, so "paypal" matches and "gpay"
            // does not. "fib" must stand alone, so "fiber" fails.
            if (Y4.i.a(keyword, "pay")) {
                if (containsWord(text, keyword, false)) {
                    return true;
                }
            } else if (Y4.i.a(keyword, "fib")) {
                if (containsWord(text, keyword, true)) {
                    return true;
                }
            } else if (g5.h_2.o(text, keyword, false)) {
                return true;
            }
        }
        return false;
    }
}
