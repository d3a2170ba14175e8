package app.media;

public final class Setting {

    public final String name;
    public final Object value;

    public Setting(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    /**
     * The override when it is non-null, else this setting's own value.
     */
    public Object get(Object override) {
        return override != null ? override : this.value;
    }
}
