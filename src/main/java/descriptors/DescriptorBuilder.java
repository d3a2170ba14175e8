package descriptors;

import java.util.ArrayList;

/**
 * Collects a descriptor's element names; empty as built.
 */
public final class DescriptorBuilder {
    public final String serialName;
    public final ArrayList<String> elementNames = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }
}
