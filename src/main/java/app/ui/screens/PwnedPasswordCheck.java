/*
 * Checks a password against a breach-count range API without sending the password or its full
 * hash. The suspend body hashes with SHA-1 and puts only the first five hex characters in the
 * request URL. It reads a size-capped reply and passes the body and the other 35 characters to
 * KeyValueLongParser.findLongValue. Nearly every outcome comes back as a PasswordBreachResult
 * holding a count and an error label, which is null on success.
 */
package app.ui.screens;

import app.scan.KeyValueLongParser;
import app.scan.LimitedInputStream;
import app.scan.PasswordBreachResult;

import A3.ByteStreamsKt;
import A3.CloseableKt;
import A3.ResultKt;
import C.e_2;
import K4.Unit;
import O4.Continuation;
import Q4.j;
import X4.Function2;
import g5.Charsets;
import q5.r_2;
import q5.u_2;
import q5.v_2;
import t.S_2;
import u5.i;

import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PwnedPasswordCheck extends j implements Function2 {
   public final String password;

   public PwnedPasswordCheck(String password, Continuation continuation) {
      super(2, continuation);
      this.password = password;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // k builds a fresh instance around the same password, and invokeSuspend then runs on that
      // instance.
      return ((PwnedPasswordCheck)this.k((Continuation)continuation, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation k(Continuation continuation, Object value) {
      return new PwnedPasswordCheck(this.password, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      String password = this.password;
      // An empty password returns the label "empty" with a zero count before any hashing or
      // network work.
      if (password.length() == 0) {
         return new PasswordBreachResult(0L, "empty");
      }

      MessageDigest digest;
      try {
         digest = MessageDigest.getInstance("SHA-1");
      } catch (NoSuchAlgorithmException e) {
         // This is thrown outside the try below, so a missing SHA-1 provider escapes as an
         // exception instead of becoming a result.
         throw sneakyThrow(e);
      }

      byte[] hashBytes = digest.digest(password.getBytes(Charsets.UTF_8));
      StringBuilder builder = new StringBuilder(40);

      for (byte b : hashBytes) {
         // Masking with 0xff first keeps the shift from pulling in sign bits. Byte 0xA7 gives 10
         // then 7, so "A7", and 20 digest bytes yield the 40 uppercase characters the builder was
         // sized for.
         builder.append("0123456789ABCDEF".charAt((b & 0xff) >>> 4));
         builder.append("0123456789ABCDEF".charAt(b & 0xf));
      }

      String hash = builder.toString();
      // only the first five hash characters are sent (range query)
      String prefix = hash.substring(0, 5);
      String suffix = hash.substring(5);

      try {
         e_2 requestBuilder = new e_2(8);
         requestBuilder.K(app.scan.Endpoints.resolve("https://api.pwnedpasswords.com/range/" + prefix));
         requestBuilder.x("Add-Padding", "true");
         requestBuilder.x("User-Agent", "SampleVendor-Mobile/2.0.0");
         requestBuilder.p();
         S_2 request = requestBuilder.h();
         r_2 client = (r_2)KeyValueLongParser.cachedLookup.getValue();
         u_2 response = new i(client, request).e();
         PasswordBreachResult breachResult;

         try {
            int code = response.j;
            if (code != 200) {
               // A 429 code becomes "rate_limited" and any other non-200 code becomes "HTTP " plus
               // the code, both with a zero count.
               breachResult = code != 429 ? new PasswordBreachResult(0L, "HTTP " + code) : new PasswordBreachResult(0L, "rate_limited");
            } else {
               v_2 body = response.m;
               byte[] bytes;
               if (body == null) {
                  bytes = new byte[0];
               } else {
                  InputStream stream = body.a();
                  try {
                     // read one byte past the limit so oversized bodies can be detected
                     bytes = ByteStreamsKt.readBytes(new LimitedInputStream(stream, 524289L));
                  } catch (Throwable error) {
                     CloseableKt.closeFinally(stream, error);
                     throw error;
                  }

                  stream.close();
               }

               // At most 524289 bytes were read, so a length of 524288 or less means the whole
               // body fit. One byte more is reported as "too_large" instead of parsing a cut-off
               // body.
               if ((long)bytes.length <= 524288L) {
                  breachResult = new PasswordBreachResult(KeyValueLongParser.findLongValue(new String(bytes, Charsets.UTF_8), suffix), null);
               } else {
                  breachResult = new PasswordBreachResult(0L, "too_large");
               }
            }
         } catch (Throwable error) {
            // The response is closed on both paths: here before rethrowing, and after a normal
            // result below.
            CloseableKt.closeFinally(response, error);
            throw error;
         }

         response.close();
         return breachResult;
      } catch (Exception e) {
         // Any Exception from the request or the body becomes a zero count labelled with the
         // exception's simple class name; Errors still propagate.
         return new PasswordBreachResult(0L, e.getClass().getSimpleName());
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
