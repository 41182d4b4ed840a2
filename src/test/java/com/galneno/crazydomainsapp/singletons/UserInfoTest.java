package com.galneno.crazydomainsapp.singletons;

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
public class UserInfoTest {

	@Test
	public void userObjectFillsTheMember() {
		UserInfo user = new UserInfo();
		assertTrue(user.parseJson("{\"member_id\":\"100001\",\"user_id\":\"100001\",\"username\":\"jdoe\","
				+ "\"first_name\":\"Jane\",\"last_name\":\"Doe\",\"city\":\"Sydney\",\"state\":\"NSW\",\"post_code\":\"2000\","
				+ "\"country\":\"AU\",\"account_type\":\"business\",\"business_number\":\"51824753556\","
				+ "\"currency_code\":\"AUD\",\"newsletter\":1}"));
		assertEquals("100001", user.getMemberId());
		assertEquals("100001", user.getUserId());
		assertEquals("Doe", user.lastName);
		assertEquals("Sydney", user.getCity());
		assertEquals("2000", user.getPostcode());
		assertEquals("AU", user.getCountryCode());
		assertEquals("business", user.getAccountType());
		assertEquals("51824753556", user.getBusinessId());
		assertEquals("AUD", user.defaultCurrency);
		assertEquals(1, user.isSubscribedToNewsletters());
	}

	@Test
	public void replyWithoutMemberIdDoesNotParse() {
		UserInfo user = new UserInfo();
		assertFalse(user.parseJson("{\"username\":\"jdoe\",\"first_name\":\"Jane\"}"));
		assertNull(user.getMemberId());
	}
}
