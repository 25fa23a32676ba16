/*
 * Static helpers that read, filter, save and delete InMain rows through the shared greenDAO
 * session from DaoManager. The Order flag splits rows into two sets and IsFirst marks pinned ones.
 * UserId ties a row to an owner, with "default" acting as a shared owner. Methods that need the
 * account read its id from UserManager and fall back to an empty string when nobody is signed in.
 */
package com.ralviza.countdown.app.util;

import com.ralviza.countdown.db.DaoManager;
import com.ralviza.countdown.db.InMainDao;
import com.ralviza.countdown.mvp.model.entity.InMain;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * 计划事项工具类
 */

public class InMainUtils {
    //获得总的置顶的集合
    public static List<InMain> getFirstInMains() {
        // where joins the three conditions with AND, so a row must be pinned, have Order false and
        // belong to "default".
        final QueryBuilder<InMain> query = DaoManager.getDaoSession().getInMainDao().queryBuilder();
        query.where(InMainDao.Properties.IsFirst.eq(true), InMainDao.Properties.Order.eq(false), InMainDao.Properties.UserId.eq("default"));
        return query.list();
    }

    public static List<InMain> getAllAscendingInMains() {
        final QueryBuilder<InMain> query = DaoManager.getDaoSession().getInMainDao().queryBuilder();
        // There is no owner filter here, so Order-true rows of every account come back, unlike
        // getAscendingForUser.
        query.where(InMainDao.Properties.Order.eq(true));
        return query.list();
    }

    //获得默认所有的置顶的集合
    public static List<InMain> getFirstInMainsDefault() {
        final QueryBuilder<InMain> query = DaoManager.getDaoSession().getInMainDao().queryBuilder();
        query.where(InMainDao.Properties.IsFirst.eq(true), InMainDao.Properties.Order.eq(true), InMainDao.Properties.UserId.eq("default"));
        return query.list();
    }


    //清空本地数据库中当前账号的计划事项
    public static void clearCurrentUserInMains() {
        // With nobody signed in the id is an empty string, so only rows whose UserId is empty are
        // deleted.
        String userId = UserManager.isLoggedIn() ? UserManager.getCurrentUser().getUserid() : "";

        final QueryBuilder<InMain> query = DaoManager.getDaoSession().getInMainDao().queryBuilder();
        query.where(InMainDao.Properties.UserId.eq(userId));

        // Rows are deleted in the database while entities already loaded into the session stay
        // cached rather than detached.
        query.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    //获得当前已登录用户默认所有的逆序的集合
    public static List<InMain> getDescendingForUser() {
        String userId = UserManager.isLoggedIn() ? UserManager.getCurrentUser().getUserid() : "";

        final QueryBuilder<InMain> query = DaoManager.getDaoSession().getInMainDao().queryBuilder();
        // Owners are filtered in memory after loading every Order-false row: a row stays when its
        // UserId is "default" or the current id, and a null UserId is dropped.
        query.where(InMainDao.Properties.Order.eq(false));
        List<InMain> inMains = query.list();
        for (int position = 0; position < inMains.size(); position++) {
            String inMainUserId = inMains.get(position).getUserId();
            if ("default".equals(inMainUserId) || userId.equals(inMainUserId)) {
            } else {
                inMains.remove(position);
                // Stepping back keeps the index on the element that slid into the removed slot:
                // with [default, x, y] and id "u", index 1 drops x, stays at 1 and then drops y,
                // leaving [default].
                position--;
            }
        }
        return inMains;
    }

    //获得当前已登录用户默认所有的顺序的集合
    public static List<InMain> getAscendingForUser() {
        String userId = UserManager.isLoggedIn() ? UserManager.getCurrentUser().getUserid() : "";

        final QueryBuilder<InMain> query = DaoManager.getDaoSession().getInMainDao().queryBuilder();
        query.where(InMainDao.Properties.Order.eq(true));
        List<InMain> inMains = query.list();
        for (int position = 0; position < inMains.size(); position++) {
            String inMainUserId = inMains.get(position).getUserId();
            if ("default".equals(inMainUserId) || userId.equals(inMainUserId)) {
            } else {
                inMains.remove(position);
                position--;
            }
        }
        return inMains;
    }

    //保存计划数据
    public static void saveInMains(List<InMain> inMains) {
        // Null or empty lists are skipped; otherwise all rows go in one transaction, replacing
        // rows whose key already exists.
        if (inMains != null && inMains.size() > 0) {
            DaoManager.getDaoSession().getInMainDao().insertOrReplaceInTx(inMains);
        }
    }
}
