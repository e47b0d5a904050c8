/*
 * Immutable holder for one DNS query: the transaction id, queried name, type, class, questionEnd,
 * largest UDP reply size and recursion-desired flag. equals and hashCode use all seven fields, so
 * queries differing in any one are unequal.
 */
package apk.scan;

public final class DnsQuery {
    public final int id;
    public final String name;
    public final int qclass;
    public final int qtype;
    public final int maxUdpReply;
    public final boolean recursionDesired;
    public final int questionEnd;

    /**
     * The argument order differs from the field order (qtype before qclass, questionEnd before
     * maxUdpReply), so callers must follow this signature. No argument is checked here.
     */
    public DnsQuery(int id, String name, int qtype, int qclass, int questionEnd, int maxUdpReply, boolean recursionDesired) {
        this.id = id;
        this.name = name;
        this.qtype = qtype;
        this.qclass = qclass;
        this.questionEnd = questionEnd;
        this.maxUdpReply = maxUdpReply;
        this.recursionDesired = recursionDesired;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DnsQuery)) {
            return false;
        }
        DnsQuery dnsQuery = (DnsQuery) obj;
        if (this.id != dnsQuery.id) {
            return false;
        }
        if (!Y4.i.a(this.name, dnsQuery.name)) {
            return false;
        }
        // Any field added later must be compared here and also folded into hashCode to keep the
        // two consistent.
        return this.qtype == dnsQuery.qtype && this.qclass == dnsQuery.qclass && this.questionEnd == dnsQuery.questionEnd && this.maxUdpReply == dnsQuery.maxUdpReply && this.recursionDesired == dnsQuery.recursionDesired;
    }

    @Override
    public final int hashCode() {
        // Draws on the same seven fields as equals, so equal queries hash alike.
        return Boolean.hashCode(this.recursionDesired) + A.u_2.d(this.maxUdpReply, A.u_2.d(this.questionEnd, A.u_2.d(this.qclass, A.u_2.d(this.qtype, Z.a_2.f(Integer.hashCode(this.id) * 31, 31, this.name), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        int id = this.id;
        String name = this.name;
        int qtype = this.qtype;
        int qclass = this.qclass;
        int questionEnd = this.questionEnd;
        int maxUdpReply = this.maxUdpReply;
        boolean recursionDesired = this.recursionDesired;
        // Prints every field, including name as given.
        StringBuilder sb = new StringBuilder("DnsQuery(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", qtype=");
        sb.append(qtype);
        sb.append(", qclass=");
        sb.append(qclass);
        sb.append(", questionEnd=");
        sb.append(questionEnd);
        sb.append(", maxUdpReply=");
        sb.append(maxUdpReply);
        sb.append(", recursionDesired=");
        sb.append(recursionDesired);
        sb.append(")");
        return sb.toString();
    }
}
