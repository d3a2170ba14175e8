package descriptors;

/**
 * Describes a serialized type.
 */
public interface Descriptor {}
