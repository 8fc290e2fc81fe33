/*
 * Plain holder for one PURCHASE row. PurchaseDao reads and writes it field by field, and LocalDB
 * builds one from a billing purchase. The id is the primary key, so insertOrReplace with an id
 * already stored overwrites that whole row. purchaseTime is a primitive long: it cannot be null
 * and is 0 after the no-argument constructor, while every other field may be null.
 */
package com.mirinia.yonunca.data.db.model;

/**
 * A stored purchase, keyed by the product id (for example "ads", "all_packs" or a pack's
 * purchase id). Reward unlocks are stored with empty strings, 0 and an empty type.
 */
public class Purchase {

    /**
     * Must be set before insert, because it is the NOT NULL text key of the row.
     */
    private String id;
    private String orderId;
    private String packageName;
    private long purchaseTime;
    private String purchaseToken;
    private String signature;
    private String type;

    public Purchase() {
    }

    /**
     * The arguments follow the table's column order, and PurchaseDao.readEntity relies on that
     * order when it builds an entity from a cursor.
     */
    public Purchase(String id, String orderId, String packageName, long purchaseTime,
                    String purchaseToken, String signature, String type) {
        this.id = id;
        this.orderId = orderId;
        this.packageName = packageName;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.signature = signature;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
