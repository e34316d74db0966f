/*
 * Builds one session's DAOs: it clones each registered DAO configuration, gives the clone its own
 * identity scope of the requested type, creates the DAO on it, and maps each entity class to its
 * DAO so the base session's generic entity methods reach the right one.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.jalriro.appexp.dao.AppHomeTrackEntryXDao;
import com.jalriro.appexp.dao.ChatMessageXDao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds the DAOs of one database session.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig appHomeTrackEntryIdentityScope;
    private final DaoConfig chatMessageIdentityScope;

    private final AppHomeTrackEntryXDao appHomeTrackEntryDao;
    private final ChatMessageXDao chatMessageDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps identity scopes separate per session; without it sessions would share
        // cached entities.
        appHomeTrackEntryIdentityScope = daoConfigMap.get(AppHomeTrackEntryXDao.class).clone();
        appHomeTrackEntryIdentityScope.initIdentityScope(type);

        chatMessageIdentityScope = daoConfigMap.get(ChatMessageXDao.class).clone();
        chatMessageIdentityScope.initIdentityScope(type);

        appHomeTrackEntryDao = new AppHomeTrackEntryXDao(appHomeTrackEntryIdentityScope, this);
        chatMessageDao = new ChatMessageXDao(chatMessageIdentityScope, this);

        registerDao(AppHomeTrackEntry.class, appHomeTrackEntryDao);
        registerDao(ChatMessageEntity.class, chatMessageDao);
    }
    
    public void clearIdentityScopes() {
        // Empties the entity caches of both DAOs, so later loads build fresh objects from the
        // database.
        appHomeTrackEntryIdentityScope.getIdentityScope().clear();
        chatMessageIdentityScope.getIdentityScope().clear();
    }

    public AppHomeTrackEntryXDao getAppHomeTrackEntryDao() {
        return appHomeTrackEntryDao;
    }

    public ChatMessageXDao getChatMessageDao() {
        return chatMessageDao;
    }

}
