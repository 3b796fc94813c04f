// Stand-in for the ads SDK's initialisation listener (minified name b.b.b.a.a.u.c).
package b.b.b.a.a.u;

public interface c {
}
