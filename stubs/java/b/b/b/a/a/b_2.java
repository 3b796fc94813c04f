// Stand-in for the ads SDK's ad listener (minified name b.b.b.a.a.b_2); the SDK is not served.
// Callbacks: a() closed, a(int) failed to load, c() opened, d() loaded, e() left the app, l() clicked.
package b.b.b.a.a;

public abstract class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void l() {
    }
}
