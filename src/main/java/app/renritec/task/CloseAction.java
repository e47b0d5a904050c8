/*
 * Closes a stored image when accept is called, whatever Checksum wrapper is passed in.
 */
package app.renritec.task;

import androidx.camera.core.ImageProcessingUtil;

public final class CloseAction implements UrlReport {
   public final int mode;
   public final ScanResult image;

   /**
    * source is not kept; only image and mode are stored.
    */
   public CloseAction(ScanResult source, ScanResult image, int mode) {
      this.mode = mode;
      this.image = image;
   }

   @Override
   public final void accept(Checksum wrapper) throws Exception {
      AutoCloseable image = this.image;
      switch (this.mode) {
         // Mode 0 tolerates a null image; any other mode expects one and throws
         // NullPointerException on null.
         case 0:
            int loaded = ImageProcessingUtil.a;
            if (image != null) {
               image.close();
            }
            break;
         default:
            int loadedToo = ImageProcessingUtil.a;
            image.close();
      }

   }
}
