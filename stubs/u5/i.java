package u5;

/** okhttp3.internal.connection.RealCall under its obfuscated name: new(client, request), e() = execute. */
public class i {
    public final okhttp3.Call real;

    public i(q5.r_2 client, t.S_2 request) {
        this.real = client.newCall(request.real);
    }

    public final q5.u_2 e() throws java.io.IOException {
        return new q5.HttpResponse(real.execute());
    }
}
