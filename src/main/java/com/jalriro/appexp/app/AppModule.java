/*
 * Dagger module for the chess app. It includes JalriroModule and declares the application and
 * activity classes the graph may inject. It binds XmppPnsService to the AppPnsService instance
 * from the graph as a singleton, so every XmppPnsService request receives that same object.
 */
package com.jalriro.appexp.app;

import android.content.Context;

import com.jalriro.appexp.jalriro.JalriroModule;
import com.jalriro.appexp.menu.AppMenu;
import com.jalriro.chess.app.AppPnsService;
import com.jalriro.chess.chat.ChessChatActivity;
import com.jalriro.chess.chat.ChessChatsActivity;
import com.jalriro.chess.game.ChessActivity;
import com.jalriro.chess.group.ChessBuddiesActivity;
import com.jalriro.chess.group.ChessGroupsActivity;
import com.jalriro.chess.link.ChessLinkActivity;
import com.jalriro.chess.link.ChessWebActivity;
import com.jalriro.pns.service.XmppPnsService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
	includes = JalriroModule.class, 
	injects = {
			    App.class,    AppPnsService.class, 
			AppMenu.class,
		ChessLinkActivity.class, ChessWebActivity.class, ChessActivity.class,
		ChessChatsActivity.class, ChessChatActivity.class, 
		ChessBuddiesActivity.class, ChessGroupsActivity.class
	}
)
public class AppModule {
	private Context appContext;

	public AppModule(App app) {
		// The application context is kept rather than the App object itself.
		this.appContext = app.getApplicationContext();
	}
	
	// The argument is returned unchanged, so XmppPnsService resolves to whatever AppPnsService the
	// graph supplies.
	@Provides @Singleton XmppPnsService providePnsService(AppPnsService pnsService) {
		return pnsService;
	}
}
