package com.galneno.crazydomainsapp.singletons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galneno.crazydomainsapp.model.AccountInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppConfigTest {

	static final String CONFIG = "{\"errors\":[],\"data\":{\"default_country\":\"AU\",\"tld_list\":[\".com\",\".com.au\"],"
			+ "\"home_screen_tlds\":[{\"tld\":\".com\",\"sale_price\":{\"short\":\"$9.95\",\"raw\":\"9.95\"},"
			+ "\"retail_price\":{\"short\":\"$19.95\"}},{\"tld\":\".net\",\"sale_price\":{\"short\":\"$12.50\",\"raw\":\"12.50\"}}],"
			+ "\"currencies\":[{\"currency_code\":\"USD\",\"name\":\"US Dollar\",\"symbol\":\"US$\",\"allow_paypal\":1,\"default\":false},"
			+ "{\"currency_code\":\"AUD\",\"name\":\"Australian Dollar\",\"symbol\":\"$\",\"allow_paypal\":0,\"default\":true}]}}";

	@Test
	public void configReplyGivesPriceTagsAndSuffixes() {
		AppConfig config = AppConfig.create();
		assertTrue(config.setRawJson(CONFIG));
		assertEquals(".com.au", config.getTldList().get(1));
		AccountInfo[] tags = config.getHomeScreenTlds();
		assertEquals(".com", tags[0].suffix);
		assertEquals("$", tags[0].currency);
		assertEquals("9", tags[0].price);
		assertEquals("95", tags[0].prefix);
		assertEquals("$19.95", tags[0].previousPrice);
		assertEquals("12", tags[1].price);
		assertNull(tags[1].prefix);
		assertNull(tags[1].previousPrice);
		assertEquals("AUD", config.getDefaultCurrencyCode());
		assertEquals("$", config.getCurrencySymbol());
		assertEquals("AU", config.getDefaultCountry());
	}
}
