package unnamed;

/**
 * Local database lifecycle; getDaoSession is null until open succeeds.
 */
public interface LocalDatabase {
    public boolean open();
    public void close();

    public DaoSession getDaoSession();
}
