package u5;

import java.util.concurrent.atomic.AtomicBoolean;

/** okhttp3.internal.connection.RealCall under its invented name (executed, callStack, request); shares u5.i's body. */
public class HttpCall extends i {
    public final AtomicBoolean executed = new AtomicBoolean(false);
    public Object callStack;
    public final t.HttpRequest request;

    public HttpCall(q5.r_2 client, t.HttpRequest request) {
        super(client, request);
        this.request = request;
    }

    public final q5.HttpResponse execute() throws java.io.IOException {
        return (q5.HttpResponse) e();
    }
}
