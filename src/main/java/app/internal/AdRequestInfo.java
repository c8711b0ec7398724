/*
 * A request-info type with no members; implementers supply no methods.
 */
package app.internal;

public interface AdRequestInfo {
}
