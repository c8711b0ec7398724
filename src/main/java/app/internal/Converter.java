/*
 * Turns one value into another; DynamiteLoader uses it to convert a loaded binder.
 */
package app.internal;

public interface Converter<F, T> {
   T convert(F from);
}
