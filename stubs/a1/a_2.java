// Stand-in for Google's User Messaging Platform (consent): a not-null check.
package a1;

import java.util.Objects;

public final class a_2
{
    public static void j(Object value) { Objects.requireNonNull(value); }
}
