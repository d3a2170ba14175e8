/*
 * Its Companion is a Task.Companion with kind 11, so serializer() returns IndexedProvider(11).
 */
package tasks;

public final class TaskUpdate {
    public static final Task.Companion Companion = new Task.Companion(11);
}
