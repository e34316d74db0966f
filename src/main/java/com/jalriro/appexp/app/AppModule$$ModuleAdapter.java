/*
 * Dagger 1 adapter for AppModule. It lists the member keys the module may inject and includes
 * JalriroModule. Its one provides binding serves XmppPnsService by asking the graph for
 * AppPnsService and passing it to AppModule.providePnsService.
 */
package com.jalriro.appexp.app;

import com.jalriro.appexp.jalriro.JalriroModule;
import com.jalriro.chess.app.AppPnsService;
import com.jalriro.pns.service.XmppPnsService;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class AppModule$$ModuleAdapter extends ModuleAdapter<AppModule>  {
  /**
   * Ten members keys, one for each class in the module's injects list.
   */
  private static final String[] memberKeys = {
    "members/com.jalriro.appexp.app.App",
    "members/com.jalriro.chess.app.AppPnsService",
    "members/com.jalriro.appexp.menu.AppMenu",
    "members/com.jalriro.chess.link.ChessLinkActivity",
    "members/com.jalriro.chess.link.ChessWebActivity",
    "members/com.jalriro.chess.game.ChessActivity",
    "members/com.jalriro.chess.chat.ChessChatsActivity",
    "members/com.jalriro.chess.chat.ChessChatActivity",
    "members/com.jalriro.chess.group.ChessBuddiesActivity",
    "members/com.jalriro.chess.group.ChessGroupsActivity",
  };

  /**
   * Empty, so this module performs no static injection.
   */
  private static final Class<?>[] staticInjectionClasses = {
  };

  /**
   * JalriroModule appears here because of the includes setting on AppModule.
   */
  private static final Class<?>[] includedModules = {
      JalriroModule.class,
  };

  public AppModule$$ModuleAdapter() {
    // The flags say the module does not override other bindings, is complete, and is not a library
    // module.
    super(AppModule.class, memberKeys, staticInjectionClasses,
        false, includedModules, true, false);
  }

  @Override public void getBindings(BindingsGroup registry, AppModule module) {
    // This is the only binding contributed: XmppPnsService requests go through providePnsService.
    registry.contributeProvidesBinding("com.jalriro.pns.service.XmppPnsService", new ProvideAppPnsServiceProvidesAdapter(module));
  }

  /**
   * Provides XmppPnsService by requesting its AppPnsService dependency
   * and then calling the underlying method on the module.
   *
   * @see com.jalriro.appexp.app.AppModule#providePnsService
   */
  public static final class ProvideAppPnsServiceProvidesAdapter extends ProvidesBinding<XmppPnsService> 
    	implements Provider<XmppPnsService> {
    private final AppModule module;
    
    private Binding<AppPnsService> appPnsServiceBinding;

    public ProvideAppPnsServiceProvidesAdapter(AppModule module) {
      // The true argument marks the binding as a singleton, matching @Singleton on
      // providePnsService.
      super("com.jalriro.pns.service.XmppPnsService", true, "com.jalriro.appexp.app.AppModule", "providePnsService");
      this.module = module;
      setLibrary(false);
    }
    
    @SuppressWarnings({"unchecked"})
	@Override 
	public void attach(Linker linker) {
	  appPnsServiceBinding = (Binding<AppPnsService>) linker.requestBinding("com.jalriro.chess.app.AppPnsService", AppModule.class, getClass().getClassLoader());
    }
    
    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
      // The AppPnsService dependency goes into getBindings because it is needed to compute the
      // provided value, not to inject fields.
      getBindings.add(appPnsServiceBinding);
    }
    
    @Override
    public XmppPnsService get() {
      // The AppPnsService is resolved from its binding at call time and passed to the module
      // method.
      return module.providePnsService(appPnsServiceBinding.get());
    }
  }
}
