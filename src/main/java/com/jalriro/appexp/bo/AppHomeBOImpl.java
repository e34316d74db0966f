/*
 * Stores a grouped history list in a local database table and rebuilds it. Each entry of each item
 * becomes one row carrying its item's label, and loading groups the rows back into items by label.
 * A save replaces the whole table, and each database step catches IllegalStateException, logs it
 * and carries on.
 */
package com.jalriro.appexp.bo;

import com.jalriro.appexp.dao.AppHomeTrackEntryXDao;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;
import unnamed.AppHomeTrackEntry;
import unnamed.HistoryStore;
import unnamed.ItemList2;
import unnamed.ItemModel;
import unnamed.ItemWrapper;
import unnamed.LocalDatabase;
import unnamed.Logger;

public class AppHomeBOImpl implements HistoryStore {
    public static final String TAG = "jad";

    @Inject public LocalDatabase daoProvider = null;
    @Inject public Logger logger = null;

    // Replaces all stored entries with the given ones.
    @Override
    public void saveHistory(ItemList2 itemList) {
        // A null or empty list returns early and leaves the stored rows in place. Items without
        // entries add no rows, so they are absent after the next load.
        if (itemList != null && itemList.hasItems()) {
            // Each insert runs in its own try, so an insert that throws IllegalStateException is
            // logged and skipped while the rest continue.
            clearAll();

            for (ItemModel item : itemList.getItems()) {
                if (item.hasEntries()) {
                    for (ItemWrapper wrapper : item.getEntries()) {
                        insertEntry(wrapper, item);
                    }
                }
            }
        }
    }

    @Override
    public ItemList2 loadHistory() {
        ItemList2 itemList = new ItemList2();
        try {
            AppHomeTrackEntryXDao dao = daoProvider.getDaoSession().getAppHomeTrackEntryDao();

            // Sorting by label, then id, puts the groups in label order and the rows within a
            // label in id order.
            List<AppHomeTrackEntry> entryList = dao.queryBuilder().orderAsc
                    (AppHomeTrackEntryXDao.Properties.Label,
                            AppHomeTrackEntryXDao.Properties.Id)
                    .list();

            for (AppHomeTrackEntry entry : entryList) {
                // The list timestamp comes from the first row in that order; when there are no
                // rows it is never set.
                if (itemList.getTimestamp() == null) {
                    itemList.setTimestamp(new Timestamp(entry.getTimestamp().getTime()));
                }
                ItemModel itemModel
                        = itemList.findItem(entry.getLabel());

                if (itemModel == null) {
                    itemModel = new ItemModel();
                    itemModel.setLabel(entry.getLabel());
                    itemList.add(itemModel);
                }

                ItemWrapper wrapper = new ItemWrapper();
                fillModel(entry, wrapper, itemModel);
                itemModel.addEntry(wrapper);
            }
        } catch (IllegalStateException e) {
            // On failure, the items built so far are returned.
            logger.logError(TAG, "IllegalStateException", e);
        }

        return itemList;
    }

    private void clearAll() {
        try {
            AppHomeTrackEntryXDao dao = daoProvider.getDaoSession().getAppHomeTrackEntryDao();
            dao.deleteAll();
        } catch (IllegalStateException e) {
            logger.logError(TAG, "IllegalStateException", e);
        }
    }

    private void insertEntry(ItemWrapper wrapper, ItemModel itemModel) {
        AppHomeTrackEntry entry = new AppHomeTrackEntry();
        fillEntity(wrapper, entry, itemModel);

        try {
            AppHomeTrackEntryXDao dao = daoProvider.getDaoSession().getAppHomeTrackEntryDao();
            dao.insert(entry);
        } catch (IllegalStateException e) {
            logger.logError(TAG, "IllegalStateException", e);
        }
    }

    private void fillEntity(
            ItemWrapper wrapper, AppHomeTrackEntry entry, ItemModel itemModel) {
        entry.setAppName(wrapper.getAppName());
        entry.setLabel(itemModel.getLabel());
        entry.setGroupKey(wrapper.getGroupKey());
        entry.setPackageName(wrapper.getPackageName());
        entry.setDetail(wrapper.getDetail());
        entry.setExtra(wrapper.getExtra());
        entry.setType(wrapper.getType());
        // Each row gets the time of the save, not a time taken from the wrapper.
        entry.setTimestamp(new Timestamp(System.currentTimeMillis()));
    }

    private void fillModel(
            AppHomeTrackEntry entry, ItemWrapper wrapper, ItemModel itemModel) {
        // The label is not copied to the wrapper; loadHistory sets it on the item instead.
        wrapper.setAppName(entry.getAppName());
        wrapper.setGroupKey(entry.getGroupKey());
        wrapper.setPackageName(entry.getPackageName());
        wrapper.setDetail(entry.getDetail());
        wrapper.setExtra(entry.getExtra());
        wrapper.setType(entry.getType());
    }
}
