/*
 * Its Companion is a Task.Companion with kind 10, so serializer() returns IndexedProvider(10).
 */
package tasks;

public final class TaskRecord {
    public static final Task.Companion Companion = new Task.Companion(10);
}
