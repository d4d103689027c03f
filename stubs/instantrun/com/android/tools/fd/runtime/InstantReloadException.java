package com.android.tools.fd.runtime;

/**
 * Stand-in for the Instant Run runtime's exception; the instrumented classes throw it without a
 * throws clause, so it is unchecked.
 */
public class InstantReloadException extends RuntimeException {
    public InstantReloadException(String message) {
        super(message);
    }
}
