/*
 * Stores a prepared value, either a headers Bundle or a Route, into a shared AtomicReference and
 * wakes one thread waiting on that reference's monitor. A thread that blocks on the slot must wait
 * inside synchronized(slot), the lock that run also takes.
 */
package app.media;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class Completion implements Runnable {

    public final Dispatcher dispatcher;
    public final AtomicReference slot;
    public final Ticket ticket;
    public final Object value;
    public final int kind;

    private Completion(Dispatcher dispatcher, AtomicReference slot, Ticket ticket, Object value, int kind) {
        this.dispatcher = dispatcher;
        this.slot = slot;
        this.ticket = ticket;
        this.value = value;
        this.kind = kind;
    }

    public Completion(Dispatcher dispatcher, AtomicReference slot, Ticket ticket, Bundle headers, int kind) {
        this(dispatcher, slot, ticket, (Object) headers, kind);
    }

    /**
     * A route completion always gets kind 0.
     */
    public Completion(Dispatcher dispatcher, AtomicReference slot, Ticket ticket, Route route) {
        this(dispatcher, slot, ticket, route, 0);
    }

    @Override
    public void run() {
        // Setting and notifying under the slot's lock means a waiter that holds the lock until it
        // calls wait cannot miss this notify.
        synchronized (this.slot) {
            try {
                this.slot.set(this.value);
            } finally {
                this.slot.notify();
            }
        }
    }
}
