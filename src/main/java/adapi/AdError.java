package adapi;

/**
 * The public form of an ad error.
 */
public final class AdError {
   public final int code;
   public final String message;
   public final String domain;

   public AdError(int code, String message, String domain) {
      this.code = code;
      this.message = message;
      this.domain = domain;
   }
}
