/*
 * Two descriptor kinds, CLASS and OBJECT, stored on BuiltDescriptor.
 */
package descriptors;

public enum DescriptorKind {
    CLASS,
    OBJECT
}
