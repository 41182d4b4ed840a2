/*
 * Checks that SearchResultParser, given a reply whose errors array holds one message, is not ready
 * to parse, reports an error starting with that message and has no next TLD group. The plain
 * Application replaces the app's own application class.
 */
package com.galneno.crazydomainsapp.model;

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
	public void errorReplyIsNotReadyAndCarriesTheMessage() {
		SearchResultParser parser = new SearchResultParser("{\"errors\":[{\"message\":\"Invalid domain name\"}],\"data\":{}}");
		assertFalse(parser.isReadyToParse2());
		assertTrue(parser.hasError());
		assertTrue(parser.getErrorMessage().startsWith("Invalid domain name"));
		assertNull(parser.getNextTldGroup());
	}
}
