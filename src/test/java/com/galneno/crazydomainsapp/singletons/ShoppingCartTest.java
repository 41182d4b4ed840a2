/*
 * Checks how ShoppingCart reads a cart reply: savings of 0.00 give no savings text, and a domain
 * in the reply that was never added stays out of the cart. A config with a single default AUD
 * currency is set before the cart is made.
 */
package com.galneno.crazydomainsapp.singletons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galneno.crazydomainsapp.CrazyDomainApplication;
import com.galneno.crazydomainsapp.model.TldInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShoppingCartTest {

	@Test
	public void zeroSavingsShowNoRowAndUnknownDomainsAreIgnored() {
		CrazyDomainApplication.appConfig = AppConfig.create();
		CrazyDomainApplication.appConfig.setRawJson("{\"errors\":[],\"data\":{\"currencies\":[{\"currency_code\":\"AUD\","
				+ "\"name\":\"Australian Dollar\",\"symbol\":\"$\",\"allow_paypal\":0,\"default\":true}]}}");
		CrazyDomainApplication.appConfig.getDefaultCurrencyCode();
		ShoppingCart cart = ShoppingCart.create();
		TldInfo tld = new TldInfo(1, 0, 0, null);
		tld.tld = "com";
		tld.periods = new int[] {1, 2};
		cart.addDomain("shop", tld);

		assertTrue(cart.parseCartResponse("{\"errors\":[],\"data\":{\"total\":\"9.95\",\"savings\":\"0.00\",\"domains\":["
				+ "{\"domain_name\":\"other.net\",\"period\":1,\"is_available\":1,\"sale_price\":{\"short\":\"$1.00\"}}]}}"));
		assertEquals("$9.95", cart.getTotalDisplay());
		assertNull(cart.getSavingsDisplay());
		// The total displays as $9.95 from the reply's total field, and the count stays at 1, for
		// shop.com only.
		assertEquals(1, cart.getDomainCount());
		assertFalse(cart.containsDomain("other.net"));
	}
}
