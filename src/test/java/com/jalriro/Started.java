package com.jalriro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import org.robolectric.RuntimeEnvironment;

/** The screens the app started, in order, for all of the app: the start chain opens some of its own too. */
public final class Started {
	private Started() {
	}

	/** The first screen started (waiting for it) that is the one wanted; the ones started before it are passed over. */
	public static Intent screen(Predicate<Intent> wanted) {
		// Holds the match across waitFor rounds, since intents drained in earlier rounds are gone
		// from the queue.
		AtomicReference<Intent> found = new AtomicReference<>();
		AppTestBase.waitFor("a started screen", () -> {
			// Each round drains started intents until a match or an empty queue. Intents before
			// the match are used up and unseen by later calls.
			for (Intent i; found.get() == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
				if (wanted.test(i)) found.set(i);
			return found.get() != null;
		});
		return found.get();
	}

	public static Intent screen(Class<?> type) {
		// Intents with no component, such as implicit views, never match.
		return screen(i -> i.getComponent() != null && type.getName().equals(i.getComponent().getClassName()));
	}

	public static Intent view(String url) {
		return screen(i -> Intent.ACTION_VIEW.equals(i.getAction()) && url.equals(i.getDataString()));
	}
}
