/*
 * Runnable that resets the client's a to 0 and clears g, logs event (24, 6) with f_2.i, then
 * delivers f_2.i through the ResponseCache, so the state is already cleared when the result goes
 * out.
 */
package billing;

public final class StateResetter implements Runnable {
    public final ResponseCache state;

    @Override
    public final void run() {
        state.client.a = 0;
        state.client.g = null;
        state.client.f.logEvent(BillingEvents.create(24, 6, com.android.billingclient.api.f_2.i));
        state.deliverResult(com.android.billingclient.api.f_2.i);
    }

    public StateResetter(ResponseCache state) {
        this.state = state;
    }
}
