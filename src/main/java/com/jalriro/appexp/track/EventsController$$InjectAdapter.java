/*
 * Dagger 1 binding that both creates and injects EventsController. get() calls the no-argument
 * constructor and then injectMembers. injectMembers fills eventsLoader and trackable from their
 * bindings and finally lets the AsyncController members binding inject the fields that
 * EventsController inherits. attach resolves all three bindings and must run before get or
 * injectMembers.
 */
package com.jalriro.appexp.track;

import com.jalriro.appexp.mvc.AsyncController;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import com.jalriro.appexp.track.EventsController;
import unnamed.EventsLoader;

public final class EventsController$$InjectAdapter extends Binding<EventsController>
        implements MembersInjector<EventsController>, Provider<EventsController> {

    private Binding<EventsLoader> eventsLoader;
    private Binding<Trackable> trackable;
    private Binding<AsyncController> asyncController;

    public EventsController$$InjectAdapter() {
        // The provide key lets the graph hand out instances, and false means each get() builds a
        // fresh object rather than reusing one.
        super("com.jalriro.appexp.track.EventsController", "members/com.jalriro.appexp.track.EventsController",
                false, EventsController.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        eventsLoader = (Binding<EventsLoader>)
                linker.requestBinding("com.jalriro.appexp.track.EventsLoader", EventsController.class,
                        getClass().getClassLoader());
        trackable = (Binding<Trackable>)
                linker.requestBinding("com.jalriro.appexp.track.Trackable", EventsController.class,
                        getClass().getClassLoader());
        // A members/ key returns the supertype's field injector, not a provider; the false flag
        // allows it even when AsyncController has no injected fields.
        asyncController = (Binding<AsyncController>)
                linker.requestBinding("members/com.jalriro.appexp.mvc.AsyncController", EventsController.class,
                        getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        // All three go to the members set because every dependency is field-injected and the
        // constructor needs none.
        injectMembersBindings.add(eventsLoader);
        injectMembersBindings.add(trackable);
        injectMembersBindings.add(asyncController);
    }

    @Override
    public EventsController get() {
        EventsController result = new EventsController();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(EventsController member) {
        member.eventsLoader = eventsLoader.get();
        member.trackable = trackable.get();
        asyncController.injectMembers(member);
    }
}
