/*
 * Dagger 1 binding that builds TrackingManager objects and fills seven fields from other bindings.
 * attach requests each dependency by key, and getDependencies reports all seven for graph checks.
 * get() constructs the object with its no-argument constructor before injectMembers assigns the
 * fields. attach has to run before get() or injectMembers, because until then every binding field
 * is null.
 */
package com.jalriro.appexp.track;

import com.jalriro.appexp.vo.AppX;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;
import unnamed.DeviceIdentity;
import unnamed.EventsRequestHandler;
import unnamed.LocationService;
import unnamed.LoginSettings;
import unnamed.TrackerSink;
import unnamed.TrackingManager;

public final class Tracker$$InjectAdapter extends Binding<TrackingManager>
        implements MembersInjector<TrackingManager>, Provider<TrackingManager> {

    private Binding<LocationService> geoLocator;
    private Binding<TrackerSink> gaTracker;
    private Binding<EventsRequestHandler> eventsController;
    private Binding<AppX> app;
    private Binding<DeviceIdentity> jalriroId;
    private Binding<Trackable> trackable;
    private Binding<LoginSettings> jalriroPref;

    public Tracker$$InjectAdapter() {
        // The third argument is false, so each get() call creates a new TrackingManager.
        super("com.jalriro.appexp.track.Tracker", "members/com.jalriro.appexp.track.Tracker",
                false, TrackingManager.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Each request passes TrackingManager.class as the requester, so linker errors can name
        // the class that needed the missing key.
        geoLocator = (Binding<LocationService>)
                linker.requestBinding("com.jalriro.appexp.geo.GeoLocI", TrackingManager.class,
                        getClass().getClassLoader());
        gaTracker = (Binding<TrackerSink>)
                linker.requestBinding("com.jalriro.appexp.track.GATrackerI", TrackingManager.class,
                        getClass().getClassLoader());
        eventsController = (Binding<EventsRequestHandler>)
                linker.requestBinding("com.jalriro.appexp.track.EventsControllerI", TrackingManager.class,
                        getClass().getClassLoader());
        app = (Binding<AppX>)
                linker.requestBinding("com.jalriro.appexp.vo.AppX", TrackingManager.class,
                        getClass().getClassLoader());
        jalriroId = (Binding<DeviceIdentity>)
                linker.requestBinding("com.jalriro.appexp.jalriro.JalriroIdI", TrackingManager.class,
                        getClass().getClassLoader());
        trackable = (Binding<Trackable>)
                linker.requestBinding("com.jalriro.appexp.track.Trackable", TrackingManager.class,
                        getClass().getClassLoader());
        jalriroPref = (Binding<LoginSettings>)
                linker.requestBinding("com.jalriro.appexp.jalriro.JalriroPrefI", TrackingManager.class,
                        getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        // Every dependency is a field, so all seven go into the members set and none into
        // getBindings.
        injectMembersBindings.add(geoLocator);
        injectMembersBindings.add(gaTracker);
        injectMembersBindings.add(eventsController);
        injectMembersBindings.add(app);
        injectMembersBindings.add(jalriroId);
        injectMembersBindings.add(trackable);
        injectMembersBindings.add(jalriroPref);
    }

    @Override
    public TrackingManager get() {
        // The object is constructed with no arguments, and its dependencies arrive only after this
        // line, so the TrackingManager constructor sees them unset.
        TrackingManager result = new TrackingManager();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(TrackingManager member) {
        // Field names differ from binding names, for example geoLocator feeds locationProvider and
        // jalriroPref feeds ssoManager, so each pairing has to be kept when renaming.
        member.locationProvider = geoLocator.get();
        member.analyticsTracker = gaTracker.get();
        member.eventsController = eventsController.get();
        // app resolves the same AppX key that other bindings request, so whether the instance is
        // shared depends on how AppX is provided.
        member.app = app.get();
        member.deviceIdProvider = jalriroId.get();
        member.trackable = trackable.get();
        member.ssoManager = jalriroPref.get();
    }
}
