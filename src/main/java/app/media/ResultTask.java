/*
 * Fills a shared AtomicReference with a value for another thread, chosen by kind. Kinds 0 to 4
 * call a store method on the owner's engine with the current session id and a fixed key, set the
 * result while holding the reference's monitor, and notify in a finally block so a waiter wakes
 * even when the call throws. Kind 5 and any other kind instead hand the reference to a Completion
 * posted on the engine's dispatcher, so run itself neither sets nor notifies it.
 */
package app.media;

import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultTask implements Runnable {

    public final Owner owner;
    /**
     * A thread waiting on this object's monitor is woken by the notify calls in run.
     */
    public final AtomicReference result;
    public final int kind;

    /**
     * Used for kind 4; it follows the same pattern as the inline cases, using load with its own
     * key.
     */
    private final void storeResult() {
        AtomicReference returnSlot = this.result;
        synchronized (returnSlot) {
            try {
                returnSlot.set(this.owner.engine.store.load(this.owner.engine.session().id(), Keys.loadSetting));
            } finally {
                // Wakes the thread waiting for the result.
                returnSlot.notify();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AtomicReference returnSlot = this.result;
                synchronized (returnSlot) {
                    try {
                        returnSlot.set(this.owner.engine.store.lookup(this.owner.engine.session().id(), Keys.lookupSetting));
                        // The finally notifies before this break leaves the switch; without the
                        // break, case 1 would also run and set the reference again.
                        break;
                    } finally {
                        returnSlot.notify();
                    }
                }
            case 1:
                AtomicReference returnSlot2 = this.result;
                synchronized (returnSlot2) {
                    try {
                        returnSlot2.set(this.owner.engine.store.fetch(this.owner.engine.session().id(), Keys.fetchSetting));
                        break;
                    } finally {
                        returnSlot2.notify();
                    }
                }
            case 2:
                AtomicReference returnSlot3 = this.result;
                synchronized (returnSlot3) {
                    try {
                        returnSlot3.set(this.owner.engine.store.query(this.owner.engine.session().id(), Keys.querySetting));
                        break;
                    } finally {
                        returnSlot3.notify();
                    }
                }
            case 3:
                AtomicReference returnSlot4 = this.result;
                synchronized (returnSlot4) {
                    try {
                        returnSlot4.set(this.owner.engine.store.resolve(this.owner.engine.session().id(), Keys.resolveSetting));
                        break;
                    } finally {
                        returnSlot4.notify();
                    }
                }
            case 4:
                storeResult();
                break;
            case 5: {
                Owner owner = this.owner;
                Request request = owner.engine.request;
                // Initializes the request before its token is converted into the Bundle of headers
                // passed to the completion.
                Engine.init(request);
                Bundle headers = request.token.toBundle();
                Dispatcher dispatcher = owner.engine.dispatcher();
                AtomicReference slot = this.result;
                // locked and validated run before a ticket is drawn; the ticket, slot and headers
                // then travel in the Completion along with the constant 6.
                dispatcher.locked();
                dispatcher.validated();
                Ticket ticket = dispatcher.newTicket(false);
                dispatcher.post(new Completion(dispatcher, slot, ticket, headers, 6));
                break;
            }
            default: {
                Dispatcher dispatcher = this.owner.engine.dispatcher();
                // Unlike kind 5, this path passes a route for a fixed client type instead of
                // headers.
                Route route = Route.of(ClientType.SGTM_CLIENT);
                AtomicReference slot2 = this.result;
                dispatcher.locked();
                dispatcher.validated();
                Ticket ticket = dispatcher.newTicket(false);
                dispatcher.post(new Completion(dispatcher, slot2, ticket, route));
                break;
            }
        }
    }

    /**
     * Stores owner without a null check, unlike the three-argument constructor.
     */
    public ResultTask(Owner owner, AtomicReference result, int kind, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.result = result;
    }

    public ResultTask(Owner owner, AtomicReference result, int kind) {
        this.kind = kind;
        // Every branch assigns the fields the same way and rejects a null owner with
        // NullPointerException, so kind only matters in run.
        switch (kind) {
            case 1: {
                this.result = result;
                Objects.requireNonNull(owner);
                this.owner = owner;
                break;
            }
            case 2: {
                this.result = result;
                Objects.requireNonNull(owner);
                this.owner = owner;
                break;
            }
            case 3: {
                this.result = result;
                Objects.requireNonNull(owner);
                this.owner = owner;
                break;
            }
            case 4: {
                this.result = result;
                Objects.requireNonNull(owner);
                this.owner = owner;
                break;
            }
            default: {
                this.result = result;
                Objects.requireNonNull(owner);
                this.owner = owner;
                break;
            }
        }
    }
}
