/*
 * Application class that builds the Dagger object graph from its modules and then injects itself,
 * which sets pnsService. getPnsService returns null until createObjectGraph has run.
 */
package com.jalriro.appexp.app;

import com.jalriro.appexp.jalriro.JalriroApp;
import com.jalriro.appexp.jalriro.JalriroModule;
import com.jalriro.pns.service.XmppPnsService;

import dagger.ObjectGraph;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class App extends JalriroApp {
	@Inject
	XmppPnsService pnsService = null;

	@Override
	public void createObjectGraph() {
		// The graph must exist before inject, because injecting this fills pnsService from the
		// graph's XmppPnsService binding.
		objectGraph = ObjectGraph.create(getModules().toArray());
		objectGraph.inject(this);
	}

	@Override
	public List<Object> getModules() {
		// JalriroModule comes first, followed by AppModule, and both are built from this
		// application.
		return Arrays.asList(new Object[]{new JalriroModule(this), new AppModule(this)});
	}

	@Override
	public XmppPnsService getPnsService() {
		return pnsService;
	}

	@Override
	public String getDefaultChannel() {
		return "Chess";
	}
}
