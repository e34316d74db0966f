package unnamed;

/**
 * Local database lifecycle; getSession is null until open succeeds.
 */
public interface LocalDatabase {
    public boolean open();
    public void close();

    public DaoSession getSession();
}
