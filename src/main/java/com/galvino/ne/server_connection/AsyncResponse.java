/*
 * Callback contract where an implementer receives one String result through processFinish.
 */
package com.galvino.ne.server_connection;

public interface AsyncResponse {
    void processFinish(String output);
}
