package com.privolia.httpserver;

public final class R {
    private R() {}
}
