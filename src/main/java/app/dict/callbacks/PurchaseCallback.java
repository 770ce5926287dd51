/*
 * Single-method callback interface; implementers define needPurchase, which takes and returns
 * nothing.
 */
package app.dict.callbacks;

/** 需要购买时的回调接口. */
public interface PurchaseCallback {

    void needPurchase();
}
