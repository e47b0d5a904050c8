package v5;

/** okhttp3.internal.http.RealInterceptorChain under its obfuscated name: e = request, b(request) = proceed. */
public final class f_2 {
    public final okhttp3.Interceptor.Chain real;
    public final t.S_2 e;

    public f_2(okhttp3.Interceptor.Chain real) {
        this.real = real;
        this.e = new t.HttpRequest(real.request());
    }

    public final q5.u_2 b(t.S_2 request) throws java.io.IOException {
        return new q5.HttpResponse(real.proceed(request.real));
    }
}
