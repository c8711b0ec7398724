package app.internal;

/**
 * A creator module could not be loaded.
 */
public final class ServiceException extends Exception {
   ServiceException(String message, Throwable cause) {
      super(message, cause);
   }
}
