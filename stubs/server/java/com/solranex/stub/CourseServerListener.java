/*
 * Starts the course server stand-in (CourseServer) once for the test JVM, outside Robolectric's
 * sandboxes; surefire registers it as a JUnit RunListener.
 */
package com.solranex.stub;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class CourseServerListener extends RunListener {

	@Override
	public void testRunStarted(Description description) throws Exception {
		CourseServer.start();
	}
}
