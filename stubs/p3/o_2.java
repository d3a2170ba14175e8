// Stand-in for a minified media library's asynchronous codec adapter factory.
package p3;

public final class o_2 implements c1.i_2 {

    public final T0.q_2 callbackThread;
    public final T0.q_2 queueingThread;
    public boolean G;

    public o_2(T0.q_2 callbackThread, T0.q_2 queueingThread) {
        this.callbackThread = callbackThread;
        this.queueingThread = queueingThread;
    }

    @Override
    public c1.j l(E9.a_2 configuration) {
        return new c1.j(this, configuration);
    }
}
