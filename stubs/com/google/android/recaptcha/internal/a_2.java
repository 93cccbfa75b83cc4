// Stand-in for reCAPTCHA's internal string helper: joins a builder with two more parts.
package com.google.android.recaptcha.internal;

public final class a_2 {
    public static String k(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}
