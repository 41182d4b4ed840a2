/*
 * Checks that parseJson returns false for a reply with no member_id and leaves getMemberId null,
 * with the plain Application in place of the app's own.
 */
package com.galneno.crazydomainsapp.singletons;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserInfoTest {

	@Test
	public void replyWithoutMemberIdDoesNotParse() {
		UserInfo user = new UserInfo();
		assertFalse(user.parseJson("{\"username\":\"jdoe\",\"first_name\":\"Jane\"}"));
		assertNull(user.getMemberId());
	}
}
