// Stand-in for the desugaring runtime's ThrowableExtension (left in the sources by a desugared build):
// prints a throwable's stack trace.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {
    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
