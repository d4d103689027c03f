package com.galvino.ne.stub;

/** The stub server's commands of one area; see the table in StubServer. */
class MenuCommands {

    static void register(StubServer server) {
    }
}
