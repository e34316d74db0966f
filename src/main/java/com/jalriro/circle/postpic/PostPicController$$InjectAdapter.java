/*
 * Builds PostPicController objects and fills their injected fields for a Dagger object graph.
 * attach resolves four keyed bindings for the request, userSession, tracker and trackable fields,
 * plus a members-only binding for the AsyncController superclass. getDependencies reports all five
 * as required. Bindings are looked up by key name, so the PostPicLoader and SsoController keys
 * differ from the PostPicRequest and LoginSession types their results are cast to. get and
 * createInstance make a new controller on each call and pass it to injectFields.
 */
package com.jalriro.circle.postpic;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import com.jalriro.circle.postpic.PostPicController;
import unnamed.PostPicRequest;
import unnamed.LoginSession;
import unnamed.TrackerApi;

public final class PostPicController$$InjectAdapter extends Binding implements MembersInjector, Provider {
  private Binding<PostPicRequest> loaderBinding;
  private Binding<LoginSession> ssoControllerBinding;
  private Binding<TrackerApi> trackerBinding;
  private Binding<Trackable> trackableBinding;
  private Binding<AsyncController> asyncControllerBinding;

  @Override
  public Object get() {
    return createInstance();
  }
  @Override
  public void injectMembers(Object o) {
    injectFields((PostPicController)o);
  }

  public PostPicController$$InjectAdapter() {
    super("com.jalriro.circle.postpic.PostPicController", "members/com.jalriro.circle.postpic.PostPicController", false, com.jalriro.circle.postpic.PostPicController.class);
  }

  @Override
  public void attach(Linker linker) {
    loaderBinding = (Binding<PostPicRequest>)linker.requestBinding("com.jalriro.circle.postpic.PostPicLoader", PostPicController.class, getClass().getClassLoader());
    ssoControllerBinding = (Binding<LoginSession>)linker.requestBinding("com.jalriro.appexp.sso.SsoController", PostPicController.class, getClass().getClassLoader());
    trackerBinding = (Binding<TrackerApi>)linker.requestBinding("com.jalriro.appexp.track.TrackerI", PostPicController.class, getClass().getClassLoader());
    trackableBinding = (Binding<Trackable>)linker.requestBinding("com.jalriro.appexp.track.Trackable", PostPicController.class, getClass().getClassLoader());
    // The members/ key asks only for injection of the superclass's fields, not for a constructed
    // AsyncController, which matches the injectMembers call in injectFields.
    asyncControllerBinding = (Binding<AsyncController>)linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", PostPicController.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set injectable, Set required) {
    required.add(loaderBinding);
    required.add(ssoControllerBinding);
    required.add(trackerBinding);
    required.add(trackableBinding);
    required.add(asyncControllerBinding);
  }

  public PostPicController createInstance() {
    PostPicController instance = new com.jalriro.circle.postpic.PostPicController();
    injectFields(instance);
    return instance;
  }

  /**
   * Needs attach to have run, since every binding field is null until then; the controller's own
   * fields are set before the superclass's members are injected.
   */
  public void injectFields(PostPicController instance) {
    instance.request = loaderBinding.get();
    instance.userSession = ssoControllerBinding.get();
    instance.tracker = trackerBinding.get();
    instance.trackable = trackableBinding.get();
    asyncControllerBinding.injectMembers(instance);
  }

}
