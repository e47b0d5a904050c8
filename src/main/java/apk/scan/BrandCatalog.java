/*
 * Built-in brands for the impersonation check of UrlAnalyzer: id, display name, Latin tokens,
 * Arabic tokens (without spaces or hyphens, as ThreatFeedStore.parseBrands stores them) and the
 * brand's official domains. Fleet brands with the same id replace these.
 */
package apk.scan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class BrandCatalog {
    /**
     * The list keeps the declaration order shown. The outer list and every token and domain list
     * are unmodifiable, so adding or removing an entry throws UnsupportedOperationException. A
     * brand with no Arabic tokens gets an empty list, never null. For example, paypal has one
     * Latin token, no Arabic tokens and two official domains. Telegram has three official domains:
     * telegram.org, telegram.me and t.me.
     */
    public static final List<Brand> builtin = Collections.unmodifiableList(Arrays.asList(
            brand("paypal", "PayPal", list("paypal"), list(), list("paypal.com", "paypal.me")),
            brand("whatsapp", "WhatsApp", list("whatsapp"), list("\u0648\u0627\u062a\u0633\u0627\u0628"), list("whatsapp.com", "whatsapp.net", "wa.me")),
            brand("telegram", "Telegram", list("telegram"), list("\u062a\u064a\u0644\u064a\u062c\u0631\u0627\u0645", "\u062a\u0644\u0643\u0631\u0627\u0645"), list("telegram.org", "telegram.me", "t.me")),
            brand("zaincash", "ZainCash", list("zaincash"), list("\u0632\u064a\u0646\u0643\u0627\u0634"), list("zaincash.iq")),
            brand("qicard", "Qi Card", list("qicard"), list("\u0643\u064a\u0643\u0627\u0631\u062f"), list("qi.iq", "qicard.iq")),
            brand("asiacell", "Asiacell", list("asiacell"), list("\u0627\u0633\u064a\u0627\u0633\u064a\u0644"), list("asiacell.com")),
            brand("korek", "Korek", list("korek"), list("\u0643\u0648\u0631\u0643"), list("korektel.com")),
            brand("google", "Google", list("google", "gmail"), list(), list("google.com", "gmail.com", "youtube.com")),
            brand("apple", "Apple", list("apple", "icloud"), list(), list("apple.com", "icloud.com")),
            brand("microsoft", "Microsoft", list("microsoft", "outlook", "office365"), list(), list("microsoft.com", "live.com", "outlook.com", "office.com")),
            brand("facebook", "Facebook", list("facebook"), list(), list("facebook.com", "fb.com", "messenger.com")),
            brand("instagram", "Instagram", list("instagram"), list(), list("instagram.com")),
            brand("netflix", "Netflix", list("netflix"), list(), list("netflix.com")),
            brand("amazon", "Amazon", list("amazon"), list(), list("amazon.com")),
            brand("binance", "Binance", list("binance"), list(), list("binance.com"))));

    private BrandCatalog() {
    }

    /**
     * Builds a Brand from its five parts in this order: id, display name, Latin tokens, Arabic
     * tokens, official domains. The three lists are passed by position, so swapping two of them
     * still compiles; keep the order.
     */
    private static Brand brand(String id, String name, List<String> tokens, List<String> arabic, List<String> official) {
        return new Brand(id, name, tokens, arabic, official);
    }

    /**
     * Wraps the varargs array as a fixed-size list view and then makes it unmodifiable. Called
     * with no items, it gives the empty list that brands without Arabic tokens use.
     */
    private static List<String> list(String... items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }
}
