package com.jalriro.ggs.lobby;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;

import com.jalriro.appexp.app.App;
import com.jalriro.chess.R;
import com.jalriro.user.AccountTestBase;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The games lobby lists the logged-in user's games from the backend. GamesActivity is abstract and the app has no
 * lobby screen of its own, so the test's Lobby only starts it; the app, with Lobby added to its graph, is the app's own.
 */
@Config(application = GamesJobTest.LobbyApp.class)
public class GamesJobTest extends AccountTestBase {

	@Test
	public void lobbyListsTheUsersGames() {
		String user = newUser("lobby");
		register(user, "secret");
		login(user, "secret");
		BackendServer.addGame(user, "game-1");

		Lobby lobby = start(Lobby.class, new Intent(app(), Lobby.class));
		ListView list = lobby.findViewById(android.R.id.list);
		waitFor("the user's game", () -> list.getAdapter().getCount() == 3); // Play, the game, Play with Friends
		assertEquals("game-1", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.game)).getText().toString());
	}

	/**
	 * The abstract actions are no-ops: the test only checks what the lobby lists.
	 */
	public static class Lobby extends GamesActivity {
		@Override
		public void launchGame() {
		}

		@Override
		public void launchGameWithFriends() {
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		}
	}

	public static class LobbyApp extends App {
		@Override
		public List<Object> getModules() {
			// A new list, so the list from super is not changed by adding the module.
			List<Object> modules = new ArrayList<>(super.getModules());
			modules.add(new LobbyModule());
			return modules;
		}
	}

	/** Adds Lobby (and the app made with it) to the app's graph, as a module listing them under injects would. */
	public static class LobbyModule {
	}

	/**
	 * The name is the module's binary name plus "$$ModuleAdapter", the class Dagger 1 looks for
	 * when it loads a module's adapter.
	 */
	public static class LobbyModule$$ModuleAdapter extends ModuleAdapter<LobbyModule> {
		public LobbyModule$$ModuleAdapter() {
			// Keys "members/<class>" list Lobby and LobbyApp as injectable; complete is false and
			// library is true, so the graph neither requires all their dependencies here nor
			// reports unused bindings.
			super(LobbyModule.class, new String[] { "members/" + Lobby.class.getName(), "members/" + LobbyApp.class.getName() },
					new Class<?>[0], false, new Class<?>[0], false, true);
		}
	}

	/** The members adapters of the two subclasses: each hands on to its superclass's adapter (they add no fields). */
	public static class Lobby$$InjectAdapter extends Members<Lobby> {
		/**
		 * Named like a Dagger 1 inject adapter so the linker finds it for Lobby.
		 */
		public Lobby$$InjectAdapter() {
			super(Lobby.class, GamesActivity.class);
		}
	}

	public static class LobbyApp$$InjectAdapter extends Members<LobbyApp> {
		public LobbyApp$$InjectAdapter() {
			super(LobbyApp.class, App.class);
		}
	}

	/**
	 * A members-only binding: it injects nothing of its own and passes the object to the
	 * superclass's members binding.
	 */
	static class Members<T> extends Binding<T> {
		private final String superKey;
		private Binding<Object> superMembers;

		Members(Class<T> type, Class<?> superType) {
			// The provide key is null, so this binding can only inject members and never supply an
			// instance.
			super(null, "members/" + type.getName(), false, type);
			superKey = "members/" + superType.getName();
		}

		@SuppressWarnings("unchecked")
		@Override
		public void attach(Linker linker) {
			// Resolved at link time; superMembers stays null until attach has run.
			superMembers = (Binding<Object>) linker.requestBinding(superKey, requiredBy, getClass().getClassLoader(), false, true);
		}

		@Override
		public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
			// Listing the superclass binding makes the linker link it before this one is used.
			injectMembers.add(superMembers);
		}

		@Override
		public void injectMembers(T object) {
			superMembers.injectMembers(object);
		}
	}
}
