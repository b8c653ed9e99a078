/*
 * Helpers around android.graphics.Path: one throws IllegalStateException, one wraps a fresh Path
 * in a PathHandle, and one maps RotationDirection ordinals 0 and 1 to CCW and CW.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathUtils {
   public static final void fail(String message) {
      throw new IllegalStateException(message);
   }

   public static final PathHandle createPath() {
      return new PathHandle(new Path());
   }

   public static final Path.Direction toPathDirection(RotationDirection rotation) {
      switch (rotation.ordinal()) {
      case 0:
         return Path.Direction.CCW;
      case 1:
         return Path.Direction.CW;
      default:
         Assertions.unreachable();
         return null;
      }
   }
}
