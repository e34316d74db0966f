/*
 * Builds PostPicActivity objects and fills their injected fields for a Dagger object graph. attach
 * asks the Linker for two bindings: one is keyed by the PostPicControllerI name and supplies the
 * controller field, and the other is a members-only binding for the PicUploadActivity superclass.
 * getDependencies reports both as required. get and createInstance make a new activity and pass it
 * to injectFields, which needs attach to have run first because both bindings start out null.
 */
package com.jalriro.circle.postpic;

import com.jalriro.user.pic.PicUploadActivity;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.PostPicService;

public final class PostPicActivity$$InjectAdapter extends Binding implements MembersInjector, Provider {
  private Binding<PostPicService> controllerBinding;
  private Binding<PicUploadActivity> uploadActivityBinding;

  @Override
  public Object get() {
    return createInstance();
  }
  @Override
  public void injectMembers(Object o) {
    injectFields((PostPicActivity)o);
  }

  public PostPicActivity$$InjectAdapter() {
    super("com.jalriro.circle.postpic.PostPicActivity", "members/com.jalriro.circle.postpic.PostPicActivity", false, PostPicActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    controllerBinding = (Binding<PostPicService>)linker.requestBinding("com.jalriro.circle.postpic.PostPicControllerI", PostPicActivity.class, getClass().getClassLoader());
    uploadActivityBinding = (Binding<PicUploadActivity>)linker.requestBinding("members/com.jalriro.user.pic.PicUploadActivity", PostPicActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set injectable, Set required) {
    required.add(controllerBinding);
    required.add(uploadActivityBinding);
  }

  public PostPicActivity createInstance() {
    PostPicActivity instance = new PostPicActivity();
    injectFields(instance);
    return instance;
  }

  public void injectFields(PostPicActivity instance) {
    instance.controller = controllerBinding.get();
    // Runs after the controller is set, so the superclass's own injected fields are filled on the
    // same instance.
    uploadActivityBinding.injectMembers(instance);
  }

}
