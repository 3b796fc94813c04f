// Stand-in for the ads SDK's logger (minified name b.b.b.a.b.l.d).
package b.b.b.a.b.l;

import android.util.Log;

public class d {
    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
