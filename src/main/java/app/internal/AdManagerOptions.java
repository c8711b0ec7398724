/*
 * Options type declaring no members, so implementing it imposes no contract.
 */
package app.internal;

public interface AdManagerOptions {
}
