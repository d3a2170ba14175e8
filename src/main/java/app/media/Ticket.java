/*
 * Immutable pair of a sequence number from Dispatcher.newTicket and a caller-supplied flag.
 */
package app.media;

public final class Ticket {

    public final int number;
    public final boolean flag;

    public Ticket(int number, boolean flag) {
        this.number = number;
        this.flag = flag;
    }
}
