/*
 * Marker interface with no methods, implemented by BuiltDescriptor.
 */
package descriptors;

public interface Descriptor {}
