/*
 * Specializes XmppPnsService for this app. The overridden factory methods give the base class its
 * concrete service, receiver, restarter and shortcut-handler types, and injection fills app2 with
 * an AppX.
 */
package com.jalriro.chess.app;

import android.content.Context;

import com.jalriro.appexp.vo.AppX;
import com.jalriro.pns.service.XmppPnsReceiver;
import com.jalriro.pns.service.XmppPnsService;

import javax.inject.Inject;

import unnamed.AppMenuShortcut;
import unnamed.AppShortcut;

public class AppPnsService extends XmppPnsService {

    // inject AppX app2
    @Inject
    AppX app2 = null;

    @Override
    public Class getServiceClass() {
        return AppPnsService.class;
    }

    @Override
    public XmppPnsReceiver createReceiver() {
        return new AppPnsReceiver();
    }

    @Override
    public Class getRestarterClass() {
        return AppPnsRestarter.class;
    }

    /**
     * Each call returns a new AppMenuShortcut bound to the given context.
     */
    @Override
    public AppShortcut createHandler(Context context) {
        return new AppMenuShortcut(context);
    }

};
