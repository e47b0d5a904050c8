/*
 * Shared pieces of the email breach check (BreachCheckTask): the address pattern an input must
 * match before any request is made, and the HTTP client, built on first use from
 * SharedObjectFactory kind 7 (8 s connect, 12 s read, no retry, the default protocol only).
 */
package app.scan;

import A3.B3_2;
import app.filter.SharedObjectFactory;

public abstract class BreachApi {
    /** A lowercase address: local part, '@', a dotted domain with a top label of 2+ letters. */
    public static final g5.f_2 emailPattern = new g5.f_2("^[a-z0-9._%+-]+@[a-z0-9](?:[a-z0-9-]*[a-z0-9])?(?:\\.[a-z0-9](?:[a-z0-9-]*[a-z0-9])?)*\\.[a-z]{2,}$");
    public static final K4.k_2 client = B3_2.b(new SharedObjectFactory(7));
}
