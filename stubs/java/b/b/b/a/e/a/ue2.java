// Stand-in for the ads SDK's interstitial manager (minified name b.b.b.a.e.a.ue2): e is the ad of
// the last load, null before any; e.V() says whether it has loaded.
package b.b.b.a.e.a;

import android.os.RemoteException;

public class ue2 {
    public Ad e;

    public static class Ad {
        public boolean loaded;

        public boolean V() throws RemoteException {
            return loaded;
        }
    }
}
