/*
 * A row of the Purchase table.
 */
package app.core;

/**
 * Holds one purchase row with every column as a final field, set once by the constructor: purchase
 * token, SKU, purchase time, order id, JWT and flags.
 */
public final class PurchaseEntity {
    public final String purchaseToken;
    public final String sku;
    public final long purchaseTime;
    public final String orderId;
    public final String jwt;
    public final int flags;

    public PurchaseEntity(String purchaseToken, String sku, long purchaseTime, String orderId, String jwt, int flags) {
        this.purchaseToken = purchaseToken;
        this.sku = sku;
        this.purchaseTime = purchaseTime;
        this.orderId = orderId;
        this.jwt = jwt;
        this.flags = flags;
    }
}
