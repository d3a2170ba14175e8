/*
 * Collects element names in order under a serial name; BuiltDescriptor takes this name list.
 */
package descriptors;

import java.util.ArrayList;

public final class DescriptorBuilder {
    public final String serialName;
    public final ArrayList<String> elementNames = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }
}
