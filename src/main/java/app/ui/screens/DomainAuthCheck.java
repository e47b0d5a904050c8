/*
 * Checks how a domain is set up for mail authentication, starting from whatever the user typed. m
 * reduces the input to a domain name and looks up the TXT records of that domain and of "_dmarc."
 * plus the domain through DnsTxtResolver. It returns a DomainSecurityResult holding the domain,
 * whether an SPF marker was seen, a PolicyVerdict and an error tag. It returns early with
 * invalid_domain, network_error or no_such_domain, and otherwise with a null tag. i builds a fresh
 * instance through k carrying the same raw input, then runs m on it.
 */
package app.ui.screens;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.scan.DnsTxtResolver;
import app.scan.DomainSecurityResult;
import app.scan.PolicyVerdict;

public final class DomainAuthCheck extends Q4.j implements X4.e_2 {
    /**
     * The untouched user input; k copies it into every new instance, and an invalid_domain result
     * reports it back after trimming.
     */
    public final String $rawInput;

    public DomainAuthCheck(String str, O4.d_2 continuation) {
        super(2, continuation);
        this.$rawInput = str;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        h5.w_2 coroutineScope = (h5.w_2) obj;
        // k supplies a new instance bound to the given continuation, so each run of m starts from
        // its own copy rather than from this object.
        return ((DomainAuthCheck) k((O4.d_2) obj2, coroutineScope)).m(K4.n_2.a);
    }

    @Override
    public final O4.d_2 k(O4.d_2 continuation, Object obj) {
        return new DomainAuthCheck(this.$rawInput, continuation);
    }

    @Override
    public final Object m(Object obj) {
        A3.C3_2.b(obj);
        String str = this.$rawInput;
        // Reduce the input (address, URL or host) to a bare domain name
        String lowerCase = g5.h_2.K(str).toString().toLowerCase(Locale.ROOT);
        Y4.i.d(lowerCase, "toLowerCase(...)");
        int atIndex = g5.h_2.y(lowerCase, '@', 0, 6);
        // A non-negative index drops everything up to and including that position, so only the
        // text after it is checked.
        if (atIndex >= 0) {
            String afterAt = lowerCase.substring(atIndex + 1);
            Y4.i.d(afterAt, "substring(...)");
            lowerCase = afterAt;
        }
        String withoutScheme = g5.h_2.B(g5.h_2.B(lowerCase, "https://"), "http://");
        String withoutPath = g5.h_2.I(withoutScheme, '/', withoutScheme);
        String domain = g5.h_2.M(g5.h_2.I(withoutPath, ':', withoutPath), '.');
        // Names longer than 253 characters, or for which domainPattern.d returns false, become
        // null and end in invalid_domain.
        if (domain.length() > 253 || !DnsTxtResolver.domainPattern.d(domain)) {
            domain = null;
        }
        PolicyVerdict policyVerdict = PolicyVerdict.MISSING;
        if (domain == null) {
            // No domain could be derived, so the result carries the raw input text instead.
            return new DomainSecurityResult(g5.h_2.K(str).toString(), false, policyVerdict, "invalid_domain");
        }
        // A null answer from the first lookup is reported as network_error, and the _dmarc lookup
        // is never made.
        String txtResponse = DnsTxtResolver.queryTxtRecord(domain);
        if (txtResponse == null) {
            return new DomainSecurityResult(domain, false, policyVerdict, "network_error");
        }
        // Status 3 in the DNS answer: the domain does not exist
        Pattern statusPattern = Pattern.compile("\"Status\"\\s*:\\s*3\\b");
        Y4.i.d(statusPattern, "compile(...)");
        if (statusPattern.matcher(txtResponse).find()) {
            return new DomainSecurityResult(domain, false, policyVerdict, "no_such_domain");
        }
        String dmarcResponse = DnsTxtResolver.queryTxtRecord("_dmarc.".concat(domain));
        if (dmarcResponse == null) {
            // A failed _dmarc lookup counts as an empty answer, so the verdict stays MISSING
            // rather than the call failing.
            dmarcResponse = "";
        }
        // SPF presence is judged from the first TXT answer as a whole; it never affects the DMARC
        // verdict.
        boolean hasSpf = g5.h_2.o(txtResponse, "v=spf1", true);
        if (g5.h_2.o(dmarcResponse, "v=DMARC1", true)) {
            // p= must follow a semicolon, whitespace or quote, so in "v=DMARC1; sp=reject; p=none"
            // the sp=reject tag is skipped and none is captured.
            Pattern policyPattern = Pattern.compile("[;\\s\"']p=([a-zA-Z]+)");
            Y4.i.d(policyPattern, "compile(...)");
            Matcher matcher = policyPattern.matcher(dmarcResponse);
            Y4.i.d(matcher, "matcher(...)");
            g5.d_2 policyMatch = z3.k0_2.a(matcher, 0, dmarcResponse);
            String policyGroup;
            String policy;
            // The captured letters are lowercased so that "Reject" and "reject" lead to the same
            // verdict.
            if (policyMatch != null && (policyGroup = (String) ((g5.c_2) policyMatch.a()).get(1)) != null) {
                policy = policyGroup.toLowerCase(Locale.ROOT);
                Y4.i.d(policy, "toLowerCase(...)");
            } else {
                policy = null;
            }
            // Once a DMARC record exists, a missing p tag or an unknown word gives NONE, and so
            // does "none", which leaves it unchanged.
            policyVerdict = PolicyVerdict.NONE;
            if (policy != null) {
                // Each case compares against one word's hash code, and equals then confirms the
                // word before the verdict is set.
                switch (policy.hashCode()) {
                    case -934710369:
                        if (policy.equals("reject")) {
                            policyVerdict = PolicyVerdict.REJECT;
                            break;
                        }
                        break;
                    case 3387192:
                        policy.equals("none");
                        break;
                    case 777293358:
                        if (policy.equals("quarantine")) {
                            policyVerdict = PolicyVerdict.QUARANTINE;
                            break;
                        }
                        break;
                }
            }
        }
        return new DomainSecurityResult(domain, hasSpf, policyVerdict, null);
    }
}
