/*
 * Value object describing a brand by id, display name, Latin tokens, Arabic tokens and official
 * domains, with equals, hashCode and toString over all five fields.
 */
package apk.scan;

import java.util.List;

public final class Brand {
    public final List arabicTokens;
    public final String displayName;
    public final String id;
    public final List officialDomains;
    public final List tokens;

    /**
     * The lists are stored by reference, so a caller that later changes them also changes this
     * brand's equality and hash.
     */
    public Brand(String id, String displayName, List tokens, List arabicTokens, List officialDomains) {
        this.id = id;
        this.displayName = displayName;
        this.tokens = tokens;
        this.arabicTokens = arabicTokens;
        this.officialDomains = officialDomains;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Brand)) {
            return false;
        }
        Brand brand = (Brand) obj;
        if (!Y4.i.a(this.id, brand.id)) {
            return false;
        }
        if (!Y4.i.a(this.displayName, brand.displayName)) {
            return false;
        }
        if (!Y4.i.a(this.tokens, brand.tokens)) {
            return false;
        }
        if (!Y4.i.a(this.arabicTokens, brand.arabicTokens)) {
            return false;
        }
        if (!Y4.i.a(this.officialDomains, brand.officialDomains)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field is dereferenced here, so all five must be non-null before a Brand is hashed
        // or put in a hash-based collection.
        return this.officialDomains.hashCode() + ((this.arabicTokens.hashCode() + ((this.tokens.hashCode() + Z.a_2.f(this.id.hashCode() * 31, 31, this.displayName)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Brand(id=" + this.id + ", displayName=" + this.displayName + ", tokens=" + this.tokens + ", arabicTokens=" + this.arabicTokens + ", officialDomains=" + this.officialDomains + ')';
    }
}
