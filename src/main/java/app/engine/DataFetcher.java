package app.engine;

/**
 * Holds data of one class, handed out by get() until cleanup().
 */
public interface DataFetcher<T> {
   T get();

   Class<T> getDataClass();

   int size();

   void cleanup();
}
