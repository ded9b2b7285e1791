package com.garrobex.bbm.meetings;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
