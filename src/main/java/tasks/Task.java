package tasks;

import codecs.IndexedProvider;

public final class Task {
    public static final Companion Companion = new Companion(9);

    /**
     * Hands out its class's serializer; TaskRecord and TaskUpdate use it too.
     */
    public static final class Companion {
        private final int kind;

        Companion(int kind) {
            this.kind = kind;
        }

        public IndexedProvider serializer() {
            return new IndexedProvider(this.kind);
        }
    }
}
