/*
 * Opens a real LocalDatabaseImpl on Robolectric's application before each test and closes it
 * after. Two stores are wired to it by hand through their fields: ChatMessageBOImpl saves a chat
 * message under a room key and reads it back, and AppHomeBOImpl saves and reloads a one-item
 * history list. The assertions check that each field survives the round trip and that a room with
 * nothing saved yields no messages.
 */
package com.jalriro.appexp.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jalriro.appexp.vo.App;

import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ChatMessage;
import unnamed.DebugLogger;
import unnamed.ItemList2;
import unnamed.ItemModel;
import unnamed.ItemWrapper;
import unnamed.LocalDatabaseImpl;
import unnamed.LoginCallback;
import unnamed.LoginSession;

/** Stores a chat message and a home track entry in the app's local database and reads them back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalStoresTest {
    /**
     * A new instance per test, opened in openDatabase and closed in closeDatabase.
     */
    private LocalDatabaseImpl db;

    @Before
    public void openDatabase() {
        // As the app does: the injected context, then open() when the app starts.
        db = new LocalDatabaseImpl();
        // The context field must be set before open(), which reports success as a boolean.
        db.context = RuntimeEnvironment.getApplication();
        assertTrue(db.open());
    }

    @After
    public void closeDatabase() {
        // Runs even when a test fails, so the database opened in openDatabase is always closed.
        db.close();
    }

    @Test
    public void chatMessageIsStoredAndReadBack() {
        ChatMessageBOImpl store = new ChatMessageBOImpl();
        store.daoProvider = db;
        store.logger = new DebugLogger();
        // Nobody is signed in: a login service that is logged out.
        LoginCallback loggedOut = (LoginCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { LoginCallback.class },
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null);
        // The proxy answers false for every boolean method of LoginCallback and null for the rest,
        // so any logged-in query reads as logged out; LoginSession gets it with a null second
        // argument.
        store.prefs = new LoginSession(loggedOut, null);

        // The message's app carries the identifier that is checked after the read-back.
        App app = new App();
        app.setAppIdentifier("com.jalriro.chess");
        app.setTrackId("chess");
        ChatMessage message = new ChatMessage("alice", false, new Date(1700000000000L), "alice");
        message.setType("Chat");
        message.setSubject("hello");
        message.setRequestId(7L);
        message.setChatId(42L);
        message.setTrackId("chess");
        message.setApp(app);
        // After the round trip, getMessage returns the text under the M key of this JSON, so this
        // call is what sets the body.
        message.isChatType("{\"M\":\"Good game!\"}");
        // The room key given here is the one getMessages filters on below.
        store.saveMessage(message, "room-1");

        List<ChatMessage> messages = store.getMessages("room-1");
        assertEquals(1, messages.size());
        ChatMessage read = messages.get(0);
        assertEquals("Good game!", read.getMessage());
        assertEquals("alice", read.getSender());
        assertEquals(42L, read.getChatId());
        assertEquals(7L, read.getRequestId());
        // Compared to the millisecond, so the date must be stored without losing precision.
        assertEquals(1700000000000L, read.getDate().getTime());
        assertEquals("com.jalriro.chess", read.getApp().getAppIdentifier());
        // A room with nothing saved yields an empty list, not null.
        assertEquals(0, store.getMessages("room-2").size());
    }

    @Test
    public void homeTrackEntryIsStoredAndReadBack() {
        AppHomeBOImpl store = new AppHomeBOImpl();
        store.daoProvider = db;
        store.logger = new DebugLogger();

        ItemWrapper wrapper = new ItemWrapper();
        wrapper.setAppName("Chess");
        wrapper.setPackageName("com.jalriro.chess");
        wrapper.setGroupKey("games");
        wrapper.setDetail("Played 3 games");
        wrapper.setType(2);
        ItemModel item = new ItemModel();
        item.setLabel("Today");
        item.addEntry(wrapper);
        ItemList2 history = new ItemList2();
        history.add(item);
        store.saveHistory(history);

        // The reloaded list carries a timestamp although the test never set one, so saving or
        // loading fills it in.
        ItemList2 read = store.loadHistory();
        assertNotNull(read.getTimestamp());
        assertEquals(1, read.getItems().size());
        ItemWrapper entry = read.getItem(0).getWrapper();
        assertEquals("Today", read.getItem(0).getLabel());
        assertEquals("Chess", entry.getAppName());
        assertEquals("com.jalriro.chess", entry.getPackageName());
        assertEquals("games", entry.getGroupKey());
        assertEquals("Played 3 games", entry.getDetail());
        // getType returns a boxed Integer, so the expected value is boxed too and both compare as
        // objects.
        assertEquals(Integer.valueOf(2), entry.getType());
    }
}
