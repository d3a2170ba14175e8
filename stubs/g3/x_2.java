// Stand-in for a minified image library's loader registry, handed to s_2.x.
package g3;

public final class x_2 {}
