// Stand-in for Google Mobile Ads: an ad request and its builder (extras only).
package b2;

import android.os.Bundle;

public final class e_2
{
    public final Bundle extras;
    public e_2(a_2 builder) { this.extras = builder.extras; }

    public static final class a_2
    {
        public final Bundle extras = new Bundle();
        public final a_2 a(Bundle extras) { this.extras.putAll(extras); return this; }
    }
}
