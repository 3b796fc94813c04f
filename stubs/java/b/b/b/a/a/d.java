// Stand-in for the ads SDK's ad request (minified name b.b.b.a.a.d) and its builder d.a_2.
package b.b.b.a.a;

public class d {
    public static class a_2 {
        public d a() {
            return new d();
        }
    }
}
