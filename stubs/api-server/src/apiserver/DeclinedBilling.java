/*
 * Part of stubs/api-server, the replacement of the registrar's HTTP API. The billing stand-in the
 * server uses unless a test supplies another: no payment service is reachable, so every card and
 * PayPal charge answers unpaid (declined).
 */
package apiserver;

class DeclinedBilling implements Billing {

    public boolean charge(String memberId, String method, double amount, String currency) {
        return false;
    }
}
