package com.seldafen;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
