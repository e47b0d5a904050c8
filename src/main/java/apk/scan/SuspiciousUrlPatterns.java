/*
 * Fixed lowercase keyword list: the punycode prefix, phishing-style path words, link-shortener and
 * tunnelling hosts, and app and tool names.
 */
package apk.scan;

import collections.ListUtils;

import java.util.List;

public abstract class SuspiciousUrlPatterns {
    public static final List suspiciousUrlKeywords = ListUtils.listOf("xn--", "login-verify", "account-suspended", "whatsapp-verify", "telegram-web-auth", "bank-update-kyc", "free-crypto-claim", "verify-wallet", "update-banking", "bit.ly/", "tinyurl.com/", "cutt.ly/", "is.gd/", "ngrok.io", "ngrok-free.app", "trycloudflare.com", "mspy", "flexispy", "cocospy", "spyic", "cerberusapp", "mshta");
}
