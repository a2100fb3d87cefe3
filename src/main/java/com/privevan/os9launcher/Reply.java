package com.privevan.os9launcher;

/** One message of the feedback thread: the user's, or the developer's answer. */
class Reply {

    final String content;
    final boolean fromDeveloper;

    Reply(String content, boolean fromDeveloper) {
        this.content = content;
        this.fromDeveloper = fromDeveloper;
    }
}
