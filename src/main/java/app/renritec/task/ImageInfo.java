/*
 * Exposes an image's tag, timestamp and rotation; LatestImageSlot compares timestamps to drop
 * older images.
 */
package app.renritec.task;

import app.core.ImageTag;

public abstract interface ImageInfo {
   public abstract ImageTag getTag();

   public abstract long getTimestamp();

   public abstract int getRotation();
}
