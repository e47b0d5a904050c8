/*
 * Sends log events over a transport: handle marks the event's MutableEvent disabled and unsampled,
 * attaches an EventContext to its profile, encodes the profile with converters collected from
 * ConverterRegistry.firstStage, and passes the bytes on at VERY_LOW priority.
 */
package app.firewall;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogEventSender implements EventHandler {
   public final h4.m_2 transport;
   public final Clock clock;

   public LogEventSender(Context context, Clock clock) {
      this.clock = clock;
      W2.a_2 policy = W2.a_2.e;
      Y2.g_2.b(context);
      // Y2.g_2.b(context) is called before Y2.g_2.a(); the transport kept in the field is the one
      // built with supplier tag 1.
      Q2.m_2 factory = Y2.g_2.a().c(policy);
      if (W2.a_2.d.contains(new V2.b_2("json"))) {
         new h4.m_2(new TransportSupplier(0, factory));
      }

      this.transport = new h4.m_2(new TransportSupplier(1, factory));
   }

   @Override
   public final void handle(Q2.l_2 event) {
      Y2.f_2 sender = (Y2.f_2)this.transport.get();
      ((MutableEvent)event.i_2).enabled = false;
      MutableEvent mutableEvent = (MutableEvent)event.i_2;
      mutableEvent.sampled = Boolean.FALSE;
      EventContext eventContext = new EventContext(mutableEvent);
      Q2.m_2 profile = (Q2.m_2)event.h;
      // profile.h is set before EventWriter wraps the profile, so the writer sees the new
      // EventContext.
      profile.h = eventContext;

      byte[] bytes;
      try {
         ConverterRegistry.ensureSharedInstance();
         ConverterRegistry registry = ConverterRegistry.firstStage;
         EventWriter writer = new EventWriter(profile);
         MatchKind collected = new MatchKind();
         registry.registerConverters(collected);
         // The encoder gets HashMap copies of collected's maps, so it does not share those maps
         // with the collecting MatchKind.
         bytes = new MatchKind(new HashMap(collected.encoders), new HashMap(collected.valueEncoders), collected.fallbackEncoder).encode(writer);
      } catch (UnsupportedEncodingException e) {
         // The checked encoding failure is rethrown unchecked, so handle declares no exception.
         throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
      }

      sender.a(new V2.a_2(bytes, V2.c_2.VERY_LOW));
   }
}
