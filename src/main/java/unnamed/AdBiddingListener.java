/*
 * A BaseCallback subtype for bidding listeners that adds no methods.
 */
package unnamed;

public interface AdBiddingListener extends BaseCallback {
}
