package com.google.firebase.firebase_core;

public final class R {
    public R() {
    }
}
