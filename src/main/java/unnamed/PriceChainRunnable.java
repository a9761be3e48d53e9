package unnamed;

/** Walks a dispatch's loaders by price, one step per turn of the work handler. */
public final class PriceChainRunnable implements Runnable {
    public final AdDispatcher dispatcher;

    public PriceChainRunnable(AdDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        if (dispatcher.firstLoader != null) {
            dispatcher.processPriceChain(dispatcher.firstLoader);
        }
    }
}
