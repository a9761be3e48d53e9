package unnamed;

/** A dispatch's message to its watchers: what happened, the price reached and who sent it. */
public class DispatchMessage {
    public final String type;
    public double price;
    public Object sender;

    public DispatchMessage(String type) {
        this.type = type;
    }
}
