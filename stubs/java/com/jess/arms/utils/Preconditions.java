package com.jess.arms.utils;

import android.support.annotation.Nullable;

/** Stand-in for MVPArms 2.x Preconditions. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(format(errorMessageTemplate, errorMessageArgs));
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, @Nullable Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if (reference == null) {
            throw new NullPointerException(format(errorMessageTemplate, errorMessageArgs));
        }
        return reference;
    }

    /**
     * Uses String.format, so a template with more %s slots than arguments throws
     * MissingFormatArgumentException. Guava-style Preconditions only fill %s slots and append
     * extra arguments in brackets.
     */
    private static String format(String template, Object... args) {
        template = String.valueOf(template);
        return args == null || args.length == 0 ? template : String.format(template, args);
    }
}
