package app.internal;

import android.content.Context;

public class ErrorReporterFactory {
   /** Reports an error caught in the named call. */
   public interface Reporter {
      void report(Exception error, String call);
   }

   public static Reporter forContext(Context context) {
      return (error, call) -> Logs.error(call + " failed in " + context.getPackageName(), error);
   }
}
