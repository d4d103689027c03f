package com.galvino.ne.stub;

/** The stub server's commands of one area; see the table in StubServer. */
class UserCommands {

    static void register(StubServer server) {
    }
}
