package compat;

import java.lang.reflect.Field;

public final class ViewSupport {
    // Reflective field looked up once and shared by view helpers.
    public static Field cachedField;
}
