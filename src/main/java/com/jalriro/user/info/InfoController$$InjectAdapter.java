/*
 * Dagger binding that builds UserInfoController objects and fills their injected fields. attach
 * looks up four bindings by string key from the Linker, and getDependencies reports them so the
 * graph can check them. get creates a fresh controller and passes it to injectMembers, which
 * copies each resolved value into a field and then lets the AsyncController binding fill the
 * inherited fields. attach has to run before get or injectMembers, because the binding fields stay
 * null until then.
 */
package com.jalriro.user.info;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.TrackerApi;
import unnamed.UserInfoController;
import unnamed.UserInfoTask;

/**
 * InfoController 注册服务
 * UserInfoTask 代表 用户信息通道
 * TrackerApi   代表 用户环境跟踪服务
 * AsyncController 代表 异步控制后台任务
 * Trackable 代表 Controller 跟踪接口
 */
public final class InfoController$$InjectAdapter extends Binding<UserInfoController>
        implements Provider<UserInfoController>, MembersInjector<UserInfoController> {
  private Binding<UserInfoTask> infoLoader;
  private Binding<TrackerApi> tracker;
  private Binding<Trackable> trackable;
  private Binding<AsyncController> asyncController;

  public InfoController$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get call builds a new
    // controller.
    super("com.jalriro.user.info.InfoController", "members/com.jalriro.user.info.InfoController", false, UserInfoController.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    infoLoader = (Binding<UserInfoTask>) linker.requestBinding("com.jalriro.user.info.InfoLoader", UserInfoController.class, getClass().getClassLoader());
    tracker = (Binding<TrackerApi>) linker.requestBinding("com.jalriro.appexp.track.TrackerI", UserInfoController.class, getClass().getClassLoader());
    trackable = (Binding<Trackable>) linker.requestBinding("com.jalriro.appexp.track.Trackable", UserInfoController.class, getClass().getClassLoader());
    // The members/ key asks only for field injection of the AsyncController supertype, applied to
    // the same object instead of creating a new one.
    asyncController = (Binding<AsyncController>) linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", UserInfoController.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into the members set and none into getBindings, because the controller is built
    // with a no-argument constructor.
    injectMembersBindings.add(infoLoader);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(trackable);
    injectMembersBindings.add(asyncController);
  }

  @Override public UserInfoController get() {
    UserInfoController result = new UserInfoController();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(UserInfoController object) {
    object.userInfoTask = infoLoader.get();
    object.analytics = tracker.get();
    object.trackable = trackable.get();
    asyncController.injectMembers(object);
  }
}
