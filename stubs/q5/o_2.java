package q5;

/** okhttp3.Interceptor under its obfuscated name: a(chain) = intercept. */
public interface o_2 extends okhttp3.Interceptor {
    u_2 a(v5.f_2 chain);

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) {
        return a(new v5.f_2(chain)).real;
    }
}
