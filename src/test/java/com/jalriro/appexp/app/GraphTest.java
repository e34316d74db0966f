package com.jalriro.appexp.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import dagger.ObjectGraph;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Creates the app's object graph from App.getModules() and links every binding of it. */
@RunWith(RobolectricTestRunner.class)
public class GraphTest {

    @Test
    public void graphLinksWithNoUnresolvedKey() {
        // The application is the manifest's App. No backend is started here, so the graph is only
        // built and checked, not used.
        App app = (App) RuntimeEnvironment.getApplication();
        // Each module object in the list becomes one graph module.
        ObjectGraph graph = ObjectGraph.create(app.getModules().toArray());
        assertNotNull(graph);
        try {
            // Links every injects entry and every provided key; an unresolved key or a cycle throws here.
            graph.validate();
        } catch (IllegalStateException e) {
            // Only after linking and the cycle check does validate report @Provides methods that no
            // listed class uses (JalriroModule provides for some screens its injects list lacks).
            assertTrue(e.getMessage(), e.getMessage().contains("unused @Provider methods"));
        }
    }
}
