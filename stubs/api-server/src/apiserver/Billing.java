/*
 * Part of stubs/api-server, the replacement of the registrar's HTTP API. Billing stands in for the
 * card and PayPal payment services, which are not available: order/process asks it to charge a
 * card or PayPal payment once the payment details check out. The server's own implementation
 * (DeclinedBilling) answers unpaid; only a test may hand the server one that pays
 * (ApiServer.setBilling). Account credit is the server's own ledger and does not come here.
 */
package apiserver;

public interface Billing {

    /**
     * method is "credit_card" or "paypal"; amount is in the order's currency. True = paid.
     */
    boolean charge(String memberId, String method, double amount, String currency);
}
