/*
 * Keeps at most one image in processing and one newest image waiting behind it, closing every
 * image it drops. offerImage starts, queues or closes each image under the lock; when processing
 * ends, TaskRunnable kind 0 clears current and offers the queued image again.
 */
package app.renritec.task;

import app.firewall.SingletonProvider;

import app.action.ActionRunnable;

import app.core.ImageSource;

import app.executor.TaskExecutor;

import app.listen.Callback;

import java.util.concurrent.Executor;

public final class LatestImageSlot extends ImageSlotBase {
   /**
    * Guards current and pending; every access to them in this class and in TaskRunnable kind 0
    * holds it.
    */
   public final Object lock = new Object();
   public final Executor executor;
   public OnceCloseable current;
   public ScanResult pending;

   public LatestImageSlot(Executor executor) {
      this.executor = executor;
   }

   @Override
   public final ScanResult resolveImage(ImageSource source) {
      return source.nextImage();
   }

   @Override
   public final void closePending() {
      try {
         synchronized (lock) {
            AutoCloseable closeable = pending;
            if (closeable != null) {
               // Only the waiting image is closed and dropped; the one in processing is left
               // alone.
               closeable.close();
               pending = null;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void offerImage(ScanResult image) {
      try {
         synchronized (lock) {
            // An inactive slot closes the incoming image instead of keeping it.
            if (active) {
               if (current != null) {
                  // only a newer image replaces the one waiting behind the current one
                  if (image.getInfo().getTimestamp() <= current.image.getInfo().getTimestamp()) {
                     // Example: with current at timestamp 100, an image at 90 or 100 is closed,
                     // while one at 120 closes any waiting image and takes its place.
                     image.close();
                  } else {
                     AutoCloseable closeable = pending;
                     if (closeable != null) {
                        closeable.close();
                     }
                     pending = image;
                  }
                  return;
               }
               // With nothing in processing, the image becomes current, wrapped in a OnceCloseable
               // that weakly references this slot.
               OnceCloseable wrapper = new OnceCloseable(image, this);
               current = wrapper;
               Callback callback = createCallback(wrapper);
               SocketFactoryFactory onDone = new SocketFactoryFactory(2, wrapper);
               TaskExecutor pool = SingletonProvider.getDefaultPool();
               // The completion listener runs on the shared default pool, not on this slot's
               // executor.
               callback.addListener(new ActionRunnable(callback, 0, onDone), pool);
               return;
            }
            image.close();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions from close() without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Always throws; the RuntimeException return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
