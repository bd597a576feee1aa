/** Stand-in for the desugar runtime ThrowableExtension (written by D8/desugar into decompiled code). */
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
