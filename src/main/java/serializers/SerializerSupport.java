package serializers;

import descriptors.BuiltDescriptor;
import descriptors.Descriptor;

import java.util.Arrays;
import java.util.List;

public final class SerializerSupport {
    public static Descriptor[] fromList(List<Descriptor> descriptors) {
        return descriptors.toArray(new Descriptor[0]);
    }

    /**
     * Combines the serial name, the element names and the type parameters, 31 times the running
     * hash plus the next part; reads fields only, so it never calls the descriptor's hashCode.
     */
    public static int hashCodeOf(BuiltDescriptor descriptor, Descriptor[] typeParameters) {
        int hash = descriptor.serialName.hashCode();
        hash = 31 * hash + descriptor.elementNames.hashCode();
        return 31 * hash + Arrays.hashCode(typeParameters);
    }
}
