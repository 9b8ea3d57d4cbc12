package org.cocos2dx.cpp;

/**
 * Callbacks for billing requests; each reports the response code of its request together with the
 * result.
 */
public interface BillingListener {

    /**
     * Invoked with the result of a product details request.
     * @param responseCode  Response code of the request.
     * @param details       Array of product details.
     */
    public void onReceiveProductDetails(int responseCode, String[] details);

    /**
     * Invoked with the result of a purchased products request.
     * @param responseCode  Response code of the request.
     * @param products      Array of purchased products.
     */
    public void onReceivePurchasedProducts(int responseCode, String[] products);

    /**
     * Invoked with the result of a purchase request.
     * @param responseCode  Response code of the request.
     * @param productId     Product Id of the purchased product.
     */
    public void onPurchaseCompleted(int responseCode, String productId);

    /**
     * Invoked with the result of a consume request.
     * @param responseCode  Response code of the request.
     */
    public void onConsumeCompleted(int responseCode);
}
