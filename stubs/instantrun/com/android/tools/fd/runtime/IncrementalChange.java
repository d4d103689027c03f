package com.android.tools.fd.runtime;

/**
 * Stand-in for the Instant Run runtime, which no registry serves: only the member the
 * instrumented classes call. Nothing installs a change here, so their `$change` stays null and
 * every method runs its own body.
 */
public interface IncrementalChange {
    Object _access$dispatch(String signature, Object... args);
}
