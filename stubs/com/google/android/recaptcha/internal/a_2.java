// Stand-in for reCAPTCHA's internal string helper: joins a builder with two more parts, or logs two parts under a tag.
package com.google.android.recaptcha.internal;

import android.util.Log;

public final class a_2 {
    public static String k(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }

    public static void q(String message, String detail, String tag) {
        Log.e(tag, message + "\n" + detail);
    }
}
