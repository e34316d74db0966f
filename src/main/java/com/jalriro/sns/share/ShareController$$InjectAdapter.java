package com.jalriro.sns.share;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import com.jalriro.sns.share.ShareController;
import unnamed.ShareRequest;
import unnamed.LoginSession;
import unnamed.TrackerApi;

/**
 * A {@code Binding<ShareController>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 *
 * <ul>
 * <li>Owning the dependency links to {@code ShareController}'s
 * injectable dependencies.</li>
 * <li>Being a {@code Provider} for {@code ShareController} instances.</li>
 * <li>Being a {@code MembersInjector<T>} for {@code ShareController} members.
 * <li>Being a {@code MembersInjector<T>} for superclass members.
 * </ul>
 */
public final class ShareController$$InjectAdapter extends Binding<ShareController>
    implements Provider<ShareController>, MembersInjector<ShareController> {
  /**
   * Bindings for the share controller's four injected fields and its AsyncController superclass.
   */
  private Binding<ShareRequest> loader;
  private Binding<LoginSession> ssoController;
  private Binding<TrackerApi> tracker;
  private Binding<Trackable> trackable;
  private Binding<AsyncController> asyncController;

  /** Creates a binding for Dagger's internals. */
  public ShareController$$InjectAdapter() {
    // Constructor takes no arguments; all state comes from field injection after construction.
    super("com.jalriro.sns.share.ShareController", "members/com.jalriro.sns.share.ShareController", false, ShareController.class);
  }

  /** Links to the injectable dependencies of this type's factory. */
  @Override public void attach(Linker linker) {
    loader = (Binding<ShareRequest>) linker.requestBinding("com.jalriro.sns.share.ShareLoader", ShareController.class, getClass().getClassLoader());
    ssoController = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", ShareController.class, getClass().getClassLoader());
    tracker = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", ShareController.class, getClass().getClassLoader());
    trackable = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", ShareController.class, getClass().getClassLoader());
    // Members-only binding for the superclass, so AsyncController fields are injected into the
    // same object.
    asyncController = (Binding<AsyncController>) linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", ShareController.class, getClass().getClassLoader(), false, true);
  }

  /** Adds this type's provider's dependencies and its members injector to a set. */
  @Override public void getDependencies(Set<Binding<?>> injectables, Set<Binding<?>> injectMembers) {
    // Every binding is listed as a member dependency so the linker resolves it before injection.
    injectMembers.add(loader);
    injectMembers.add(ssoController);
    injectMembers.add(tracker);
    injectMembers.add(trackable);
    injectMembers.add(asyncController);
  }

  /** Returns a new instance of the factory's type with its dependencies injected. */
  @Override public ShareController get() {
    // get builds the object with new and then injects, so fields are null until injectMembers
    // returns.
    ShareController result = new ShareController();
    injectMembers(result);
    return result;
  }

  /** Injects any member fields on {@code object} and its super classes. */
  @Override public void injectMembers(ShareController object) {
    // These fields must stay non-private and keep these names, because this class assigns them
    // directly.
    object.request = loader.get();
    object.session = ssoController.get();
    object.tracker = tracker.get();
    object.trackable = trackable.get();
    // Superclass injection runs after the controller's own fields are set.
    asyncController.injectMembers(object);
  }

}
