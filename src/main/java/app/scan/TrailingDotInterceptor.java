/*
 * Fails a request with an IOException, raised undeclared through rethrow, when g5.o_2.d matches
 * "." against field d of the request's q5.n_2. Any other request passes through chain.b unchanged.
 */
package app.scan;

import java.io.IOException;

public final class TrailingDotInterceptor implements q5.o_2 {
    @Override
    public final q5.u_2 a(v5.f_2 chain) {
        try {
            t.S_2 request = chain.e;
            if (g5.o_2.d(((q5.n_2) request.h).d, ".")) {
                throw new IOException("Blocked trailing-dot host (CVE-2026-129482 protection)");
            }
            return chain.b(request);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
