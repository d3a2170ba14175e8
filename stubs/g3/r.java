// Stand-in for a minified image library's model loader interface.
package g3;

public interface r {}
