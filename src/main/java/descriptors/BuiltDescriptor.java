/*
 * Immutable descriptor built from a serial name, a kind, an element count, type parameters and a
 * builder's element names. The type parameter list is turned into an array through
 * SerializerSupport.fromList.
 */
package descriptors;

import java.util.List;

import serializers.SerializerSupport;

import share.internal.TaskDispatcher;

public final class BuiltDescriptor implements Descriptor {
    public final String serialName;
    public final DescriptorKind kind;
    public final int elementCount;
    public final List<String> elementNames;
    public final Descriptor[] typeParameters;

    public BuiltDescriptor(String serialName, DescriptorKind kind, int elementCount, List typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementCount = elementCount;
        // This takes the builder's own list reference, so names added to the builder later also
        // appear here.
        this.elementNames = builder.elementNames;
        this.typeParameters = SerializerSupport.fromList(typeParameters);
    }

    @Override
    public int hashCode() {
        // The call's result is cast to Integer and unboxed, so it must be a non-null Integer.
        return (Integer) new TaskDispatcher(1, this).call();
    }
}
