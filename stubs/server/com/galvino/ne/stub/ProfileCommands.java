package com.galvino.ne.stub;

/** The stub server's commands of one area; see the table in StubServer. */
class ProfileCommands {

    static void register(StubServer server) {
    }
}
