package apk.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** Cleartext credential detection, as PacketTask calls it on a plain HTTP request. */
public class CredentialScannerTest {
    private static final String HEAD = "POST /login HTTP/1.1\r\nHost: example.org\r\n"
            + "Content-Type: application/x-www-form-urlencoded\r\n\r\n";

    private static CredentialType detect(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return CredentialScanner.detectCredentialType(bytes.length, bytes);
    }

    @Test
    public void formBodyWithPasswordFieldIsDetected() {
        byte[] request = (HEAD + "user=alice&password=hunter2").getBytes(StandardCharsets.UTF_8);
        assertTrue(CredentialScanner.isHttpRequest(request));
        assertEquals(CredentialType.PASSWORD, CredentialScanner.detectCredentialType(request.length, request));
        assertNull(detect(HEAD + "user=alice&lang=en"));
    }

    @Test
    public void keysNeedASeparatorBeforeAndAValueAfter() {
        // "pass" must be followed by '=', so passcode is reported by its own PIN entry.
        assertEquals(CredentialType.PIN_OR_OTP, detect(HEAD + "passcode=1234"));
        // "pin" inside "spin" has no separator before it.
        assertNull(detect(HEAD + "spin=1234"));
        // JSON values need three characters (quoted) or three digits.
        assertEquals(CredentialType.PIN_OR_OTP, detect("{\"otp\": \"123456\"}"));
        assertNull(detect("{\"otp\": 12}"));
        // A bearer token of six or more characters counts as basic auth.
        assertEquals(CredentialType.BASIC_AUTH, detect("GET / HTTP/1.1\r\nAuthorization: Bearer abcdef123\r\n\r\n"));
    }
}
