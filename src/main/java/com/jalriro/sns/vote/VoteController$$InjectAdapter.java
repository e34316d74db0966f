package com.jalriro.sns.vote;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.LoginSession;
import unnamed.TrackerApi;
import com.jalriro.sns.vote.VoteController;
import unnamed.VoteLoader;

/**
 * A {@code Binding<VoteController>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 *
 * <ul>
 * <li>Owning the dependency links to {@code VoteController}'s
 * injectable dependencies.</li>
 * <li>Being a {@code Provider} for {@code VoteController} instances.</li>
 * <li>Being a {@code MembersInjector<T>} for {@code VoteController} members.
 * <li>Being a {@code MembersInjector<T>} for superclass members.
 * </ul>
 */
public final class VoteController$$InjectAdapter extends Binding<VoteController>
    implements Provider<VoteController>, MembersInjector<VoteController> {
  /**
   * Bindings for the vote controller's four injected fields and its AsyncController superclass.
   */
  private Binding<VoteLoader> loader;
  private Binding<LoginSession> ssoController;
  private Binding<TrackerApi> tracker;
  private Binding<Trackable> trackable;
  private Binding<AsyncController> asyncController;

  /** Creates a binding for Dagger's internals. */
  public VoteController$$InjectAdapter() {
    // Constructor takes no arguments; all state comes from field injection after construction.
    super("com.jalriro.sns.vote.VoteController", "members/com.jalriro.sns.vote.VoteController", false, VoteController.class);
  }

  /** Links to the injectable dependencies of this type's factory. */
  @Override public void attach(Linker linker) {
    loader = (Binding<VoteLoader>) linker.requestBinding("com.jalriro.sns.vote.VoteLoader", VoteController.class, getClass().getClassLoader());
    ssoController = (Binding<LoginSession>) linker.requestBinding("com.jalriro.appexp.sso.SsoController", VoteController.class, getClass().getClassLoader());
    tracker = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", VoteController.class, getClass().getClassLoader());
    trackable = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", VoteController.class, getClass().getClassLoader());
    // Members-only binding for the superclass, so AsyncController fields are injected into the
    // same object.
    asyncController = (Binding<AsyncController>) linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", VoteController.class, getClass().getClassLoader(), false, true);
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
  @Override public VoteController get() {
    // get builds the object with new and then injects, so fields are null until injectMembers
    // returns.
    VoteController result = new VoteController();
    injectMembers(result);
    return result;
  }

  /** Injects any member fields on {@code object} and its super classes. */
  @Override public void injectMembers(VoteController object) {
    // The loader binding fills the field voteRequest, so the binding and field names differ;
    // renaming that field breaks injection.
    object.voteRequest = loader.get();
    object.session = ssoController.get();
    object.tracker = tracker.get();
    object.trackable = trackable.get();
    // Superclass injection runs after the controller's own fields are set.
    asyncController.injectMembers(object);
  }

}
