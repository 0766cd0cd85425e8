// Stand-in for Google's User Messaging Platform (consent): the form web view's context.
package n3;

import android.content.Context;

public final class t_2
{
    public final Context a;
    public t_2(Context a) { this.a = a; }
}
