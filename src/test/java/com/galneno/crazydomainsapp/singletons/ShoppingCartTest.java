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
	public void cartReplyPricesTheCartAndKeepsErrors() {
		CrazyDomainApplication.appConfig = AppConfig.create();
		CrazyDomainApplication.appConfig.setRawJson(AppConfigTest.CONFIG);
		CrazyDomainApplication.appConfig.getDefaultCurrencyCode();
		ShoppingCart cart = ShoppingCart.create();
		TldInfo tld = new TldInfo(1, 0, 0, null);
		tld.tld = "com";
		tld.periods = new int[] {1, 2, 5};
		cart.addDomain("shop", tld);
		assertTrue(cart.isDirty());

		assertTrue(cart.parseCartResponse("{\"errors\":[],\"data\":{\"total\":\"1,234.50\",\"savings\":\"10.00\","
				+ "\"code\":\"PROMO10\",\"description\":\"10% off\",\"domains\":[{\"domain_name\":\"shop.com\",\"period\":2,"
				+ "\"is_available\":1,\"sale_price\":{\"short\":\"$19.90\"},\"retail_price\":{\"short\":\"$39.90\"},"
				+ "\"products\":{\"dns\":{\"sale_price\":{\"short\":\"$5.00\"}}}},{\"domain_name\":\"other.net\",\"period\":1,"
				+ "\"is_available\":1,\"sale_price\":{\"short\":\"$1.00\"}}]}}"));
		assertFalse(cart.isDirty());
		assertEquals("$1,234.50", cart.getTotalDisplay());
		assertEquals("1234.50", cart.getTotal());
		assertEquals("$10.00", cart.getSavingsDisplay());
		assertTrue(cart.hasPromo());
		assertEquals("PROMO10", cart.getPromoCode());
		assertEquals("10% off", cart.getPromoDescription());
		assertEquals(2, tld.getSelectedPeriod());
		assertEquals("$19.90", tld.salePrice);
		assertEquals("$39.90", tld.retailPrice);
		assertEquals("$5.00", cart.getDnsPrice().salePrice);
		assertEquals(1, cart.getDomainCount());
		assertFalse(cart.containsDomain("other.net"));

		assertFalse(cart.parseCartResponse("{\"errors\":[{\"message\":\"Invalid promo code\"},{\"message\":\"x\"}],\"data\":{}}"));
		assertTrue(cart.hasError());
		assertEquals("Invalid promo code", cart.getErrorMessage());
		assertEquals("$1,234.50", cart.getTotalDisplay());

		assertTrue(cart.parseCartResponse("{\"errors\":[],\"data\":{\"total\":\"19.90\",\"savings\":\"0.00\",\"domains\":[]}}"));
		assertNull(cart.getSavingsDisplay());
		assertTrue(cart.hasPromo());
	}
}
