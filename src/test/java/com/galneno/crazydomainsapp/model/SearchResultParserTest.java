package com.galneno.crazydomainsapp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SearchResultParserTest {

	@Test
	public void domainCheckReplyGivesGroupAndTlds() {
		SearchResultParser parser = new SearchResultParser("{\"errors\":[],\"data\":{\"tld_group\":\"Popular\","
				+ "\"next_tld_group\":\"Australian\",\"tlds\":[{\"tld\":\"com\",\"domain_name\":\"shop.com\",\"is_available\":1,"
				+ "\"sale_price\":{\"short\":\"$9.95\"},\"retail_price\":{\"short\":\"$19.95\"},\"periods\":[1,2,5],"
				+ "\"products\":{\"dns\":{},\"privacy\":{}}},{\"tld\":\"net\",\"domain_name\":\"shop.net\",\"is_available\":0,"
				+ "\"sale_price\":{\"short\":\"$12.00\"},\"periods\":[1]}]}}");
		assertTrue(parser.isReadyToParse2());
		assertFalse(parser.hasError());
		assertEquals("Popular", parser.getTldGroup());
		assertEquals("Australian", parser.getNextTldGroup());
		TldInfo com = (TldInfo) parser.getTlds2().get(0);
		TldInfo net = (TldInfo) parser.getTlds2().get(1);
		assertEquals("com", com.tld);
		assertEquals(1, com.available);
		assertEquals("$9.95", com.salePrice);
		assertEquals("$19.95", com.retailPrice);
		assertEquals(5, com.periods[2]);
		assertEquals(1, com.dnsAvailable);
		assertEquals(1, com.privacyAvailable);
		assertEquals(0, com.directoryAvailable);
		assertEquals(0, net.available);
		assertEquals("", net.retailPrice);
		assertEquals(0, net.dnsAvailable);
	}

	@Test
	public void errorReplyIsNotReadyAndCarriesTheMessage() {
		SearchResultParser parser = new SearchResultParser("{\"errors\":[{\"message\":\"Invalid domain name\"}],\"data\":{}}");
		assertFalse(parser.isReadyToParse2());
		assertTrue(parser.hasError());
		assertTrue(parser.getErrorMessage().startsWith("Invalid domain name"));
		assertNull(parser.getNextTldGroup());
	}
}
