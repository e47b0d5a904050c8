/*
 * R8-merged lambda class; kind selects the lambda. Kind 15 is the okhttp3.Dns that resolves host
 * names through one Network (Network.getAllByName), so a client whose socket factory is that
 * network's also looks its hosts up there (NetworkProbeTask). Kind 2 is LatestImageSlot's completion
 * callback of an analysis: nothing on success; a failure closes the captured OnceCloseable, so the
 * slot takes the next frame.
 */
package app.renritec.task;

import android.net.Network;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import com.google.common.util.concurrent.FutureCallback;

import okhttp3.Dns;

public final class SocketFactoryFactory implements Dns, FutureCallback<Object> {
   public final int kind;
   public final Object capture;

   public SocketFactoryFactory(int kind, Object capture) {
      this.kind = kind;
      this.capture = capture;
   }

   /**
    * WorkManager's WorkConstraintsTracker(trackers), which R8 merged into this class: capture holds
    * the real tracker (TaskRunnable kind 25).
    */
   public SocketFactoryFactory(app.tracker.Trackers trackers) {
      this.kind = -1;
      this.capture = new androidx.work.impl.constraints.WorkConstraintsTracker(trackers.real);
   }

   /** areAllConstraintsMet(spec) of the tracker built by the Trackers constructor. */
   public final boolean isEligible(app.model.WorkSpec spec) {
      return ((androidx.work.impl.constraints.WorkConstraintsTracker) this.capture).areAllConstraintsMet(spec.real);
   }

   @Override
   public void onSuccess(Object result) {
   }

   @Override
   public void onFailure(Throwable thrown) {
      ((OnceCloseable) this.capture).close();
   }

   @Override
   public List<InetAddress> lookup(String hostname) throws UnknownHostException {
      switch (this.kind) {
         default:
            // Kind 15: every address the network's resolver returns, in its order.
            return Arrays.asList(((Network) this.capture).getAllByName(hostname));
      }
   }
}
