package C0;

/**
 * okhttp3.RequestBody under its invented name: the R8-merged anonymous body of
 * RequestBody.create(bytes, contentType, offset, byteCount) (the last argument is the kind tag).
 */
public class RequestBody {
    public final okhttp3.RequestBody real;

    public RequestBody(q5.p_2 contentType, int byteCount, byte[] content, int kind) {
        this.real = okhttp3.RequestBody.create(content, contentType == null ? null : contentType.real, 0, byteCount);
    }

    public RequestBody(okhttp3.RequestBody real) {
        this.real = real;
    }
}
