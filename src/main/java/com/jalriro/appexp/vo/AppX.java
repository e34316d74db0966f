/*
 * Pairs a main App with a second App, appX, and tells whether their track ids differ.
 */
package com.jalriro.appexp.vo;

import java.io.Serializable;

import unnamed.Persisted;

public class AppX implements Serializable {
    @Persisted private App app = null;
    private App appX = null;

    public App getApp() {
        return app;
    }

    public void setApp(App app) {
        this.app = app;
    }

    public App getAppX() {
        return appX;
    }

    public void setAppX(App appX) {
        this.appX = appX;
    }

    public boolean crossed() {
        // appX must be set, because its track id is read directly.
        return crossedByTrackId(appX.getTrackId());
    }

    public boolean crossedByTrackId(String trackId) {
        // app must be set. A null trackId argument makes this return true.
        return !app.getTrackId().equals(trackId); 
    }

}
