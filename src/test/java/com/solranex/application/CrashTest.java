/*
 * Drives the process-wide crash handler with one uncaught exception and checks three results: a
 * report file in the external crash folder, a post to /feedback/new as read back through last(),
 * and a kill of the test's own process along with a System.exit call. A permissive SecurityManager
 * turns that exit into a flag plus a SecurityException, so the JVM running the tests survives. The
 * main looper is pumped until the flag is set or ten seconds pass.
 */
package com.solranex.application;

import static com.solranex.ServerReplies.*;
import static org.junit.Assert.*;

import android.os.Environment;
import android.os.Process;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class CrashTest {

	@Test
	public void uncaughtExceptionWritesReportPostsItAndEndsProcess() throws Exception {
		grantPermissions();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		final AtomicBoolean exited = new AtomicBoolean();
		SecurityManager old = System.getSecurityManager();
		// Every permission check passes, so Robolectric and the handler run as usual; only
		// checkExit is intercepted.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkPermission(Permission perm, Object context) {
			}

			@Override
			public void checkExit(int status) {
				exited.set(true);
				// Throwing keeps System.exit from ending the test JVM, and the flag tells the loop
				// below that the handler reached its exit.
				throw new SecurityException("exit refused");
			}
		});
		// nanoTime makes the message unique, so the file and report checks can only match this
		// run's crash.
		String text = "crash" + System.nanoTime();
		try {
			assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
			CrashHandler.getInstance().uncaughtException(Thread.currentThread(), new IllegalStateException(text));
			long end = System.currentTimeMillis() + 10000;
			// Polls for up to 10 s. Idling the main looper runs work the handler posted, and a
			// SecurityException from the refused exit inside a posted task is swallowed so polling
			// goes on.
			while (!exited.get() && System.currentTimeMillis() < end) {
				try {
					ShadowLooper.idleMainLooper();
				} catch (SecurityException e) {
				}
				Thread.sleep(20);
			}
		} finally {
			// Restored even when the wait throws, so later tests are not left with the permissive
			// manager.
			System.setSecurityManager(old);
		}
		assertTrue(exited.get());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		File[] files = new File(Environment.getExternalStorageDirectory(), "crash").listFiles();
		// Exactly one file is expected, so the crash folder must hold no older reports when the
		// test starts.
		assertEquals(1, files.length);
		assertTrue(files[0].getName().matches("crash-\\d+\\.txt"));
		assertTrue(new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8).contains(text));
		Map<String, String> report = last("/feedback/new");
		assertTrue(report.get("content").contains("Exception: " + text));
		assertEquals("0", report.get("user_id"));
		assertEquals("A", report.get("source"));
	}
}
