/*
 * Runs the runnables p, t and q against an o whose field a holds a RecordingManager, then checks
 * the event the manager was handed and the letters of the calls it saw.
 */
package com.crashlytics.android.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnalyticsRunnablesTest {

	@Test
	public void crashEventCarriesItsTypeAndSessionId() {
		RecordingManager manager = new RecordingManager(false);
		new p(controllerWith(manager), "session-1").run();
		assertEquals(w.CRASH, manager.event.type);
		assertEquals("session-1", manager.event.attributes.get("sessionId"));
	}

	@Test
	public void disableSwapsInTheNoOpManagerAndDisablesTheOldOne() {
		RecordingManager old = new RecordingManager(false);
		o controller = controllerWith(old);
		new t(controller).run();
		// After t runs, controller.a holds an i, and the old manager has seen one b call and
		// nothing else.
		assertTrue(controller.a instanceof i);
		assertEquals("b", old.calls);
	}

	@Test
	public void sessionEventRollsOverOnlyWhenAsked() {
		RecordingManager manager = new RecordingManager(false);
		o controller = controllerWith(manager);
		new q(controller, null, false).run();
		assertEquals("a", manager.calls);
		// The run with true appends a and then d, so calls grows from a to aad.
		new q(controller, null, true).run();
		assertEquals("aad", manager.calls);
	}

	static o controllerWith(u manager) {
		o controller = new o();
		// Setting a directly puts the given manager in place without any other setup of o.
		controller.a = manager;
		return controller;
	}

	static class RecordingManager implements u {
		final boolean failing;
		String calls = "";
		v event;

		RecordingManager(boolean failing) {
			this.failing = failing;
		}

		/**
		 * Each call appends its method's letter, so calls reads as the call order; the three a
		 * overloads all append the same letter. A failing manager throws before appending.
		 */
		void record(String call) {
			if (failing)
				throw new IllegalStateException("manager failed");
			calls += call;
		}

		public void a(v event) { record("a"); this.event = event; }
		public void a(al settings, String targetScriptVersion) { record("a"); }
		public void a() { record("a"); }
		public void c() { record("c"); }
		public void d() { record("d"); }
		public void b() { record("b"); }
	}
}
