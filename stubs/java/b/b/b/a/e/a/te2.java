// Stand-in for the ads SDK's initialiser (minified name b.b.b.a.e.a.te2). The stand-in ads need no
// set-up, so initialising does nothing.
package b.b.b.a.e.a;

import android.content.Context;

import b.b.b.a.a.u.c;

public class te2 {
    private static final te2 INSTANCE = new te2();

    public static te2 b() {
        return INSTANCE;
    }

    public void a(Context context, String appId, c listener) {
    }
}
