/*
 * CancellationException carrying an integer code fixed at construction.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ReasonedCancellationException extends CancellationException {
   public final int code;

   public ReasonedCancellationException(int code) {
      this.code = code;
   }
}
