package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.jalriro.appexp.dao.AppHomeTrackEntryXDao;
import com.jalriro.appexp.dao.ChatMessageXDao;

import java.util.Map;

/**
 * Holds the DAOs of one database session.
 */
public class DaoSession extends jpn {

    /**
     * One identity scope per DAO, taken from the master config for this session.
     */
    private final jpw appHomeTrackEntryIdentityScope;
    private final jpw chatMessageIdentityScope;

    private final AppHomeTrackEntryXDao appHomeTrackEntryDao;
    private final ChatMessageXDao chatMessageDao;

    public DaoSession(SQLiteDatabase db, jpv type, Map<Class<? extends jpl<?, ?>>, jpw>
            daoConfigMap) {
        super(db);

        // The config map must hold both DAO classes, which DaoMaster registers.
        appHomeTrackEntryIdentityScope = daoConfigMap.get(AppHomeTrackEntryXDao.class).a();
        appHomeTrackEntryIdentityScope.a(type);

        chatMessageIdentityScope = daoConfigMap.get(ChatMessageXDao.class).a();
        chatMessageIdentityScope.a(type);

        appHomeTrackEntryDao = new AppHomeTrackEntryXDao(appHomeTrackEntryIdentityScope, this);
        chatMessageDao = new ChatMessageXDao(chatMessageIdentityScope, this);

        a(AppHomeTrackEntry.class, appHomeTrackEntryDao);
        a(ChatMessageEntity.class, chatMessageDao);
    }
    
    /**
     * Clears both identity scopes so later reads bypass any cached entities.
     */
    public void clearIdentityScopes() {
        appHomeTrackEntryIdentityScope.b().a();
        chatMessageIdentityScope.b().a();
    }

    public AppHomeTrackEntryXDao getAppHomeTrackEntryDao() {
        return appHomeTrackEntryDao;
    }

    public ChatMessageXDao getChatMessageDao() {
        return chatMessageDao;
    }

}
