/*
 * Immutable value holding a domain's SPF presence, DMARC policy verdict and an optional error
 * text, with value equality over all four fields.
 */
package app.scan;

import app.renritec.task.MiscUtils;
import Y4.Intrinsics;

public final class DomainSecurityResult {
    public final String domain;
    /**
     * Null when the check finished without an error.
     */
    public final String error;
    public final PolicyVerdict dmarcPolicy;
    public final boolean hasSpf;

    public DomainSecurityResult(final String domain, final boolean hasSpf, final PolicyVerdict dmarcPolicy, final String error) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        this.domain = domain;
        this.hasSpf = hasSpf;
        this.dmarcPolicy = dmarcPolicy;
        this.error = error;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof DomainSecurityResult)) {
            return false;
        }
        final DomainSecurityResult domainSecurityResult = (DomainSecurityResult)o;
        if (!Intrinsics.areEqual(this.domain, domainSecurityResult.domain)) {
            return false;
        }
        if (this.hasSpf != domainSecurityResult.hasSpf) {
            return false;
        }
        // The policy is compared by reference, not with equals.
        if (this.dmarcPolicy != domainSecurityResult.dmarcPolicy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, domainSecurityResult.error)) {
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order with multiplier 31, and a null error contributes 0.
        // Every field compared in equals is hashed, so equal results hash equally.
        final int mixHash = MiscUtils.mixHash(this.domain.hashCode() * 31, 31, this.hasSpf);
        final int n = ((this.dmarcPolicy == null ? 0 : this.dmarcPolicy.hashCode()) + mixHash) * 31;
        final String error = this.error;
        int hashCode;
        if (error == null) {
            hashCode = 0;
        }
        else {
            hashCode = error.hashCode();
        }
        return n + hashCode;
    }

    @Override
    public final String toString() {
        return "DomainSecurityResult(domain=" + this.domain + ", hasSpf=" + this.hasSpf + ", dmarcPolicy=" + this.dmarcPolicy + ", error=" + this.error + ")";
    }
}
